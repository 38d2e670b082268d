/*
 * Shows a paged, searchable list from QueryApi.getPinData, filtered by the bid argument, ten rows
 * per page. getData(0) resets to page 1 and replaces listBeans; getData(1) advances the page and
 * appends, stepping back if that request fails. Refresh, load-more, the search field's search and
 * clear actions, and a separate search button all reload through getData. Tapping a row posts a
 * StartBrotherEvent that opens the row's URL in a PDF or photo viewer.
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

public class PinFragment extends BaseBindingFragment<FragmentDrawingDataBinding> implements OnRefreshListener, OnLoadMoreListener {
    private DrawingdataAdapter mAdapter;
    /**
     * Starts empty and is sent with every page request, so load-more keeps the current filter.
     */
    private String searchTxt = "";
    /**
     * 1-based number of the last requested page, reset or incremented by getData before each call.
     */
    private int page = 1;
    /**
     * Rows from all pages loaded so far. The adapter is given this same list, and the click
     * handler looks rows up in it by position.
     */
    private List<FaultListModel> listBeans = new ArrayList<>();
    /**
     * Sent with every page request to choose which data set is listed.
     */
    private String bid;
    private int type;
    private String titleName;

    /**
     * The keys "id", "type" and "name" must match the keys init reads.
     */
    public static PinFragment newInstance(String bid, int type, String titleName) {
        Bundle args = new Bundle();
        PinFragment fragment = new PinFragment();
        args.putString("id", bid);
        args.putInt("type", type);
        args.putString("name", titleName);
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
        // Defaults to 1 when the argument is missing.
        type = requireArguments().getInt("type", 1);
        titleName = requireArguments().getString("name");
        binding.toolbar.getTitleTextView().setText("针脚定义");

        binding.contentLayout.refreshLayout.setOnRefreshListener(this);
        binding.contentLayout.refreshLayout.setOnLoadMoreListener(this);
        binding.contentLayout.smfLayout.recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(_mActivity, RecyclerView.VERTICAL, false));
        // Adds a thin gray divider (color_gray_eb, dp_0_5) between rows.
        binding.contentLayout.smfLayout.recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getActivity()).color(getResources().getColor(R.color.color_gray_eb))
                .sizeResId(R.dimen.dp_0_5)
                .build());
        mAdapter = new DrawingdataAdapter(null);
        // The empty view is inflated against the RecyclerView's parent and shows when the adapter
        // has no rows.
        mAdapter.setEmptyView(R.layout.layout_empty_view, (ViewGroup) binding.contentLayout.smfLayout.recyclerView.getParent());
        binding.contentLayout.smfLayout.recyclerView.setAdapter(mAdapter);
        getData(0);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Same routing as the technical list but with no price check: PDF URLs get
                // BASE_URL put in front, and other URLs go to the photo viewer with an extra true
                // argument.
                if (listBeans.get(position).getUrl().endsWith("pdf")) {
                    EventBusUtil.sendEvent(new Event<>(1118481, new StartBrotherEvent(PDFViewFragment.newInstance(ApiConfig.BASE_URL + listBeans.get(position).getUrl()))));
                } else {
                    ArrayList<String> urls = new ArrayList<>();
                    urls.add(listBeans.get(position).getUrl());
                    EventBusUtil.sendEvent(new Event<>(1118481, new StartBrotherEvent(PhotoViewFragment.newInstance(urls, 0,true))));
                }
            }
        });

        binding.searchContent.setOnSearchClickListener(new SearchEditText.OnSearchClickListener() {
            @Override
            public void onSearchClick(View view) {
                String strContent = binding.searchContent.getText().toString().trim();
                // Whitespace-only input is ignored, but the text sent is the untrimmed string.
                if (TextUtils.isEmpty(strContent)) {
                    return;
                }
                searchTxt = binding.searchContent.getText().toString();
                getData(0);
            }

            @Override
            public void onClearClick() {
                searchTxt = "";
                hideSoftInput();
                getData(0);
            }
        });
        // The button checks the raw text, so input made only of spaces passes this check and is
        // sent as the search.
        binding.search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String strContent = binding.searchContent.getText().toString();
                if (TextUtils.isEmpty(strContent)) {
                    return;
                }
                searchTxt = binding.searchContent.getText().toString();
                getData(0);
            }
        });
    }

    /**
     * t == 0 means refresh from page 1 and replace the list; any other value means the next page,
     * appended. The callbacks capture t to tell the two apart.
     */
    private void getData(int t) {
        if (t == 0) {
            page = 1;
        } else {
            page++;
        }
        RxHttpUtils.createApi(QueryApi.class)
                .getPinData(page, 10, bid, searchTxt)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<DrawingdataBean>() {
                    @Override
                    protected void onError(String errorMsg) {
                        if (hasDestroy()) return;
                        if (t == 0) {
                            binding.contentLayout.refreshLayout.finishRefresh(false);
                        } else {
                            // Steps back after a failed load-more so the same page is requested
                            // again; for example, a failed page 4 leaves page at 3.
                            page--;
                            binding.contentLayout.refreshLayout.finishLoadMore(false);
                        }
                    }

                    @Override
                    protected void onSuccess(DrawingdataBean carModels) {
                        if (hasDestroy()) return;
                        binding.contentLayout.refreshLayout.finishRefresh();
                        binding.contentLayout.refreshLayout.finishLoadMore();
                        // Results go to the adapter at once, with no delay.
                        if (carModels != null && !CheckUtils.isEmpty(carModels.getList())) {
                            if (t == 0) {
                                listBeans.clear();
                            }
                            listBeans.addAll(carModels.getList());
                            mAdapter.setNewData(listBeans);
                        } else {
                            // An empty first page clears the list to show the empty view; an empty
                            // later page signals no more data so load-more stops.
                            if (t == 0) {
                                mAdapter.setNewData(null);
                            } else {
                                binding.contentLayout.refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        }
                    }
                });
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        getData(1);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        getData(0);
    }
}
