/*
 * Shows a paged, searchable list of drawing documents for the record named by the "id" and "tid"
 * arguments, and opens a tapped entry in a PDF or photo viewer. init reads the arguments, wires
 * the pull-to-refresh layout, the list and the search controls, then loads the first page. Every
 * load goes through getData, which resets page to 1 or advances it, asks QueryApi for ten rows,
 * and merges the result into listBeans, the list the adapter shows. Viewer screens are opened by
 * posting a StartBrotherEvent through EventBusUtil rather than by direct navigation.
 */
package com.solritro.excavatorservice.jzq.trade.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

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

public class DrawingdataFragment extends BaseBindingFragment<FragmentDrawingDataBinding> implements OnRefreshListener, OnLoadMoreListener {

    private DrawingdataAdapter mAdapter;
    /**
     * searchTxt starts empty, so the first request sends an empty filter rather than null; bid,
     * titleName and tid are filled from the arguments in init.
     */
    private String searchTxt="", bid, titleName, tid;
    /**
     * One-based number of the page last requested; getData sets or advances it before each
     * request, and a failed load-more steps it back.
     */
    private int page = 1;
    /**
     * Rows gathered across pages; item clicks index into this list, so it must match what the
     * adapter shows.
     */
    private List<FaultListModel> listBeans = new ArrayList<>();


    /**
     * Stores the three values under "id", "name" and "tid", the keys init reads back through
     * requireArguments, which throws if no arguments were set.
     */
    public static DrawingdataFragment newInstance(String id, String title, String tid) {
        Bundle args = new Bundle();
        DrawingdataFragment fragment = new DrawingdataFragment();
        args.putString("id", id);
        args.putString("name", title);
        args.putString("tid", tid);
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
        tid = requireArguments().getString("tid");
        // The title is the passed name followed by a fixed suffix; a null name would print as
        // "null" through string concatenation.
        binding.toolbar.getTitleTextView().setText(titleName + "图纸资料");

        binding.contentLayout.refreshLayout.setOnRefreshListener(this);
        binding.contentLayout.refreshLayout.setOnLoadMoreListener(this);
        binding.contentLayout.smfLayout.recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(_mActivity,LinearLayoutManager.VERTICAL,false));
        binding.contentLayout.smfLayout.recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getActivity())
                .color(getResources().getColor(R.color.color_gray_eb)).sizeResId(R.dimen.dp_0_5).build());
        // The adapter starts without data, and the empty view is placed in the RecyclerView's
        // parent so it appears in the same container while there are no rows.
        mAdapter = new DrawingdataAdapter(null);
        mAdapter.setEmptyView(R.layout.layout_empty_view,(ViewGroup) binding.contentLayout.smfLayout.recyclerView.getParent());
        binding.contentLayout.smfLayout.recyclerView.setAdapter(mAdapter);
        // First load uses type 0, so it requests page 1 and replaces any rows.
        getData(0);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // PDF files open in the PDF viewer, everything else as an image
                if (listBeans.get(position).getUrl().endsWith("pdf")) {
                    EventBusUtil.sendEvent(new Event(1118481,
                            new StartBrotherEvent(   PDFViewFragment.newInstance
                                    (ApiConfig.BASE_URL + listBeans.get(position).getUrl()))));
                } else {
                    ArrayList<String> strList = new ArrayList<>();
                    strList.add(listBeans.get(position).getUrl());
                    EventBusUtil.sendEvent(new Event(1118481, new StartBrotherEvent(  PhotoViewFragment
                            .newInstance(strList, 0, true))));
                }
            }
        });
        
        binding.searchContent.setOnSearchClickListener(new SearchEditText.OnSearchClickListener() {
            @Override
            public void onSearchClick(View view) {
                // Input made only of spaces is ignored here, yet the stored filter is the
                // untrimmed text.
                if(TextUtils.isEmpty(binding.searchContent.getText().toString().trim()))
                    return;
                searchTxt = binding.searchContent.getText().toString();
                getData(0);
            }

            @Override
            public void onClearClick() {
                // Clearing empties the filter and reloads page 1, so the unfiltered list comes
                // back.
                searchTxt = "";
                hideSoftInput();
                getData(0);
            }
        });

        binding.search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This button rejects only a truly empty field, so it does not trim the text
                // first.
                if(TextUtils.isEmpty(binding.searchContent.getText().toString()))
                    return;
                searchTxt = binding.searchContent.getText().toString();
                getData(0);
            }
        });


    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Load-more requests the next page and appends it.
        getData(1);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        getData(0);
    }


    /**
     * refreshType 0 restarts at page 1 and replaces the rows; any other value fetches the next
     * page and appends. Example: with page 3 loaded, a load-more sets page to 4; if that request
     * fails, onError sets it back to 3, so the next attempt asks for page 4 again.
     */
    private void getData(final int refreshType) {
        if (refreshType == 0) {
            page = 1;
        } else {
            page++;
        }
        RxHttpUtils.createApi(QueryApi.class)
                .getDrawingData(page,10,bid,tid,searchTxt)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<DrawingdataBean>() {
                    @Override
                    protected void onError(String errorMsg) {
                        // The response can arrive after the view is destroyed; returning early
                        // keeps the callback from touching binding.
                        if (hasDestroy())
                            return;
                        if (refreshType == 0) {
                            binding.contentLayout.refreshLayout.finishRefresh(false);
                        } else {
                            // Undoes the increment made before the request, so the failed page is
                            // requested again next time.
                            page--;
                            binding.contentLayout.refreshLayout.finishLoadMore(false);
                        }
                    }

                    @Override
                    protected void onSuccess(DrawingdataBean bean) {
                        if (hasDestroy())
                            return;
                        // Both finish calls run whatever refreshType is, so a single path ends
                        // either gesture.
                        binding.contentLayout.refreshLayout.finishRefresh();
                        binding.contentLayout.refreshLayout.finishLoadMore();
                        if (bean != null) {
                            // An empty page on refresh clears the adapter; on load-more it marks
                            // the end, so the footer stops offering more.
                            if(CheckUtils.isEmpty(bean.getList())){
                                if (refreshType == 0) {
                                    mAdapter.setNewData(null);
                                } else {
                                    binding.contentLayout.refreshLayout.finishLoadMoreWithNoMoreData();
                                }
                                return;
                            }

                            if (refreshType == 0) {
                                // Only a refresh discards earlier rows; load-more appends, so
                                // after two full pages listBeans holds 20 rows.
                                listBeans.clear();
                            }
                            listBeans.addAll(bean.getList());
                            // The same listBeans instance is handed over each time, so the adapter
                            // shows the whole list gathered so far.
                            mAdapter.setNewData(listBeans);
                        } else {
                            // A null body is handled the same way as an empty list.
                            if (refreshType == 0) {
                                mAdapter.setNewData(null);
                            } else {
                                binding.contentLayout.refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        }
                    }
                });
    }
}
