/*
 * Shows a paged list of system messages with pull-to-refresh and load-more. init wires the refresh
 * layout and RecyclerView, attaches the adapter, then loads page 1. getData keeps the page counter
 * and listBeans in step with server results, fetching 10 rows per page. A refresh resets to page 1
 * and replaces the list; a load-more bumps the page and appends, and undoes the bump on error.
 * Tapping a row posts an event carrying a detail fragment and calls readMessage, which on success
 * sets that row's state to 1 and redraws it.
 */
package com.solritro.excavatorservice.mine.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.api.MainApi;
import com.solritro.excavatorservice.base.BaseBindingFragment;
import com.solritro.excavatorservice.databinding.FragmentMessageSystemBinding;
import com.solritro.excavatorservice.decoration.HorizontalDividerItemDecoration;
import com.solritro.excavatorservice.eventbus.Event;
import com.solritro.excavatorservice.eventbus.EventBusUtil;
import com.solritro.excavatorservice.eventbus.StartBrotherEvent;
import com.solritro.excavatorservice.mine.adapter.SystemMsgAdapter;
import com.solritro.excavatorservice.mine.model.MessageBean;
import com.solritro.excavatorservice.observer.CommonDataModel;
import com.solritro.excavatorservice.observer.CommonObserver;
import com.solritro.excavatorservice.observer.DataObserver;
import com.solritro.excavatorservice.utils.CheckUtils;
import com.solritro.excavatorservice.widget.view.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 系统消息
 */

public class SystemMessageFragment extends BaseBindingFragment<FragmentMessageSystemBinding> implements OnLoadMoreListener, OnRefreshListener {

    /**
     * Number of the last page requested, starting at 1; getData sets or bumps it before each
     * request.
     */
    private int page = 1;
    private SystemMsgAdapter mAdapter;
    /**
     * Rows gathered across all loaded pages; the adapter is handed this same list, so click
     * positions index straight into it.
     */
    private List<MessageBean.MessageDataBean> listBeans = new ArrayList<>();

    public static SystemMessageFragment newInstance() {
        Bundle args = new Bundle();
        SystemMessageFragment fragment = new SystemMessageFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public int getLayoutResId() {
        return R.layout.fragment_message_system;
    }

    @Override
    public void init(Bundle savedInstanceState) {

        binding.rootView.refreshLayout.setOnRefreshListener(this);
        binding.rootView.refreshLayout.setOnLoadMoreListener(this);
        // orientation 1: vertical
        binding.rootView.smfLayout.recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(_mActivity, 1, false));
        binding.rootView.smfLayout.recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getActivity()).color(getResources().getColor(R.color.color_gray_eb)).sizeResId(R.dimen.dp_0_5).build());
        // Starts with no data so the empty view shows until the first successful load.
        mAdapter = new SystemMsgAdapter(null);

        mAdapter.setEmptyView(R.layout.layout_empty_view,(ViewGroup) binding.rootView.smfLayout.recyclerView.getParent());
        binding.rootView.smfLayout.recyclerView.setAdapter(mAdapter);
        // Lets the empty view be shown together with any header instead of hiding it.
        mAdapter.setHeaderAndEmpty(true);

        // The first load is treated as a refresh, so page becomes 1.
        getData(0);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // 1118481: start-brother event code
                EventBusUtil.sendEvent(new Event<>(1118481, new StartBrotherEvent(MessageDetailFragment.newInstance(listBeans.get(position)))));
                // The position is captured here and used again in readMessage's success callback
                // to find the row to update.
                readMessage(listBeans.get(position).getId(),position);
            }
        });

    }

    /**
     * refreshType 0 means refresh, any other value means load-more. For example, with pages 1 and
     * 2 loaded, page is 2; a load-more sets it to 3, and if that request fails onError puts it
     * back to 2, so the next attempt asks for page 3 again.
     */
    private void getData(final int refreshType) {
        if (refreshType == 0) {
            page = 1;
        } else {
            page++;
        }

        RxHttpUtils.createApi(MainApi.class)
                .getSystemMessage(page, 10)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<MessageBean>() {
                    @Override
                    protected void onError(String errorMessage) {
                        // The response can arrive after the fragment is destroyed, when the
                        // binding must not be touched.
                        if (hasDestroy()) return;

                        if (refreshType == 0) {
                            binding.rootView.refreshLayout.finishRefresh(false);
                        } else {
                            page--;
                            binding.rootView.refreshLayout.finishLoadMore(false);
                        }
                    }

                    @Override
                    protected void onSuccess(MessageBean bean) {
                        if (hasDestroy()) return;
                        // Both finish calls are made so whichever action started this request is
                        // ended.
                        binding.rootView.refreshLayout.finishRefresh();
                        binding.rootView.refreshLayout.finishLoadMore();
                        // An empty reply on refresh clears the list so the empty view shows; on
                        // load-more it marks the list as having no more data and leaves the shown
                        // rows as they are.
                        if (bean == null || CheckUtils.isEmpty(bean.getList())) {
                            if (refreshType == 0) {
                                listBeans.clear();
                                mAdapter.setNewData(null);
                            } else {
                                binding.rootView.refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                            return;

                        }

                        // Only a refresh drops old rows; a load-more appends the new page after
                        // them.
                        if (refreshType == 0) {
                            listBeans.clear();
                        }
                        listBeans.addAll(bean.getList());
                        // The same list object is passed every time, so the adapter always shows
                        // everything gathered so far.
                        mAdapter.setNewData(listBeans);
                    }
                });
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Pull-up from the refresh layout loads the next page.
        getData(1);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Pull-down reloads from page 1.
        getData(0);
    }

    /**
     * Reports a message as read to the server; a failure changes nothing on screen.
     */
    private void readMessage(final String messageId,final int position) {
        RxHttpUtils.createApi(MainApi.class)
                .readMessage(messageId)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<CommonDataModel>() {
                    @Override
                    protected void onError(String errorMessage) {
                        if (hasDestroy()) return;

                    }

                    @Override
                    protected void onSuccess(CommonDataModel model) {
                        if (hasDestroy()) return;
                        // Only after the server accepts the call is the row's state set to 1, and
                        // only that one row is redrawn.
                        listBeans.get(position).setState(1);
                        mAdapter.notifyItemChanged(position);
                    }
                });
    }
}
