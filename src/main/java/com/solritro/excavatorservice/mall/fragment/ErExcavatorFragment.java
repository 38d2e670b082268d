/*
 * Shows a searchable, region-filtered, paged list of machine listings from MallApi and opens a
 * detail page when an item is tapped. init wires the toolbar search, the refresh layout and the
 * adapter, then loads the first page. Refresh, load-more, search, clearing the search, region
 * selection and bus event code 51 all end in getMachineData. That method moves the shared page
 * counter, requests 10 items filtered by searchContent and provinceId, and merges the results into
 * listBeans, which backs the adapter. onSupportVisible shows a two-page guide overlay that points
 * at the region selector and the release button.
 */
package com.solritro.excavatorservice.mall.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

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
 * 二手挖机
 */
public class ErExcavatorFragment extends BaseBindingFragment<MallFragmentErAccessoriesBinding> implements OnLoadMoreListener, OnRefreshListener {
    /**
     * Trimmed keyword sent with every request; the empty string means no keyword filter, and
     * clearing the search field resets it to that.
     */
    private String searchContent="";
    /**
     * Region filter sent with every request; it is empty when the first menu entry is chosen,
     * otherwise it holds the chosen region model's id.
     */
    private String provinceId="";
    private MallAdapter mAdapter;
    /**
     * 1-based page number of the last request: reset to 1 on refresh, incremented before a
     * load-more, and decremented again if that load-more fails.
     */
    private int page=1;
    /**
     * Same list instance handed to the adapter, so item click positions index straight into it; it
     * must stay in the adapter's order.
     */
    private  List<MachineBean> listBeans=new ArrayList<>();


