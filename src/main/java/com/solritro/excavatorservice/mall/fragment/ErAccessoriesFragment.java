/*
 * Paged, searchable list of second-hand accessories, with a region filter and a button that opens
 * the release screen. Every load goes through getAccessoriesData: type 0 resets page to 1 and
 * replaces listBeans, while any other type moves to the next page and appends. The search box, the
 * clear button, the region menu, pull-to-refresh, load-more and event code 50 all change
 * searchContent or provinceId (or neither) and then reload. Those two fields are read when each
 * request is built, so a filter change also applies to later load-more pages. Each time the
 * fragment becomes visible, a two-page guide highlights the region selector and then the release
 * button.
 */
package com.solritro.excavatorservice.mall.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.kongzue.dialog.interfaces.OnMenuItemClickListener;
import com.kongzue.dialog.v3.BottomMenu;
import com.kongzue.dialog.v3.TipDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.api.MallApi;
import com.solritro.excavatorservice.base.BaseBindingFragment;
import com.solritro.excavatorservice.constants.Constants;
import com.solritro.excavatorservice.databinding.MallFragmentErAccessoriesBinding;
import com.solritro.excavatorservice.decoration.HorizontalDividerItemDecoration;
import com.solritro.excavatorservice.dialog.FeedBackDialog;
import com.solritro.excavatorservice.eventbus.Event;
import com.solritro.excavatorservice.eventbus.EventBusUtil;
import com.solritro.excavatorservice.eventbus.StartBrotherEvent;
import com.solritro.excavatorservice.mall.adapter.MallAdapter;
import com.solritro.excavatorservice.mall.model.MachineBean;
import com.solritro.excavatorservice.mall.model.MallBean;
import com.solritro.excavatorservice.observer.DataObserver;
import com.solritro.excavatorservice.utils.CheckUtils;
import com.solritro.excavatorservice.widget.SearchEditText;
import com.solritro.excavatorservice.widget.view.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Implements both refresh-layout listeners; init registers this fragment for pull-to-refresh and
 * load-more.
 */
