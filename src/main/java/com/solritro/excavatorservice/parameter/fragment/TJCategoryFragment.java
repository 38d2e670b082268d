/*
 * Shows a header image and a two-column staggered grid of categories, fetched once when the
 * fragment initialises. getTJCategory fills tjCategoryBeanList, which the adapter displays and the
 * click handler reads by position. Tapping a category opens TJDetailFragment with that category's
 * id and name through the event bus.
 */
package com.solritro.excavatorservice.parameter.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.api.ApiConfig;
import com.solritro.excavatorservice.api.QueryApi;
import com.solritro.excavatorservice.base.BaseBindingFragment;
import com.solritro.excavatorservice.databinding.FragmentTjCategoryBinding;
import com.solritro.excavatorservice.eventbus.Event;
import com.solritro.excavatorservice.eventbus.EventBusUtil;
import com.solritro.excavatorservice.eventbus.StartBrotherEvent;
import com.solritro.excavatorservice.glide.GlideLoader;
import com.solritro.excavatorservice.observer.DataObserver;
import com.solritro.excavatorservice.parameter.adapter.TJCategoryAdapter;
import com.solritro.excavatorservice.parameter.model.TJCategoryBean;

import java.util.ArrayList;
import java.util.List;

public class TJCategoryFragment extends BaseBindingFragment<FragmentTjCategoryBinding> {
    private TJCategoryAdapter mAdapter;
    /**
     * The same instance is given to the adapter, so adapter positions and list indices always
     * match.
     */
    private List<TJCategoryBean.TypeList> tjCategoryBeanList = new ArrayList<>();

    /**
     * Takes no parameters; an empty argument bundle is still attached.
     */
    public static TJCategoryFragment newInstance() {
        Bundle bundle = new Bundle();
        TJCategoryFragment fragment = new TJCategoryFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_tj_category;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        initView();
        getTJCategory();
    }

    private void initView() {
        // Two columns, scrolling vertically; items can differ in height.
        binding.recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        mAdapter = new TJCategoryAdapter(null);
        binding.recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the tapped entry from the shared list to pass its id and name to the
                // detail screen.
                EventBusUtil.sendEvent(new Event<>(1118481, new StartBrotherEvent(TJDetailFragment.newInstance(tjCategoryBeanList.get(position).getId(), tjCategoryBeanList.get(position).getName()))));
            }
        });
    }

    private void getTJCategory() {
        // Requests categories with the fixed argument "1". A failed call only returns, leaving the
        // grid empty and the header blank.
        RxHttpUtils.createApi(QueryApi.class)
                .getTJCategory("1")
                .compose(Transformer.<TJCategoryBean>switchSchedulers())
                .subscribe(new DataObserver<TJCategoryBean>() {
                    @Override
                    protected void onError(String errorMsg) {
                        if (hasDestroy()) {
                            return;
                        }
                    }

                    @Override
                    protected void onSuccess(TJCategoryBean bean) {
                        if (hasDestroy()) {
                            return;
                        }
                        // A null response leaves the screen unchanged.
                        if (bean == null) {
                            return;
                        }
                        GlideLoader.loadUrlImage(_mActivity, ApiConfig.BASE_URL + bean.getImg(), binding.img);
                        // Clearing and refilling keeps the list instance the adapter already
                        // holds, so each successful load replaces the previous entries rather than
                        // adding to them.
                        tjCategoryBeanList.clear();
                        tjCategoryBeanList.addAll(bean.getTypes());
                        mAdapter.setNewData(tjCategoryBeanList);
                    }
                });
    }
}
