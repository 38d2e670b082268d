/*
 * Lists the lessons of one course, whose id arrives as the lessonId argument. init reads that id,
 * sets up the list with an empty view and dividers, requests the lessons through
 * QueryApi.getLessionMsgData, and handles taps on them. A lesson that is bought (empty price) or
 * free ("0") posts event 103 carrying the lesson id, and a paid lesson shows a toast instead.
 * listBeans is the list handed to the adapter, so the click handler reads the same entries that
 * are on screen.
 */
package com.solritro.excavatorservice.main.video;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.api.QueryApi;
import com.solritro.excavatorservice.base.BaseBindingFragment;
import com.solritro.excavatorservice.databinding.FragmentLessionBinding;
import com.solritro.excavatorservice.decoration.HorizontalDividerItemDecoration;
import com.solritro.excavatorservice.eventbus.Event;
import com.solritro.excavatorservice.eventbus.EventBusUtil;
import com.solritro.excavatorservice.observer.DataObserver;
import com.solritro.excavatorservice.utils.CheckUtils;
import com.solritro.excavatorservice.widget.view.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class LessonFragment extends BaseBindingFragment<FragmentLessionBinding> {

    private String lessonId;
    private LessionMsgAdapter mAdapter;
    /**
     * The same instance is passed to setNewData, so a click position indexes straight into it.
     */
    private List<LessionMsgData> listBeans = new ArrayList<>();

    /**
     * The id is stored in the arguments Bundle, so it is kept when the fragment is recreated.
     */
    public static LessonFragment newInstance(String lessonId) {
        Bundle args = new Bundle();
        LessonFragment fragment = new LessonFragment();
        args.putString("lessonId", lessonId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_lession;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // requireArguments throws if the fragment was built without arguments, as happens when
        // newInstance is not used.
        lessonId = requireArguments().getString("lessonId");
        //适配器
        mAdapter = new LessionMsgAdapter(null);
        //加载空布局
        mAdapter.setEmptyView(R.layout.layout_empty_view, (ViewGroup) binding.contentLayout.recyclerView.getParent());
        binding.contentLayout.recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(_mActivity, LinearLayoutManager.VERTICAL, false));
        binding.contentLayout.recyclerView.addItemDecoration(
                new HorizontalDividerItemDecoration.Builder(getActivity())
                        .color(getResources().getColor(R.color.color_F9F9F9))
                        .sizeResId(R.dimen.dp_1)
                        .build());
        binding.contentLayout.recyclerView.setAdapter(mAdapter);
        getData();
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A lesson opens only when its price is empty or "0", the same cases the row shows
                // as 已购买 or 免费.
                if(TextUtils.isEmpty(listBeans.get(position).getPrice())){
                    EventBusUtil.sendEvent(new Event<>(103,listBeans.get(position).getId()));
                }else {
                    if(listBeans.get(position).getPrice().equals("0")){
                        EventBusUtil.sendEvent(new Event<>(103,listBeans.get(position).getId()));
                    }else {
                        ToastUtils.showShort("您还未购买课程哦,请购买后观看!");
                    }
                }
            }
        });
    }

    private void getData() {
        RxHttpUtils.createApi(QueryApi.class)
                .getLessionMsgData(lessonId)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<List<LessionMsgData>>() {
                    @Override
                    protected void onError(String errorMsg) {
                        // The hasDestroy guard stops the callback from touching views after the
                        // fragment is destroyed; an error otherwise changes nothing on screen.
                        if (hasDestroy()) return;

                    }

                    @Override
                    protected void onSuccess(List<LessionMsgData> bean) {
                        if (hasDestroy()) return;

                        // A null or empty response clears the adapter, so the empty view is shown.
                        if(bean == null || CheckUtils.isEmpty(bean)){
                            mAdapter.setNewData(null);
                        }else {
                            // The list is cleared before new entries are added, so a repeated
                            // fetch replaces the entries instead of appending to them.
                            listBeans.clear();
                            listBeans.addAll(bean);
                            mAdapter.setNewData(listBeans);
                        }
                    }
                });
    }
}