public class ErAccessoriesFragment extends BaseBindingFragment<MallFragmentErAccessoriesBinding> implements OnLoadMoreListener, OnRefreshListener {
    private MallAdapter mAdapter;
    /**
     * Keyword sent with every page request; it is set from the trimmed search text and reset by
     * the clear button.
     */
    private String searchContent = "";
    /**
     * Last page requested; it starts at 1 and is stepped back when a load-more fails.
     */
    private int page = 1;
    private List<MachineBean> listBeans = new ArrayList<>();
    /**
     * Province filter sent with every request; it is set to "" when the first menu entry is
     * picked.
     */
    private String provinceId = "";

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Runs on every onSupportVisible call under one fixed label; each page can be dismissed by
        // touching anywhere or its tv_ok view.
        NewbieGuide.with(this)
                .setLabel("ErAccessoriesFragment_sb")
                .addGuidePage(GuidePage.newInstance()
                        .addHighLight(binding.lsa.selectAddressLayout, HighLight.Shape.RECTANGLE)//要高亮的控件
                        .setEverywhereCancelable(true)
                        .setLayoutRes(R.layout.view_guide_search, R.id.tv_ok))
                .addGuidePage(GuidePage.newInstance()
                        .addHighLight(binding.release, HighLight.Shape.RECTANGLE)
                        .setEverywhereCancelable(true)
                        .setLayoutRes(R.layout.view_guide_mall_pj, R.id.tv_ok))
                .show();
    }

    public static ErAccessoriesFragment newInstance() {
        Bundle args = new Bundle();
        ErAccessoriesFragment fragment = new ErAccessoriesFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initTitleBar() {
        super.initTitleBar();
        binding.toolbar.getTitleBar().findViewById(R.id.iv_back).setOnClickListener(v -> pop());
    }

    @Override
    public int getLayoutResId() {
        return R.layout.mall_fragment_er_accessories;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // The search field lives inside the toolbar layout, so it is looked up by id and cast.
        SearchEditText searchEditText = (SearchEditText) binding.toolbar.getView(R.id.search_content);
        searchEditText.setHint("请搜索配件名称或型号");
        binding.toolbar.<android.widget.TextView>getView(R.id.location).setText("配件");
        binding.toolbar.getView(R.id.search_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The search button and the keyboard search action read the text the same way;
                // requireNonNull throws if the field returns null text.
                searchContent = Objects.requireNonNull(searchEditText.getText()).toString().trim();
                querySearchData();
            }
        });
        searchEditText.setOnSearchClickListener(new SearchEditText.OnSearchClickListener() {
            @Override
            public void onSearchClick(View view) {
                searchContent = Objects.requireNonNull(searchEditText.getText()).toString().trim();
                querySearchData();
            }

            @Override
            public void onClearClick() {
                // Clearing reloads page 1 as a non-search, so an empty result shows the empty view
                // rather than the feedback dialog.
                searchContent = "";
                hideSoftInput();
                getAccessoriesData(0, false);
            }
        });

        binding.ls.refreshLayout.setOnRefreshListener(this);
        binding.ls.refreshLayout.setOnLoadMoreListener(this);
        binding.ls.smfLayout.recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(_mActivity, RecyclerView.VERTICAL, false));
        binding.ls.smfLayout.recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getActivity())
                .color(getResources().getColor(R.color.color_gray_eb))
                .sizeResId(R.dimen.dp_0_5)
                .build());
        mAdapter = new MallAdapter(null, false);
        mAdapter.setEmptyView(R.layout.layout_empty_view, (ViewGroup) binding.ls.smfLayout.recyclerView.getParent());
        binding.ls.smfLayout.recyclerView.setAdapter(mAdapter);
        // Lets the empty view be shown even when the adapter has a header.
        mAdapter.setHeaderAndEmpty(true);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position maps into listBeans, the same list the adapter shows.
                EventBusUtil.sendEvent(new Event<>(1118481, new StartBrotherEvent(AccressoriesDetailFragment.newInstance(listBeans.get(position).getId()))));
            }
        });
        // First load: page 1 with no keyword and no province.
        getAccessoriesData(0, false);
        binding.release.setOnClickListener(v -> EventBusUtil.sendEvent(new Event<>(1118481, new StartBrotherEvent(ReleaseAccressoriesFragment.newInstance()))));
        // Region menu; picking an entry refreshes the list.
        binding.lsa.selectAddressLayout.setOnClickListener(v -> selectedCurrentAddr());
    }

    private void querySearchData() {
        // A keyword that is empty after trimming shows a one-second error tip and sends no
        // request.
        if (StringUtils.isEmpty(searchContent)) {
            TipDialog.show((AppCompatActivity) _mActivity, "搜索内容不能为空！", TipDialog.TYPE.ERROR).setTipTime(1000);
            return;
        }
        getAccessoriesData(0, true);
    }

    private void getAccessoriesData(int type, boolean isSearch) {
        // After page 3 has loaded, load-more requests page 4, while a refresh goes back to page 1.
        if (type == 0) page = 1;
        else page++;

        RxHttpUtils.createApi(MallApi.class).getErAccessoriesData(searchContent, page, 10, provinceId)
                .compose(Transformer.<MallBean>switchSchedulers())
                .subscribe(new DataObserver<MallBean>() {
                    @Override
                    protected void onError(String errorMsg) {
                        if (hasDestroy()) return;
                        // A failed refresh is marked as failed; a failed load-more rolls page
                        // back, so page 4 failing returns it to 3 and the next load-more asks for
                        // 4 again.
                        if (type == 0) binding.ls.refreshLayout.finishRefresh(false);
                        else {
                            page--;
                            binding.ls.refreshLayout.finishLoadMore(false);
                        }
                    }

                    @Override
                    protected void onSuccess(MallBean data) {
                        if (hasDestroy()) return;
                        // Both indicators are closed because either a refresh or a load-more may
                        // be running.
                        binding.ls.refreshLayout.finishRefresh();
                        binding.ls.refreshLayout.finishLoadMore();
                        // An empty reload opens FeedBackDialog with 3 for a search and keeps the
                        // old list, or clears to the empty view otherwise; an empty load-more
                        // marks the end of the data.
                        if (data == null || CheckUtils.isEmpty(data.getList())) {
                            if (type == 0) {
                                if (isSearch){
                                    FeedBackDialog.newInstance(getActivity(),3).setOutCancel(true).setGravity(Gravity.CENTER).show(getChildFragmentManager());
                                }else {
                                    mAdapter.setNewData(null);
                                }
                            }
                            else
                                binding.ls.refreshLayout.finishLoadMoreWithNoMoreData();
                            return;
                        }
                        if(type == 0){
                            // Page 1 replaces earlier results, including those from a previous
                            // keyword or province.
                            listBeans.clear();
                        }
                        listBeans.addAll(data.getList());
                        // Passes the same list object on every call, so the adapter and the click
                        // handler always index the same data.
                        mAdapter.setNewData(listBeans);
                    }
                });
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        getAccessoriesData(1, false);
    }

    @Override
    protected boolean isRegisterEventBus() {
        // Must return true, or receiveEvent never gets event code 50.
        return true;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        getAccessoriesData(0, false);
    }

    @Override
    protected void receiveEvent(Event event) {
        super.receiveEvent(event);
        if (event.getCode() == 50) {
            // autoRefresh runs the refresh animation and calls onRefresh, which reloads page 1.
            if (binding.ls.refreshLayout != null) binding.ls.refreshLayout.autoRefresh();
        }
    }

    private void selectedCurrentAddr() {
        // Entry 0 is the nationwide choice; any other entry is offset by one into
        // Constants.pcaModelList, so index 3 reads pcaModelList.get(2).
        BottomMenu.show((AppCompatActivity) getActivity(), Constants.pcaNamelList, new OnMenuItemClickListener() {
            @Override
            public void onClick(String text, int index) {
                if (index == 0) {
                    provinceId = "";
                    binding.lsa.selectAddress.setText("全国 ▼");
                } else {
                    provinceId = Constants.pcaModelList.get(index - 1).getId();
                    binding.lsa.selectAddress.setText(Constants.pcaModelList.get(index - 1).getName() + " ▼");
                }
                // Reloads from page 1 with the new provinceId and keeps the current keyword.
                binding.ls.refreshLayout.autoRefresh();
            }
        }).setTitle("选择地区");
    }
}
