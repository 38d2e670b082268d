/*
 * Shows a paged list of items fetched for the id passed in the arguments, with pull-to-refresh and
 * load-more. Both listeners funnel into getWJCircleData, whose argument chooses between restarting
 * at page 1 and fetching the next page; the page counter and listBeans list carry the state
 * between calls. Tapping one of a row's three image views posts an event that opens a photo viewer
 * at that image.
 */
package com.solritro.excavatorservice.main;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.api.MainApi;
import com.solritro.excavatorservice.base.BaseBindingFragment;
import com.solritro.excavatorservice.databinding.FragmentRepairHomepageBinding;
import com.solritro.excavatorservice.decoration.HorizontalDividerItemDecoration;
import com.solritro.excavatorservice.eventbus.Event;
import com.solritro.excavatorservice.eventbus.EventBusUtil;
import com.solritro.excavatorservice.eventbus.StartBrotherEvent;
import com.solritro.excavatorservice.main.adapter.RepairCircleAdapter;
import com.solritro.excavatorservice.main.model.CommentModel;
import com.solritro.excavatorservice.main.model.PeopleHomeModel;
import com.solritro.excavatorservice.observer.DataObserver;
import com.solritro.excavatorservice.utils.CheckUtils;
import com.solritro.excavatorservice.widget.view.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class RepairHomepage extends BaseBindingFragment<FragmentRepairHomepageBinding>
        implements OnLoadMoreListener, OnRefreshListener {


    /**
     * Page most recently requested; 1-based and moved by getWJCircleData.
     */
    private int page = 1;
    private RepairCircleAdapter mAdapter;
    /**
     * Backing list handed to the adapter; refreshes clear it and each loaded page is appended to
     * it.
     */
    private List<CommentModel> listBeans = new ArrayList<>();
    /**
     * The id sent with every page request.
     */
    private String pid;

    public static RepairHomepage newInstance(String id) {
        Bundle bundle = new Bundle();
        RepairHomepage fragment = new RepairHomepage();
        bundle.putString("id", id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_repair_homepage;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        pid = requireArguments().getString("id");
        binding.rootLayout.refreshLayout.setOnRefreshListener(this);
        binding.rootLayout.refreshLayout.setOnLoadMoreListener(this);
        binding.rootLayout.smfLayout.recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(_mActivity, LinearLayoutManager.VERTICAL, false));
        binding.rootLayout.smfLayout.recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getActivity()).color(getResources().getColor(R.color.color_F9F9F9)).sizeResId(R.dimen.dp_5).build());
        // Starts with no data; the first request fills it.
        mAdapter = new RepairCircleAdapter(null);
        // The empty view is placed in the RecyclerView's parent and is shown while the adapter has
        // no rows.
        mAdapter.setEmptyView(R.layout.layout_empty_view, (ViewGroup) binding.rootLayout.smfLayout.recyclerView.getParent());
        binding.rootLayout.smfLayout.recyclerView.setAdapter(mAdapter);
        mAdapter.setHeaderAndEmpty(true);
        // Loads page 1 straight away, before any pull.
        getWJCircleData(0);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.img1:
                    /**图片浏览**/
                    EventBusUtil.sendEvent(new Event<>(1118481, new StartBrotherEvent(PhotoViewFragment.newInstance((ArrayList) listBeans.get(position).getImg(), 0))));
                    break;
                case R.id.img2:
                    EventBusUtil.sendEvent(new Event<>(1118481, new StartBrotherEvent(PhotoViewFragment.newInstance((ArrayList) listBeans.get(position).getImg(), 1))));
                    break;
                case R.id.img3:
                    EventBusUtil.sendEvent(new Event<>(1118481, new StartBrotherEvent(PhotoViewFragment.newInstance((ArrayList) listBeans.get(position).getImg(), 2))));
                    break;
            }
        });
    }

    /**
     * 获取维修商页面列表
     */
    private void getWJCircleData(final int refreshType) {
        // 0 means refresh and restarts at page 1; any other value moves to the next page, so the
        // counter is updated before the request is sent.
        if (refreshType == 0) page = 1;
        else page++;

        RxHttpUtils.createApi(MainApi.class)
                .getRepairPageData(page, 10, pid)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<PeopleHomeModel>() {
                    @Override
                    protected void onError(String errorMsg) {
                        if (hasDestroy()) return;
                        if (refreshType == 0)
                            binding.rootLayout.refreshLayout.finishRefresh(false);
                        else {
                            // Undoes the increment so that the next load-more asks for the same
                            // page again.
                            page--;
                            binding.rootLayout.refreshLayout.finishLoadMore(false);
                        }
                    }

                    @Override
                    protected void onSuccess(PeopleHomeModel bean) {
                        if (hasDestroy()) return;
                        // Both are finished because this observer does not know which gesture
                        // started the request.
                        binding.rootLayout.refreshLayout.finishRefresh();
                        binding.rootLayout.refreshLayout.finishLoadMore();
                        if (bean != null && !CheckUtils.isEmpty(bean.getList())) {
                            // Only a refresh drops the earlier rows; a load-more appends, e.g.
                            // after pages 1 and 2 the list holds 20 items.
                            if (refreshType == 0) listBeans.clear();
                            listBeans.addAll(bean.getList());
                            mAdapter.setNewData(listBeans);
                        } else {
                            // An empty first page shows the empty view; an empty later page marks
                            // the list as having no more data.
                            if (refreshType == 0) mAdapter.setNewData(null);
                            else binding.rootLayout.refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                    }
                });
    }


    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Passing 1 selects the next-page branch.
        getWJCircleData(1);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Passing 0 restarts at page 1.
        getWJCircleData(0);
    }
}
