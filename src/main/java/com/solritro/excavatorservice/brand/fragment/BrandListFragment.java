/*
 * Shows a paged, searchable list of brand entries for the category id passed in the arguments,
 * loaded ten rows at a time through QueryApi.getBrandListData. The first load, pull-to-refresh and
 * the clear button all request page 1 with the current keyword, and load-more requests the next
 * page. The search button and the keyboard search action first require a non-empty keyword. A
 * single response handler merges the results into listBeans, which backs the adapter, and then
 * replaces the rows, appends to them, shows a feedback dialog or marks that no more data is left.
 * Tapping a row stores its position in a shared constant and posts an event that opens a detail
 * page, and a later event with code 56 writes a new likes count back to that row.
 */
package com.solritro.excavatorservice.brand.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.kongzue.dialog.v3.TipDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.api.QueryApi;
import com.solritro.excavatorservice.base.BaseBindingFragment;
import com.solritro.excavatorservice.brand.adapter.BrandListAdapter;
import com.solritro.excavatorservice.brand.model.BrandListModel;
import com.solritro.excavatorservice.constants.Constants;
import com.solritro.excavatorservice.databinding.BrandFragmentListBinding;
import com.solritro.excavatorservice.decoration.HorizontalDividerItemDecoration;
import com.solritro.excavatorservice.dialog.FeedBackDialog;
import com.solritro.excavatorservice.eventbus.Event;
import com.solritro.excavatorservice.eventbus.EventBusUtil;
import com.solritro.excavatorservice.eventbus.StartBrotherEvent;
import com.solritro.excavatorservice.observer.DataObserver;
import com.solritro.excavatorservice.utils.CheckUtils;
import com.solritro.excavatorservice.widget.SearchEditText;
import com.solritro.excavatorservice.widget.view.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class BrandListFragment extends BaseBindingFragment<BrandFragmentListBinding> implements OnLoadMoreListener, OnRefreshListener {


    /**
     * Keyword sent with every request. It is set from the search field on search, emptied by the
     * clear button, and restored to listSearchContent after a search finds nothing.
     */
    private String searchContent = "";
    /**
     * The keyword that the list currently shown was loaded with.
     */
    private String listSearchContent = "";
    /**
     * Page number of the last request, starting at 1. It is reset to 1 for refresh and search,
     * incremented for load-more, and decremented again if that load fails.
     */
    private int page = 1;
    /**
     * Rows shown by the adapter. This same list object is passed to setNewData, and both item
     * clicks and like events index into it by adapter position.
     */
    private List<BrandListModel.ListBean> listBeans = new ArrayList<>();
    private BrandListAdapter mAdapter;
    /**
     * Category id read from the arguments. It is sent with each request and compared against one
     * fixed value to choose the detail fragment.
     */
    private String cid;

    public static BrandListFragment newInstance(String cid) {
        Bundle args = new Bundle();
        BrandListFragment fragment = new BrandListFragment();
        args.putString("cid", cid);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public int getLayoutResId() {
        return R.layout.brand_fragment_list;
    }

    @Override
    protected void initTitleBar() {
        super.initTitleBar();
        // The back icon pops this fragment off the stack.
        binding.toolbar.getTitleBar().findViewById(R.id.iv_back).setOnClickListener(v -> pop());
        SearchEditText searchEditText = (SearchEditText) binding.toolbar.getView(R.id.search_content);
        binding.toolbar.getView(R.id.search_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The button and the keyboard search action both read the trimmed field text. If
                // the text is only spaces, for example, it trims to an empty string, and
                // querySearchData shows the error tip without sending a request.
                searchContent = Objects.requireNonNull(searchEditText.getText()).toString().trim();
                querySearchData();
            }
        });
        searchEditText.setOnSearchClickListener(new SearchEditText.OnSearchClickListener() {
            @Override
            public void onSearchClick(View v) {
                searchContent = Objects.requireNonNull(searchEditText.getText()).toString().trim();
                querySearchData();
            }


            @Override
            public void onClearClick() {
                // Clearing drops the keyword and reloads page 1 as a plain refresh, not a search,
                // so an empty result clears the list instead of opening the feedback dialog.
                searchContent = "";
                hideSoftInput();
                getAccessoriesData(0, false);
            }
        });

    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Read before the first request below, because getAccessoriesData sends cid.
        cid = requireArguments().getString("cid");
        binding.contentLayout.refreshLayout.setOnRefreshListener(this);
        binding.contentLayout.refreshLayout.setOnLoadMoreListener(this);
        binding.contentLayout.smfLayout.recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(_mActivity, RecyclerView.VERTICAL, false));
        binding.contentLayout.smfLayout.recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getActivity())
                .color(getResources().getColor(R.color.color_F9F9F9))
                .sizeResId(R.dimen.dp_5)
                .build());
        mAdapter = new BrandListAdapter(null);
        // The empty view is placed in the recycler's parent and appears when setNewData(null)
        // leaves the adapter with no rows.
        mAdapter.setEmptyView(R.layout.layout_empty_view, (ViewGroup) binding.contentLayout.smfLayout.recyclerView.getParent());
        binding.contentLayout.smfLayout.recyclerView.setAdapter(mAdapter);
        mAdapter.setHeaderAndEmpty(true);
        getAccessoriesData(0, false);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped position is kept in a shared constant so that receiveEvent can update
                // the same row when the code-56 event arrives.
                Constants.LIKE_PP_COMMENT_POSITION = position;
                // Rows of this one category open BrandLXDetailFragment, and every other cid opens
                // BrandDetailFragment. Both receive the cid and the tapped row's id.
                if (cid.equals("1139151661172785153")) {
                    EventBusUtil.sendEvent(new Event(1118481, new StartBrotherEvent(BrandLXDetailFragment.newInstance(cid, listBeans.get(position).getId()))));
                } else {
                    EventBusUtil.sendEvent(new Event(1118481, new StartBrotherEvent(BrandDetailFragment.newInstance(cid, listBeans.get(position).getId()))));
                }
            }
        });

    }

    /**
     * An empty keyword shows an error tip for 1000 ms and sends nothing. Otherwise page 1 is
     * requested with isSearch set to true.
     */
    private void querySearchData() {
        if (StringUtils.isEmpty(searchContent)) {
            TipDialog.show((AppCompatActivity) _mActivity, "搜索内容不能为空！", TipDialog.TYPE.ERROR).setTipTime(1000);
            return;
        }
        getAccessoriesData(0, true);
    }

    /**
     * A refreshType of 0 loads from page 1, while any other value loads the next page. isSearch
     * only matters when page 1 comes back empty. For example, from page 3 a load-more requests
     * page 4, and if that fails, page drops back to 3 so the next attempt asks for page 4 again.
     */
    private void getAccessoriesData(int refreshType, boolean isSearch) {
        if (refreshType == 0) {
            page = 1;
        } else {
            page++;
        }
        RxHttpUtils
                .createApi(QueryApi.class)
                .getBrandListData(cid, searchContent, page, 10)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<BrandListModel>() {
                    @Override
                    protected void onError(String errorMsg) {
                        // Responses can arrive after the fragment is destroyed, so each handler
                        // returns before touching binding when hasDestroy() is true.
                        if (hasDestroy()) {
                            return;
                        }
                        // Only a failed load-more undoes the page increment. A failed refresh
                        // keeps page at 1 and leaves the current rows in place.
                        if (refreshType == 0) {
                            binding.contentLayout.refreshLayout.finishRefresh(false);
                        } else {
                            page--;
                            binding.contentLayout.refreshLayout.finishLoadMore(false);
                        }
                    }

                    @Override
                    protected void onSuccess(BrandListModel listBeanList) {
                        if (hasDestroy()) {
                            return;
                        }

                        // Both finish calls run on every success, so whichever of refresh or
                        // load-more started the request stops its indicator.
                        binding.contentLayout.refreshLayout.finishRefresh();
                        binding.contentLayout.refreshLayout.finishLoadMore();

                        if (listBeanList != null && !CheckUtils.isEmpty(listBeanList.getList())) {
                            if (refreshType == 0) {
                                // A non-empty first page replaces the rows and records the keyword
                                // they were loaded with, while later pages only append.
                                listBeans.clear();
                                listSearchContent = searchContent;
                            }
                            listBeans.addAll(listBeanList.getList());
                            mAdapter.setNewData(listBeans);
                        } else {
                            // An empty first page from a search shows the feedback dialog and
                            // keeps the previous list and its keyword; an empty plain refresh
                            // clears the list to show the empty view.
                            if (refreshType == 0) {
                                if (isSearch) {
                                    // The keyword rolls back to the one the shown rows were loaded
                                    // with, so a following load-more or refresh continues the
                                    // visible list instead of the search that found nothing.
                                    searchContent = listSearchContent;
                                    FeedBackDialog.newInstance(getActivity(), 3)
                                            .setOutCancel(true)
                                            .setGravity(Gravity.CENTER)
                                            .show(getChildFragmentManager());
                                } else {
                                    listBeans.clear();
                                    listSearchContent = searchContent;
                                    mAdapter.setNewData(null);
                                }
                            } else {
                                // An empty later page marks the footer as having no more data, and
                                // page keeps its incremented value.
                                binding.contentLayout.refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        }
                    }
                });
    }


    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        getAccessoriesData(1, false);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        getAccessoriesData(0, false);
    }

    @Override
    protected void receiveEvent(Event event) {
        super.receiveEvent(event);
        // The code-56 event's data is read as a string and parsed with Integer.valueOf into the
        // likes count. That count is stored on the row at the position saved by the last item
        // click, and only that row is redrawn.
        if (event.getCode() == 56) {
            //点赞
            listBeans.get(Constants.LIKE_PP_COMMENT_POSITION).setLikesCount(Integer.valueOf(event.getData().toString()));
            mAdapter.notifyItemChanged(Constants.LIKE_PP_COMMENT_POSITION);
        }

    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }
}
