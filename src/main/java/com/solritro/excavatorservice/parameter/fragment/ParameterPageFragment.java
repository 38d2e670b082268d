/*
 * Shows the brand grid of the parameter section: init sets a four-column staggered grid, wires the
 * brand and tujie clicks, and calls getData, which fills dataList, the list the adapter shows.
 * Both clicks navigate by posting event 1118481 with a StartBrotherEvent holding the next
 * fragment, rather than opening it here.
 */
package com.solritro.excavatorservice.parameter.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.api.QueryApi;
import com.solritro.excavatorservice.base.BaseBindingFragment;
import com.solritro.excavatorservice.databinding.FragmentParameterBinding;
import com.solritro.excavatorservice.eventbus.Event;
import com.solritro.excavatorservice.eventbus.EventBusUtil;
import com.solritro.excavatorservice.eventbus.StartBrotherEvent;
import com.solritro.excavatorservice.observer.DataObserver;
import com.solritro.excavatorservice.parameter.adapter.ParameterAdapter;
import com.solritro.excavatorservice.parameter.model.ParameterInfo;
import com.solritro.excavatorservice.utils.CheckUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 参数查询: the brands in a grid. A brand opens its models (ParameterQueryFragment), and tujie opens
 * the picture book (TJCategoryFragment).
 */
public class ParameterPageFragment extends BaseBindingFragment<FragmentParameterBinding> {
    private ParameterAdapter mAdapter;
    /**
     * The adapter's data, so click positions index straight into it.
     */
    private List<ParameterInfo.ListBean> dataList = new ArrayList<>();

    /**
     * An empty bundle is set so this fragment's arguments are never null.
     */
    public static ParameterPageFragment newInstance() {
        Bundle bundle = new Bundle();
        ParameterPageFragment fragment = new ParameterPageFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_parameter;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        binding.toolbar.getTitleTextView().setText("参数查询");
        // Four vertical spans; in a staggered grid the item heights may differ.
        binding.hotRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL));
        // Starts with no data; setNewData fills it later.
        mAdapter = new ParameterAdapter(null);
        binding.hotRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped brand object itself is handed to the next screen. Example: a tap at
                // position 0 opens the models of the first brand returned.
                EventBusUtil.sendEvent(new Event<>(1118481, new StartBrotherEvent(ParameterQueryFragment.newInstance(dataList.get(position)))));
            }
        });
        binding.tujie.setOnClickListener(v -> EventBusUtil.sendEvent(new Event<>(1118481, new StartBrotherEvent(TJCategoryFragment.newInstance()))));
        getData();
    }

    /**
     * Only page 1 with 100 brands is requested, as the other brand grids do.
     */
    private void getData() {
        // Since only one page is fetched, brands past the hundredth never show.
        RxHttpUtils.createApi(QueryApi.class)
                .getBrandData(1, 100)
                .compose(Transformer.<ParameterInfo>switchSchedulers())
                .subscribe(new DataObserver<ParameterInfo>() {
                    // Errors leave the grid as it was, with nothing shown.
                    @Override
                    protected void onError(String errorMsg) {
                    }

                    @Override
                    protected void onSuccess(ParameterInfo info) {
                        // An empty or missing list returns early and keeps what the grid already
                        // shows instead of clearing it.
                        if (hasDestroy() || info == null || CheckUtils.isEmpty(info.getList())) {
                            return;
                        }
                        // Cleared and refilled in place, so the list passed to setNewData is the
                        // same dataList that the click handler indexes.
                        dataList.clear();
                        dataList.addAll(info.getList());
                        mAdapter.setNewData(dataList);
                    }
                });
    }
}
