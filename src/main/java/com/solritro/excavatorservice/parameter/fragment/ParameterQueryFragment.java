/*
 * Shows one brand's equipment models as a paged list, with a search box that filters by model text
 * and rows that open a detail screen. init reads the brand from the arguments, wires the search,
 * clear and item-click handlers and the list, then loads the first page. getData is the single
 * loader for every case: it resets or advances the shared page counter and then replaces or
 * appends to listBeans, which is both the adapter's data and what item clicks index into.
 * Searching, and opening any row but the first, need a non-zero VIP value on the user info;
 * otherwise the VIP prompt is shown.
 */
package com.solritro.excavatorservice.parameter.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.kongzue.dialog.v3.TipDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.solritro.excavatorservice.ExcavatorApplication;
import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.api.ApiConfig;
import com.solritro.excavatorservice.api.QueryApi;
import com.solritro.excavatorservice.base.BaseBindingFragment;
import com.solritro.excavatorservice.constants.Constants;
import com.solritro.excavatorservice.databinding.FragmentSearchParameterBinding;
import com.solritro.excavatorservice.decoration.HorizontalDividerItemDecoration;
import com.solritro.excavatorservice.dialog.FeedBackDialog;
import com.solritro.excavatorservice.eventbus.Event;
import com.solritro.excavatorservice.eventbus.EventBusUtil;
import com.solritro.excavatorservice.eventbus.StartBrotherEvent;
import com.solritro.excavatorservice.glide.GlideLoader;
import com.solritro.excavatorservice.observer.DataObserver;
import com.solritro.excavatorservice.parameter.adapter.QueryParameterAdapter;
import com.solritro.excavatorservice.parameter.model.PPWJList;
import com.solritro.excavatorservice.parameter.model.ParameterInfo;
import com.solritro.excavatorservice.utils.CheckUtils;
import com.solritro.excavatorservice.utils.ToolUtils;
import com.solritro.excavatorservice.widget.SearchEditText;
import com.solritro.excavatorservice.widget.view.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ParameterQueryFragment extends BaseBindingFragment<FragmentSearchParameterBinding> implements OnLoadMoreListener {
    /**
     * Selected brand; its id scopes every request, and its name and logo fill the header.
     */
    private ParameterInfo.ListBean brandInfo;
    /**
     * Filter text sent with every request; getData reads it too, so a load-more keeps the filter
     * of the last search.
     */
    private String searchContent = "";
    private SearchEditText searchEditText;
    private QueryParameterAdapter mAdapter;
    /**
     * Number of the last requested page, starting at 1; getData resets or increments it, and a
     * failed load-more rolls it back.
     */
    private int page = 1;
    /**
     * Rows gathered across all loaded pages; the adapter shows this same list, so click positions
     * index straight into it.
     */
    private List<PPWJList.ListBean> listBeans = new ArrayList<>();

    /**
     * The brand travels as a Serializable under "brandInfos", the key init reads back.
     */
    public static ParameterQueryFragment newInstance(ParameterInfo.ListBean brandInfos) {
        Bundle bundle = new Bundle();
        ParameterQueryFragment fragment = new ParameterQueryFragment();
        bundle.putSerializable("brandInfos", brandInfos);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_search_parameter;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // requireArguments throws if no arguments were set, so this fragment must be built through
        // newInstance.
        brandInfo = (ParameterInfo.ListBean) requireArguments().getSerializable("brandInfos");
        binding.ppname.setText(brandInfo.getName());
        GlideLoader.loadUrlImage(_mActivity, ApiConfig.BASE_URL + brandInfo.getLogo(), binding.ppimg);

        searchEditText = (SearchEditText) binding.toolbar.getView(R.id.search_content);
        searchEditText.setHint("请输入设备型号");
        binding.toolbar.getView(R.id.search_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A VIP value of 0 blocks the search and shows the prompt instead of sending a
                // request.
                if (ExcavatorApplication.getUserInfo().getVip() == 0) {
                    ToolUtils.openVipTip(_mActivity);
                    return;
                }
                // Trimming turns whitespace-only input into an empty string, which querySearchData
                // then rejects.
                searchContent = Objects.requireNonNull(searchEditText.getText()).toString().trim();
                querySearchData();
            }
        });
        searchEditText.setOnSearchClickListener(new SearchEditText.OnSearchClickListener() {
            @Override
            public void onSearchClick(View view) {
                // Same gate and handling as the search button, so the keyboard search action
                // behaves identically.
                if (ExcavatorApplication.getUserInfo().getVip() == 0) {
                    ToolUtils.openVipTip(_mActivity);
                    return;
                }
                searchContent = Objects.requireNonNull(searchEditText.getText()).toString().trim();
                querySearchData();
            }

            @Override
            public void onClearClick() {
                // This resets the filter, hides the keyboard and reloads the first page
                // unfiltered.
                searchContent = "";
                KeyboardUtils.hideSoftInput(_mActivity);
                getData(0);
            }
        });


        //列表
        binding.ls.refreshLayout.setEnableRefresh(false);
        // Pull-to-refresh is disabled, so load-more is the only gesture; this fragment is the
        // listener and asks for the next page.
        binding.ls.refreshLayout.setOnLoadMoreListener(this);
        binding.ls.smfLayout.recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(_mActivity, RecyclerView.VERTICAL, false));
        binding.ls.smfLayout.recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getActivity())
                .color(getResources().getColor(R.color.transparent))
                .sizeResId(R.dimen.dp_8)
                .build());
        // The adapter starts with no data, and the empty view, placed in the recycler's parent,
        // shows until rows arrive.
        mAdapter = new QueryParameterAdapter(null);
        mAdapter.setEmptyView(R.layout.layout_empty_view, (ViewGroup) binding.ls.smfLayout.recyclerView.getParent());
        binding.ls.smfLayout.recyclerView.setAdapter(mAdapter);
        // First load: page 1 with the empty filter.
        getData(0);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The first row opens with no VIP check; every other row needs VIP. The global
                // flag is set before the check, so a blocked tap still sets it to false.
                if (position == 0) {
                    Constants.IS_PARMETER_THE_FIRST = true;
                    EventBusUtil.sendEvent(new Event<>(1118481, new StartBrotherEvent
                            (ParameterDetailFragment.newInstance(listBeans.get(position).getId(), listBeans.get(position).getName()))));
                } else {
                    Constants.IS_PARMETER_THE_FIRST = false;
                    if (ExcavatorApplication.getUserInfo().getVip() == 0) {
                        ToolUtils.openVipTip(_mActivity);
                        return;
                    }
                    EventBusUtil.sendEvent(new Event<>(1118481, new StartBrotherEvent
                            (ParameterDetailFragment.newInstance(listBeans.get(position).getId(), listBeans.get(position).getName()))));
                }
            }
        });
    }

    /**
     * An empty filter shows an error tip for 1000 ms and sends nothing; otherwise the list reloads
     * from page 1.
     */
    private void querySearchData() {
        if (StringUtils.isEmpty(searchContent)) {
            TipDialog.show((AppCompatActivity) _mActivity, "搜索内容不能为空！", TipDialog.TYPE.ERROR).setTipTime(1000);
        } else {
            getData(0);
        }
    }

    @Override
    protected void initTitleBar() {
        // The base setup runs first; the back icon is then rebound to pop this fragment.
        super.initTitleBar();
        ((View) binding.toolbar.getTitleBar().findViewById(R.id.iv_back)).setOnClickListener(v -> {
            pop();
        });
    }

    /**
     * refreshType 0 reloads from page 1; any other value fetches the next page of 10 rows.
     * Example: after two load-mores page is 3; a third sets it to 4, and if that call fails
     * onError restores 3.
     */
    private void getData(final int refreshType) {
        if (refreshType == 0) {
            page = 1;
        } else {
            page += 1;
        }
        RxHttpUtils.createApi(QueryApi.class)
                .getPPWJData(brandInfo.getId(), searchContent, page, 10)
                .compose(Transformer.<PPWJList>switchSchedulers())
                .subscribe(new DataObserver<PPWJList>() {
                    @Override
                    protected void onError(String errorMsg) {
                        // Callbacks can arrive after the fragment is destroyed, so UI work is
                        // skipped then.
                        if (hasDestroy()) {
                            return;
                        }
                        if (refreshType == 0) {
                            binding.ls.refreshLayout.finishRefresh(false);
                        } else {
                            binding.ls.refreshLayout.finishLoadMore(false);
                            // Undoing the increment makes the next load-more request the same page
                            // again.
                            page -= 1;
                        }
                    }

                    @Override
                    protected void onSuccess(PPWJList pwjList) {
                        if (hasDestroy()) {
                            return;
                        }
                        // Both finish calls are made whatever kind of load this was.
                        binding.ls.refreshLayout.finishRefresh();
                        binding.ls.refreshLayout.finishLoadMore();
                        // A reload replaces the rows and a load-more appends; for example, 10 rows
                        // on page 1 plus 4 on page 2 give 14.
                        if (pwjList != null && !CheckUtils.isEmpty(pwjList.getList())) {
                            if (refreshType == 0) {
                                listBeans.clear();
                            }
                            listBeans.addAll(pwjList.getList());
                            mAdapter.setNewData(listBeans);
                        } else {
                            // Empty or null result: a reload with a filter opens the feedback
                            // dialog and clears the adapter, and a reload without a filter leaves
                            // the rows as they were.
                            if (refreshType == 0) {
                                if (!TextUtils.isEmpty(searchContent)) {
                                    FeedBackDialog.newInstance(getActivity(), 4).setOutCancel(true)
                                            .setGravity(Gravity.CENTER)
                                            .show(getChildFragmentManager());
                                    mAdapter.setNewData(null);
                                }
                            } else {
                                // On load-more, an empty page tells the footer there is no more
                                // data.
                                binding.ls.refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        }
                    }
                });
    }

    /**
     * Called by the refresh layout when the user scrolls to the end.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        getData(1);
    }
}
