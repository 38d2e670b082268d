/*
 * Shows a searchable, paged list of fault cases for the brand id passed in the arguments, 10 per
 * request. `getData(0)` comes from first load, pull-to-refresh, search or clear; it resets to page
 * 1 and replaces the list. `getData(1)` comes from load-more; it advances the page and appends.
 * Every request sends the current `searchTxt`. Tapping an entry whose url ends in "pdf" opens a
 * PDF viewer on the base URL plus that url. Any other url opens a photo viewer with that url
 * alone.
 */
package com.solritro.excavatorservice.jzq.trade.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.api.ApiConfig;
import com.solritro.excavatorservice.api.QueryApi;
import com.solritro.excavatorservice.base.BaseBindingFragment;
import com.solritro.excavatorservice.databinding.FragmentDrawingDataBinding;
import com.solritro.excavatorservice.decoration.HorizontalDividerItemDecoration;
import com.solritro.excavatorservice.eventbus.Event;
import com.solritro.excavatorservice.eventbus.EventBusUtil;
import com.solritro.excavatorservice.eventbus.StartBrotherEvent;
import com.solritro.excavatorservice.jzq.trade.adapter.DrawingdataAdapter;
import com.solritro.excavatorservice.jzq.trade.bean.DrawingdataBean;
import com.solritro.excavatorservice.jzq.trade.bean.FaultListModel;
import com.solritro.excavatorservice.main.PhotoViewFragment;
import com.solritro.excavatorservice.observer.DataObserver;
import com.solritro.excavatorservice.utils.CheckUtils;
import com.solritro.excavatorservice.widget.SearchEditText;
import com.solritro.excavatorservice.widget.view.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 故障案例列表
 */
public class CaseFragment extends BaseBindingFragment<FragmentDrawingDataBinding> implements OnRefreshListener, OnLoadMoreListener {

    private DrawingdataAdapter mAdapter;
    /**
     * `searchTxt` starts empty, so the first load is unfiltered.
     */
    private String searchTxt = "", bid, titleName;
    /**
     * The page number of the most recent request; `getData` sets it before each call.
     */
    private int page = 1;
    /**
     * This is the list handed to the adapter, so adapter positions index it.
     */
    private List<FaultListModel> listBeans = new ArrayList<>();

    public static CaseFragment newInstance(String id, String name) {
        Bundle args = new Bundle();
        CaseFragment fragment = new CaseFragment();
        args.putString("id", id);
        args.putString("name", name);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_drawing_data;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        bid = requireArguments().getString("id");
        titleName = requireArguments().getString("name");
        // For the name "X" the title reads "X故障目录".
        binding.toolbar.getTitleTextView().setText(titleName + "故障目录");

        binding.contentLayout.refreshLayout.setOnRefreshListener(this);
        binding.contentLayout.refreshLayout.setOnLoadMoreListener(this);

        binding.contentLayout.smfLayout.recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(_mActivity, RecyclerView.VERTICAL, false));
        binding.contentLayout.smfLayout.recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getActivity())
                .color(getResources().getColor(R.color.color_gray_eb))
                .sizeResId(R.dimen.dp_0_5)
                .build());
        mAdapter = new DrawingdataAdapter(null);
        // The empty view appears whenever the adapter has no data, for example after
        // `setNewData(null)`.
        mAdapter.setEmptyView(R.layout.layout_empty_view, ((ViewGroup) binding.contentLayout.smfLayout.recyclerView.getParent()));
        binding.contentLayout.smfLayout.recyclerView.setAdapter(mAdapter);
        getData(0);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // For the url "files/a.pdf" the PDF page gets `ApiConfig.BASE_URL` +
                // "files/a.pdf". An image url is passed as-is in a one-item list that starts at
                // index 0.
                if (listBeans.get(position).getUrl().endsWith("pdf")) {
                    EventBusUtil.sendEvent(new Event<>(1118481, new StartBrotherEvent(PDFViewFragment.newInstance(ApiConfig.BASE_URL + listBeans.get(position).getUrl()))));
                } else {
                    ArrayList<String> strings = new ArrayList<>();
                    strings.add(listBeans.get(position).getUrl());
                    EventBusUtil.sendEvent(new Event<>(1118481, new StartBrotherEvent(PhotoViewFragment.newInstance(strings, 0, true))));
                }


            }
        });
        binding.searchContent.setOnSearchClickListener(new SearchEditText.OnSearchClickListener() {
            @Override
            public void onSearchClick(View view) {
                // Blank or whitespace-only input is ignored, but the stored search text keeps its
                // original spaces.
                if (TextUtils.isEmpty(binding.searchContent.getText().toString().trim())) {
                    return;
                }
                searchTxt = binding.searchContent.getText().toString();
                getData(0);
            }

            @Override
            public void onClearClick() {
                // Clearing goes back to unfiltered results, hides the keyboard and reloads page 1.
                searchTxt = "";
                hideSoftInput();
                getData(0);
            }
        });
        binding.search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The search button repeats the search action's check and reload.
                if (TextUtils.isEmpty(binding.searchContent.getText().toString().trim())) {
                    return;
                }
                searchTxt = binding.searchContent.getText().toString();
                getData(0);
            }
        });
    }

    private void getData(int refreshType) {

        // After pages 1 and 2 have loaded, a load-more requests page 3.
        if (refreshType == 0) {
            page = 1;
        } else {
            page++;
        }


        RxHttpUtils.createApi(QueryApi.class).getCaseData(page, 10, bid, searchTxt).compose(Transformer.switchSchedulers()).subscribe(new DataObserver<DrawingdataBean>() {
            @Override
            protected void onError(String errorMsg) {
                if (hasDestroy()) {
                    return;
                }
                if (refreshType == 0) {
                    binding.contentLayout.refreshLayout.finishRefresh(false);
                } else {
                    // Steps back after a failed load-more, so a retry asks for the same page again
                    // (page 3 fails, page goes back to 2, the next load-more asks for page 3).
                    page--;
                    binding.contentLayout.refreshLayout.finishLoadMore(false);
                }
            }

            @Override
            protected void onSuccess(DrawingdataBean drawingdataBean) {
                if (hasDestroy()) {
                    return;
                }
                // Both finish calls run whichever gesture started the request, so neither
                // indicator keeps spinning.
                binding.contentLayout.refreshLayout.finishRefresh();
                binding.contentLayout.refreshLayout.finishLoadMore();
                // An empty first page clears the adapter so the empty view shows. An empty later
                // page marks the end of the list, and the page is not stepped back.
                if (drawingdataBean == null || CheckUtils.isEmpty(drawingdataBean.getList())) {
                    if (refreshType == 0) {
                        mAdapter.setNewData(null);
                    } else {
                        binding.contentLayout.refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                } else {
                    if (refreshType == 0) {
                        // Only a refresh clears, so a load-more appends to what is already shown.
                        listBeans.clear();
                    }
                    listBeans.addAll(drawingdataBean.getList());
                    mAdapter.setNewData(listBeans);
                }


            }
        });


    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // A load-more gesture always appends the next page.
        getData(1);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        getData(0);
    }
}
