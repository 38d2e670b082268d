/*
 * Shows one model's parameter sheet: init reads the id and title from the arguments, sets up a
 * list that does not refresh, and calls getData, whose reply replaces the parts list that also
 * backs the adapter. A tap on a section's image builds a one-item list holding the full image URL
 * and posts event 1118481 carrying a photo viewer fragment for a listener to open. Which request
 * is made depends on a flag another screen sets before this one opens.
 */
package com.solritro.excavatorservice.parameter.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.api.ApiConfig;
import com.solritro.excavatorservice.api.QueryApi;
import com.solritro.excavatorservice.base.BaseBindingFragment;
import com.solritro.excavatorservice.constants.Constants;
import com.solritro.excavatorservice.databinding.FragmentParameterDetailBinding;
import com.solritro.excavatorservice.eventbus.Event;
import com.solritro.excavatorservice.eventbus.EventBusUtil;
import com.solritro.excavatorservice.eventbus.StartBrotherEvent;
import com.solritro.excavatorservice.main.PhotoViewFragment;
import com.solritro.excavatorservice.observer.DataObserver;
import com.solritro.excavatorservice.parameter.adapter.ParameterDetailAdapter;
import com.solritro.excavatorservice.parameter.model.ParameterDetail;
import com.solritro.excavatorservice.widget.view.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The parameter sheet of one machine model, one section per part. Tapping a section image opens
 * the photo viewer.
 */
public class ParameterDetailFragment extends BaseBindingFragment<FragmentParameterDetailBinding> {
    /**
     * Model id from the arguments, set in init before getData reads it.
     */
    private String id;
    private ParameterDetailAdapter mAdapter;
    /**
     * The adapter's data, so click positions index straight into it.
     */
    private List<ParameterDetail.PartsBean> parts = new ArrayList<>();

    /**
     * Both values go into the arguments so they survive the fragment being recreated.
     */
    public static ParameterDetailFragment newInstance(String id, String name) {
        Bundle bundle = new Bundle();
        ParameterDetailFragment fragment = new ParameterDetailFragment();
        bundle.putString("id", id);
        bundle.putString("name", name);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_parameter_detail;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // requireArguments throws if the fragment was built without the bundle that newInstance
        // sets.
        id = requireArguments().getString("id");
        binding.toolbar.getTitleTextView().setText(requireArguments().getString("name"));
        // Pull-to-refresh and load-more are both off, so the sheet loads once.
        binding.rootLayout.refreshLayout.setEnableRefresh(false);
        binding.rootLayout.refreshLayout.setEnableLoadMore(false);
        RecyclerView recyclerView = binding.rootLayout.smfLayout.recyclerView;
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(_mActivity, RecyclerView.VERTICAL, false));
        // Starts empty; data arrives through setNewData.
        mAdapter = new ParameterDetailAdapter(null);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the section image is a child click view.
                ArrayList<String> imgs = new ArrayList<>(Collections.singletonList(ApiConfig.BASE_URL + parts.get(position).getImg()));
                // Example: a tap at position 2 whose img is a.png yields [BASE_URL + a.png], and
                // the viewer opens at index 0.
                EventBusUtil.sendEvent(new Event<>(1118481, new StartBrotherEvent(PhotoViewFragment.newInstance(imgs, 0))));
            }
        });
        getData();
    }

    /**
     * The free first model of a list (Constants.IS_PARMETER_THE_FIRST, set by ParameterQueryFragment)
     * is asked for with state 1; the others, opened by VIP users only, with the id alone.
     */
    private void getData() {
        // The flag is read at request time, so it must be set before this fragment opens.
        QueryApi api = RxHttpUtils.createApi(QueryApi.class);
        (Constants.IS_PARMETER_THE_FIRST ? api.getParameterDetail(id, 1) : api.getParameterDetail(id))
                .compose(Transformer.<ParameterDetail>switchSchedulers())
                .subscribe(new DataObserver<ParameterDetail>() {
                    @Override
                    protected void onError(String errorMsg) {
                    }

                    @Override
                    protected void onSuccess(ParameterDetail detail) {
                        // A null body or a reply after destruction changes nothing.
                        if (hasDestroy() || detail == null) {
                            return;
                        }
                        // Cleared and refilled rather than replaced, so the list the adapter holds
                        // stays the one clicks index into; null parts leave it empty.
                        parts.clear();
                        if (detail.getParts() != null) {
                            parts.addAll(detail.getParts());
                        }
                        // Passes the same list instance each time, keeping adapter positions in
                        // step with parts.
                        mAdapter.setNewData(parts);
                    }
                });
    }
}