    /**
     * Builds two guide pages and shows them in order, first highlighting the region selector and
     * then the release button. Each page can be dismissed by tapping anywhere or its tv_ok view,
     * and the label names this guide to the library.
     */
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        GuidePage guidePage_shop =  GuidePage.newInstance()
                .addHighLight(binding.lsa.selectAddressLayout, HighLight.Shape.RECTANGLE).setEverywhereCancelable(true)
                .setLayoutRes(R.layout.view_guide_search,R.id.tv_ok);
        GuidePage guidePage_ok=GuidePage.newInstance()
                .addHighLight(binding.release, HighLight.Shape.RECTANGLE).setEverywhereCancelable(true)
                .setLayoutRes(R.layout.view_guide_mall_zj,R.id.tv_ok);
        NewbieGuide.with(this)
                .setLabel("ErExcavatorFragment_zj")
                .addGuidePage(guidePage_shop)
                .addGuidePage(guidePage_ok)
                .show();
    }

    public static ErExcavatorFragment newInstance() {

        Bundle args = new Bundle();

        ErExcavatorFragment fragment = new ErExcavatorFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initTitleBar() {
        super.initTitleBar();
        binding.toolbar.getTitleBar()
                .findViewById(R.id.iv_back)
                .setOnClickListener(view -> pop());
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override
    protected void receiveEvent(Event event) {
        super.receiveEvent(event);
        // Event code 51 starts a programmatic pull-to-refresh, which calls onRefresh and reloads
        // page 1 with the current filters; the null check covers an event arriving when the layout
        // is not bound.
        if(event.getCode()==51){
            if(binding.ls.refreshLayout!=null){
                binding.ls.refreshLayout.autoRefresh();
            }
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.mall_fragment_er_accessories;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // The search button and the field's own search action both read the trimmed text into
        // searchContent and go through querySearchData, so they share its empty-keyword check.
        SearchEditText searchEditText = (SearchEditText) binding.toolbar.getView(R.id.search_content);
        searchEditText.setHint("请搜索机型或型号");
        binding.toolbar.<android.widget.TextView>getView(R.id.location).setText("二手挖机");
        binding.toolbar.getView(R.id.search_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // requireNonNull throws if the field returns null text rather than searching with
                // a stale keyword.
                searchContent= Objects.requireNonNull(searchEditText.getText()).toString().trim();
                querySearchData();
            }
        });
        searchEditText.setOnSearchClickListener(new SearchEditText.OnSearchClickListener() {
            @Override
            public void onSearchClick(View view) {
                searchContent= Objects.requireNonNull(searchEditText.getText()).toString().trim();
                querySearchData();
            }

            @Override
            public void onClearClick() {
                // Clearing drops the keyword and reloads page 1 with muBool false, so an empty
                // result shows the empty view instead of the feedback dialog.
                searchContent="";
                hideSoftInput();
                getMachineData(0,false);
            }
        });
        binding.ls.refreshLayout.setOnRefreshListener(this);
        binding.ls.refreshLayout.setOnLoadMoreListener(this);
        binding.ls.smfLayout.recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(_mActivity,
                WrapContentLinearLayoutManager.VERTICAL, false));
        binding.ls.smfLayout.recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getActivity())
                .color(getResources().getColor(R.color.color_gray_eb))
                .sizeResId(R.dimen.dp_0_5)
                .build());
        // The adapter starts with no data; the empty view goes into the RecyclerView's parent, and
        // setHeaderAndEmpty(true) lets a header and the empty view show together.
        mAdapter = new MallAdapter(null,true);
        mAdapter.setEmptyView(R.layout.layout_empty_view, (ViewGroup) binding.ls.smfLayout.recyclerView.getParent());
        binding.ls.smfLayout.recyclerView.setAdapter(mAdapter);
        mAdapter.setHeaderAndEmpty(true);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the detail page for the tapped listing by posting a navigation event that
                // carries a new ExcavatorDetailFragment built from that item's id.
                EventBusUtil.sendEvent(new Event<>(1118481,
                        new StartBrotherEvent(ExcavatorDetailFragment.newInstance(listBeans.get(position).getId()))));
            }
        });
        // Initial load: page 1, no keyword dialog on empty results.
        getMachineData(0,false);

        // The release button opens ReleaseExcavatorFragment through the same navigation event code
        // used for item taps.
        binding.release.setOnClickListener(v -> EventBusUtil.sendEvent(new Event<>(1118481,
                new StartBrotherEvent(ReleaseExcavatorFragment.newInstance()))));
        binding.lsa.selectAddressLayout.setOnClickListener(v -> selectedCurrentAddr());
    }

    private void querySearchData() {
        // An empty keyword shows a 1000 ms error tip and sends no request. Otherwise page 1 is
        // loaded with muBool true, so a search that finds nothing opens FeedBackDialog.
        if(StringUtils.isEmpty(searchContent)){
            TipDialog.show((AppCompatActivity) _mActivity, "搜索内容不能为空！",TipDialog.TYPE.ERROR).setTipTime(1000);
            return;
        }
         getMachineData(0,true);
    }


    /**
     * type: 0 刷新，1 加载更多
     */
    private void getMachineData(int type, boolean muBool) {
        if(type==0){
            page=1;
        }else{
            page+=1;
        }

        // Request arguments are the keyword, the page, a page size of 10 and the region filter;
        // results are delivered on the scheduler set by switchSchedulers.
        RxHttpUtils.createApi(MallApi.class)
                .getMachineData(searchContent, page, 10, this.provinceId)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<MallBean>() {
                    @Override
                    protected void onError(String errorMsg) {
                        // Results may arrive after the view is gone, so both callbacks return
                        // early instead of touching binding.
                        if(hasDestroy()){
                            return;
                        }
                        if(type==0){
                            binding.ls.refreshLayout.finishRefresh(false);
                        }else{
                            // Undoes the increment so the next load-more retries the same page:
                            // page 2 goes to 3, the request fails, and page returns to 2.
                            page-=1;
                            binding.ls.refreshLayout.finishLoadMore(false);
                        }
                    }

                    @Override
                    protected void onSuccess(MallBean data) {
                        if(hasDestroy()){
                            return;
                        }
                        // Both indicators are finished regardless of type, since only one of them
                        // is active.
                        binding.ls.refreshLayout.finishRefresh();
                        binding.ls.refreshLayout.finishLoadMore();
                        // A non-empty page is merged into listBeans: it is cleared first on
                        // refresh and appended to on load-more. The same list is then re-set on
                        // the adapter.
                        if(data!=null && !CheckUtils.isEmpty(data.getList())){
                            if(type==0){
                                listBeans.clear();
                            }
                            listBeans.addAll(data.getList());
                            mAdapter.setNewData(listBeans);
                        }else{
                            // An empty result on refresh opens the feedback dialog when it came
                            // from a search, leaving the old list shown, and otherwise clears the
                            // adapter to show the empty view. On load-more, the footer switches to
                            // no-more-data.
                            if(type==0){
                                if(muBool){
                                    FeedBackDialog.newInstance(getActivity(),3).setOutCancel(true).setGravity(Gravity.CENTER).show(getChildFragmentManager());
                                }else{
                                    mAdapter.setNewData(null);
                                    hideSoftInput();
                                }
                            }else{
                                binding.ls.refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        }
                    }
                });
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        getMachineData(1,false);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        getMachineData(0,false);
    }


    /**
     * The menu lists Constants.pcaNamelList, where index 0 is the all-regions entry and later
     * entries are shifted by one into pcaModelList. For example, index 3 reads
     * pcaModelList.get(2). The label text is updated and autoRefresh reloads page 1 with the new
     * provinceId.
     */
    private void  selectedCurrentAddr(){
        BottomMenu.show((AppCompatActivity) getActivity(), Constants.pcaNamelList, new OnMenuItemClickListener() {
            @Override
            public void onClick(String text, int index) {
               if(index==0){
                   provinceId="";
                   binding.lsa.selectAddress.setText("全国 ▼");
               }else{
                   provinceId=Constants.pcaModelList.get(index-1).getId();
                   binding.lsa.selectAddress.setText(Constants.pcaModelList.get(index-1).getName()+" ▼");
               }
                binding.ls.refreshLayout.autoRefresh();
            }
        }).setTitle("选择地区");
    }
}
