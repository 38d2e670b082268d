/*
 * Shows the categories returned by getItems in a three-column grid. Tapping one posts an event
 * carrying a new ClassifyListFragment for that category's id and name, and the toolbar's right
 * icon pops this fragment. init builds the adapter before starting the request, because the
 * success callback writes into that adapter. tabModels backs click lookups and is replaced as a
 * whole on each successful load.
 */
package com.solritro.excavatorservice.cjfl;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.jcodecraeer.xrecyclerview.adpter.CommonRecycleViewAdapter;
import com.jcodecraeer.xrecyclerview.adpter.OnItemClickListener;
import com.jcodecraeer.xrecyclerview.adpter.ViewHolderHelper;
import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.api.LifeApi;
import com.solritro.excavatorservice.base.BaseBindingFragment;
import com.solritro.excavatorservice.databinding.ClassifyFragmentBinding;
import com.solritro.excavatorservice.eventbus.Event;
import com.solritro.excavatorservice.eventbus.EventBusUtil;
import com.solritro.excavatorservice.eventbus.StartBrotherEvent;
import com.solritro.excavatorservice.observer.DataObserver;

import java.util.ArrayList;
import java.util.List;

public class ClassifyFragment extends BaseBindingFragment<ClassifyFragmentBinding> {
    /**
     * Backing list for click lookups; filled from the same response that feeds the adapter.
     */
    private List<TabModel> tabModels=new ArrayList<>();
    private int selectPosition=-1;
    private CommonRecycleViewAdapter<TabModel> adapter;

    public static ClassifyFragment newInstance() {
        Bundle args = new Bundle();
        ClassifyFragment fragment = new ClassifyFragment();
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public int getLayoutResId() {
        return R.layout.classify_fragment;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        initAdapter();
        getDataList();
        binding.toolbar.getRightIconView().setOnClickListener(v -> pop());
    }

    private void initAdapter(){
        // Three columns per row, e.g. seven categories take three rows.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3);
        binding.irc.setLayoutManager(gridLayoutManager);
        adapter = new CommonRecycleViewAdapter<TabModel>(getActivity(), R.layout.item_classify) {
            @Override
            public void convert(ViewHolderHelper helper, TabModel data) {
                TextView name = (TextView) helper.getView(R.id.name);
                name.setText(data.getName());
            }
        };
        binding.irc.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(ViewGroup parent, View view, Object o, int position) {
                // The fragment to open is wrapped in a StartBrotherEvent under code 1118481
                // instead of being started here, and position indexes tabModels, which holds the
                // same items in the same order as the adapter.
                EventBusUtil.sendEvent(new Event<StartBrotherEvent>(1118481, new StartBrotherEvent(
                        ClassifyListFragment.newInstance(tabModels.get(position).getId(),tabModels.get(position).getName()))));
            }

            @Override
            public boolean onItemLongClick(ViewGroup parent, View view, Object o, int position) {
                // Returning false leaves long presses unhandled.
                return false;
            }
        });
    }

    private void getDataList() {
        RxHttpUtils.createApi(LifeApi.class)
                .getItems()
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<List<TabModel>>() {
                    @Override
                    protected void onSuccess(List<TabModel> datas) {

                        // Clears before adding so repeated loads do not duplicate entries; an
                        // empty response clears tabModels but skips the adapter update.
                        tabModels.clear();
                        tabModels.addAll(datas);
                        if (tabModels != null && tabModels.size() > 0) {
                            adapter.replaceAll(tabModels);
                            adapter.notifyDataSetChanged();
                        }
                    }


                    @Override
                    protected void onError(String errorMsg) {

                    }
                });
    }
}
