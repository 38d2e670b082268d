/*
 * Shows the orders of one state page by page: newInstance stores the state, init reads it, wires
 * refresh, load-more and the adapter, and loads page 1; each gesture calls getData, which asks for
 * ten orders and replaces or extends listBeans before handing it to the adapter.
 */
package com.solritro.excavatorservice.jzq.my.fragment;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.api.LifeApi;
import com.solritro.excavatorservice.base.BaseBindingFragment;
import com.solritro.excavatorservice.databinding.MyInviteListFragmentBinding;
import com.solritro.excavatorservice.eventbus.Event;
import com.solritro.excavatorservice.eventbus.EventBusUtil;
import com.solritro.excavatorservice.eventbus.StartBrotherEvent;
import com.solritro.excavatorservice.jzq.my.adapter.InviteAdapter;
import com.solritro.excavatorservice.jzq.my.bean.OrderBean;
import com.solritro.excavatorservice.jzq.my.bean.OrderDetailBean;
import com.solritro.excavatorservice.observer.DataObserver;
import com.solritro.excavatorservice.utils.CheckUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * One tab of MyInviteFragment: the user's orders of one state, ten per page. A completed order
 * opens InviteCommentFragment to evaluate it.
 */
public class MyInviteListFragment extends BaseBindingFragment<MyInviteListFragmentBinding> implements OnRefreshListener, OnLoadMoreListener {
    private InviteAdapter mAdapter;
    /**
     * Rows of all loaded pages; clicks index it by adapter position.
     */
    private final List<OrderDetailBean> listBeans = new ArrayList<>();
    private int state;
    /**
     * Last page requested; a failed load-more moves it back so the retry asks for the same page.
     */
    private int page = 1;

    public static MyInviteListFragment newInstance(int state) {
        Bundle args = new Bundle();
        args.putInt("state", state);
        MyInviteListFragment fragment = new MyInviteListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.my_invite_list_fragment;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // requireArguments throws IllegalStateException when the fragment was built without the
        // arguments newInstance sets.
        state = requireArguments().getInt("state");
        binding.ls.refreshLayout.setOnRefreshListener(this);
        binding.ls.refreshLayout.setOnLoadMoreListener(this);
        binding.ls.smfLayout.recyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
        mAdapter = new InviteAdapter(null);
        // The empty view sits in the recycler view's parent and appears whenever the adapter has
        // no rows, including after a refresh returns nothing.
        mAdapter.setEmptyView(R.layout.layout_empty_view, (ViewGroup) binding.ls.smfLayout.recyclerView.getParent());
        binding.ls.smfLayout.recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Clicks on rows whose state is not 4 are ignored.
            if (listBeans.get(position).getState() == 4) {
                EventBusUtil.sendEvent(new Event<>(1118481, new StartBrotherEvent(InviteCommentFragment.newInstance(listBeans.get(position)))));
            }
        });
        getData(0);
    }

    /** refreshType 0 reloads page 1, any other value appends the next page. */
    private void getData(int refreshType) {
        // For example page 1 becomes 2 on load-more; a refresh always resets it to 1.
        page = refreshType == 0 ? 1 : page + 1;
        RxHttpUtils
                .createApi(LifeApi.class)
                .OrderList(page, 10, state)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<OrderBean>() {
                    @Override
                    protected void onError(String errorMsg) {
                        // Rolled back before the destroy check so the counter stays right even
                        // with no view: a failed page 2 returns to 1.
                        if (refreshType != 0) {
                            page--;
                        }
                        // Once the view is destroyed binding must not be touched, so the callback
                        // stops here.
                        if (hasDestroy()) return;
                        // Both indicators stop with failure whatever refreshType was.
                        binding.ls.refreshLayout.finishRefresh(false);
                        binding.ls.refreshLayout.finishLoadMore(false);
                    }

                    @Override
                    protected void onSuccess(OrderBean response) {
                        if (hasDestroy()) return;
                        binding.ls.refreshLayout.finishRefresh();
                        binding.ls.refreshLayout.finishLoadMore();
                        // Only an empty or missing page ends paging; a short page of, say, 3
                        // orders still allows one more load-more, which then returns nothing and
                        // sets no more data.
                        if (response == null || CheckUtils.isEmpty(response.getList())) {
                            if (refreshType == 0) {
                                listBeans.clear();
                                mAdapter.setNewData(null);
                            } else {
                                binding.ls.refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                            return;
                        }
                        // A refresh replaces the rows, a load-more appends; the whole accumulated
                        // list is passed to the adapter each time.
                        if (refreshType == 0) {
                            listBeans.clear();
                        }
                        listBeans.addAll(response.getList());
                        mAdapter.setNewData(listBeans);
                    }
                });
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        getData(0);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        getData(1);
    }
}
