/*
 * Shows a paged, pull-to-refresh list of agent merchants, filtered by a search keyword and by a
 * province picked from a bottom menu. Each reload path (search key, province pick, pull-down,
 * event code 55) puts the adapter's page bean in refresh mode, zeroes i and pageIndex, and calls
 * getDataList. Load-more clears refresh mode and asks for the next pageIndex. getDataList reads
 * the current keyword and provinceId when the request is sent, and its callback replaces or
 * appends rows, advances pageIndex and stops the XRecyclerView's refresh or load-more spinner.
 * Tapping a row posts an event that opens AgentDetailFragment for that row's id.
 */
package com.solritro.excavatorservice.jzq.agent;

import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.jaydenxiao.common.commonutils.ImageLoaderUtils;
import com.jaydenxiao.common.commonutils.KeyBordUtil;
import com.jcodecraeer.xrecyclerview.ProgressStyle;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.jcodecraeer.xrecyclerview.adpter.CommonRecycleViewAdapter;
import com.jcodecraeer.xrecyclerview.adpter.ViewHolderHelper;
import com.kongzue.dialog.interfaces.OnMenuItemClickListener;
import com.kongzue.dialog.v3.BottomMenu;
import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.api.ApiConfig;
import com.solritro.excavatorservice.api.LifeApi;
import com.solritro.excavatorservice.base.BaseBindingFragment;
import com.solritro.excavatorservice.constants.Constants;
import com.solritro.excavatorservice.databinding.AgentBinding;
import com.solritro.excavatorservice.eventbus.Event;
import com.solritro.excavatorservice.eventbus.EventBusUtil;
import com.solritro.excavatorservice.eventbus.StartBrotherEvent;
import com.solritro.excavatorservice.jzq.agent.bean.AgentMerchantModel;
import com.solritro.excavatorservice.observer.DataObserver;
import com.solritro.excavatorservice.widget.view.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class AgentFragment extends BaseBindingFragment<AgentBinding> implements XRecyclerView.LoadingListener {

    /**
     * Holds only the most recently parsed page; the adapter keeps the accumulated rows.
     */
    private List<AgentMerchantModel> commonItemModelList = new ArrayList<>();
    private CommonRecycleViewAdapter<AgentMerchantModel> adapter;
    /**
     * Next page to request, starting at 1. It advances only after a page with rows arrives, so an
     * empty or failed response leaves it unchanged and the same page is requested again.
     */
    private int pageIndex = 1;
    private int pageSize = 10;
    /**
     * Page count and page number from the last successful response; totalPage stays 0 until one
     * arrives.
     */
    private int totalPage;
    private int currentPage;
    /**
     * Counts the pages with rows loaded since the last reset; while it is 0, an empty response
     * shows the empty view instead of the list.
     */
    private int i = 0;
    /**
     * Province filter sent with each request; picking the first menu entry sets it to the empty
     * string.
     */
    private String provinceId = "";
    /**
     * Bumped each time a refresh request starts, so a load-more response begun before it is ignored.
     */
    private int listGeneration = 0;

    public static AgentFragment newInstance() {
        Bundle bundle = new Bundle();
        AgentFragment fragment = new AgentFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.agent;
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override
    protected void initTitleBar() {
        super.initTitleBar();
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // The adapter must exist before the first request, because getDataList reads its page
        // bean.
        initAdapter();
        getDataList();
        ((EditText) binding.toolbar.getView(R.id.edit_search)).setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                KeyBordUtil.hideSoftKeyboard(binding.toolbar.getView(R.id.edit_search));
                // Resets in the same order as onRefresh (refresh mode, then counters, then the
                // request) so the first page for the new keyword replaces the rows.
                adapter.getPageBean().setRefresh(true);
                i = 0;
                pageIndex = 1;
                getDataList();
                return true;
            }
            return false;
        });

        binding.toolbar.getView(R.id.img_back).setOnClickListener(v -> {
            pop();
        });

        binding.lsa.selectAddressLayout.setOnClickListener(v -> {
            selectedCurrentAddr();
        });
    }

    private void initAdapter() {
        WrapContentLinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.irc.setLayoutManager(layoutManager);
        binding.irc.setRefreshProgressStyle((ProgressStyle.BallSpinFadeLoader));
        binding.irc.setLoadingMoreProgressStyle((ProgressStyle.BallRotate));
        binding.irc.setArrowImageView(R.mipmap.iconfont_downgrey);
        // A blank hint keeps the footer from showing text once no more pages remain.
        binding.irc.getDefaultFootView().setNoMoreHint(" ");
        binding.irc.setNestedScrollingEnabled(false);
        adapter = new CommonRecycleViewAdapter<AgentMerchantModel>(getActivity(), R.layout.item_agent) {
            @Override
            public void convert(ViewHolderHelper viewHolderHelper, AgentMerchantModel dataBean) {
                ImageView item_img_url = viewHolderHelper.getView(R.id.item_img_url);
                TextView item_name = viewHolderHelper.getView(R.id.item_name);
                TextView item_introduce = viewHolderHelper.getView(R.id.item_introduce);
                TextView item_tv_brandName = viewHolderHelper.getView(R.id.item_tv_brandName);
                TextView item_tv_like = viewHolderHelper.getView(R.id.tv_like);
                // Appending an empty string turns the count into text; an int passed to setText
                // would be read as a string resource id.
                item_tv_like.setText(dataBean.getLikesCount() + "");
                TextView item_tv_count = viewHolderHelper.getView(R.id.item_tv_count);
                item_tv_count.setText(dataBean.getViews() + "");
                // The model's image path is appended directly to ApiConfig.BASE_URL to form the
                // URL that is loaded.
                ImageLoaderUtils.displayRound(mContext, item_img_url, 3, ApiConfig.BASE_URL + dataBean.getImg());
                item_name.setText(dataBean.getName());
                item_introduce.setText(dataBean.getContent());
                item_tv_brandName.setText(dataBean.getBrandName());
                viewHolderHelper.setOnClickListener(R.id.item_layout, v -> {
                    // Navigation goes through the event bus: the event carries a new
                    // AgentDetailFragment built from this row's id.
                    EventBusUtil.sendEvent(new Event<>(1118481, new StartBrotherEvent(AgentDetailFragment.newInstance(dataBean.getId()))));
                });
            }
        };
        binding.irc.setAdapter(adapter);
        binding.irc.setLoadingListener(this);
    }

    private void selectedCurrentAddr() {
        BottomMenu.show((AppCompatActivity) getActivity(), Constants.pcaNamelList, new OnMenuItemClickListener() {
            @Override
            public void onClick(String text, int index) {
                // Index 0 clears the province filter, and every later index n maps to pcaModelList
                // entry n - 1, so pcaNamelList must hold exactly one extra leading entry.
                if (index == 0) {
                    provinceId = "";
                    binding.lsa.selectAddress.setText("全国 ▼");
                } else {
                    provinceId = Constants.pcaModelList.get(index - 1).getId();
                    binding.lsa.selectAddress.setText(Constants.pcaModelList.get(index - 1).getName() + " ▼");
                }
                adapter.getPageBean().setRefresh(true);
                i = 0;
                pageIndex = 1;
                getDataList();
            }

        }).setTitle("选择地区");
    }

    private void getDataList() {
        // refresh and generation are captured when the request is sent, so the callback judges the
        // response by the state it was sent under. Example: a load-more sent at generation 3 is
        // still in flight when the user refreshes, and generation becomes 4; when it returns, 3 !=
        // 4, so it only stops the footer spinner and its rows are dropped. This check never skips
        // a refresh response.
        final boolean refresh = adapter.getPageBean().isRefresh();
        if (refresh) {
            listGeneration++;
        }
        final int generation = listGeneration;
        RxHttpUtils.createApi(LifeApi.class)
                .agentList(String.valueOf(pageIndex), String.valueOf(pageSize), ((EditText) binding.toolbar.getView(R.id.edit_search)).getText().toString(), provinceId)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<JSONObject>() {
                    @Override
                    protected void onError(String errorMsg) {
                        // Once the fragment is destroyed, the binding's views are left untouched.
                        if (hasDestroy()) {
                            return;
                        }
                        if (!refresh && generation != listGeneration) {
                            binding.irc.loadMoreComplete();
                            return;
                        }
                        // Only the spinner that started this request is stopped; pageIndex is
                        // unchanged, so a retry asks for the same page.
                        if (refresh) {
                            binding.irc.refreshComplete();
                        } else {
                            binding.irc.loadMoreComplete();
                        }
                    }

                    @Override
                    protected void onSuccess(JSONObject jsonObject) {
                        if (hasDestroy()) {
                            return;
                        }
                        if (!refresh && generation != listGeneration) {
                            binding.irc.loadMoreComplete();
                            return;
                        }
                        // pages and pageNum describe the paging, and list holds this page's rows.
                        totalPage = jsonObject.getInteger("pages");
                        currentPage = jsonObject.getInteger("pageNum");
                        commonItemModelList = JSON.parseArray(jsonObject.getJSONArray("list").toJSONString(), AgentMerchantModel.class);
                        if (commonItemModelList != null && commonItemModelList.size() > 0) {
                            binding.irc.setVisibility(View.VISIBLE);
                            binding.linearEmpty.setVisibility(View.GONE);
                            // i and pageIndex advance only for a page that has rows.
                            i++;
                            pageIndex++;

                            // In refresh mode the rows replace the adapter's contents; otherwise
                            // they are appended.
                            if (adapter.getPageBean().isRefresh()) {
                                adapter.replaceAll(commonItemModelList);
                                adapter.notifyDataSetChanged();
                                if (binding.irc != null) {
                                    binding.irc.refreshComplete();
                                }
                            } else {
                                // Example: pageNum 2 of pages 3 appends and keeps load-more on;
                                // pageNum 3 of 3 appends and marks no more, so the footer stops
                                // offering pages.
                                if (currentPage < totalPage) {
                                    adapter.addAll(commonItemModelList);
                                    if (binding.irc != null) {
                                        binding.irc.loadMoreComplete();
                                    }
                                    adapter.notifyDataSetChanged();
                                } else {
                                    adapter.addAll(commonItemModelList);
                                    if (binding.irc != null) {
                                        binding.irc.setNoMore(true);
                                    }
                                    binding.irc.loadMoreComplete();
                                    binding.irc.refreshComplete();
                                    adapter.notifyDataSetChanged();
                                }
                            }
                        } else {
                            // An empty page after earlier rows keeps the list visible; only an
                            // empty first load swaps in the empty view.
                            if (i == 0) {
                                binding.linearEmpty.setVisibility(View.VISIBLE);
                                binding.irc.setVisibility(View.GONE);
                            }
                            binding.irc.refreshComplete();
                            binding.irc.loadMoreComplete();
                        }
                    }
                });
    }

    @Override
    public void onRefresh() {
        adapter.getPageBean().setRefresh(true);
        i = 0;
        pageIndex = 1;
        getDataList();
    }

    @Override
    public void onLoadMore() {
        adapter.getPageBean().setRefresh(false);
        // Example: with totalPage 3 and pages 1 to 3 loaded, pageIndex is 4 and no request is
        // made. Before any successful response totalPage is 0, so load-more only sets no-more.
        if (pageIndex <= totalPage) {
            getDataList();
        } else {
            binding.irc.setNoMore(true);
        }
    }

    @Override
    protected void receiveEvent(Event event) {
        super.receiveEvent(event);
        switch (event.getCode()) {
            // Code 55 reloads from page 1 with the current keyword and province.
            case 55:
                adapter.getPageBean().setRefresh(true);
                i = 0;
                pageIndex = 1;
                getDataList();
                break;
        }
    }
}
