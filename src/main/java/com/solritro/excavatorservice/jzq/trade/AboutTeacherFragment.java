/*
 * Shows a teacher's profile and a list of that teacher's videos, both filled from a single
 * teacherDetail request that init starts. The id and type come from newInstance: the id drives the
 * request and the comment screen, and the type is passed on to each video's detail page. Taps on
 * the "more" area, the evaluation area and a video row each post an event that carries a new
 * fragment to open. The "more" tap only works once the detail response has been stored in
 * teacherDetailModel.
 */
package com.solritro.excavatorservice.jzq.trade;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.jaydenxiao.common.commonutils.CollectionUtils;
import com.jaydenxiao.common.commonutils.ImageLoaderUtils;
import com.jcodecraeer.xrecyclerview.adpter.CommonRecycleViewAdapter;
import com.jcodecraeer.xrecyclerview.adpter.ViewHolderHelper;
import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.api.ApiConfig;
import com.solritro.excavatorservice.api.LifeApi;
import com.solritro.excavatorservice.base.BaseBindingFragment;
import com.solritro.excavatorservice.comment.CommentAllFragment;
import com.solritro.excavatorservice.databinding.AboutTeacherBinding;
import com.solritro.excavatorservice.eventbus.Event;
import com.solritro.excavatorservice.eventbus.EventBusUtil;
import com.solritro.excavatorservice.eventbus.StartBrotherEvent;
import com.solritro.excavatorservice.jzq.trade.bean.TeacherDetailModel;
import com.solritro.excavatorservice.jzq.trade.bean.TeacherVideoModel;
import com.solritro.excavatorservice.main.model.EvaluationBean;
import com.solritro.excavatorservice.observer.DataObserver;

import java.util.ArrayList;
import java.util.List;

public class AboutTeacherFragment extends BaseBindingFragment<AboutTeacherBinding> {

    private List<EvaluationBean.ListBean> commonItemModelList = new ArrayList<>();
    private String teacherId;
    private CommonRecycleViewAdapter<TeacherVideoModel> getAdapter;
    private List<TeacherVideoModel> listBeans = new ArrayList<>();
    /**
     * Forwarded to TeacherVideoDetailFragment, and defaults to 1 when the argument is missing.
     */
    private int type;
    /**
     * Null until the detail request succeeds, and stays null if it fails.
     */
    private TeacherDetailModel teacherDetailModel;

    /**
     * Stores the teacher id under "id" and the type under "type", which init reads back.
     */
    public static AboutTeacherFragment newInstance(String id, int type) {
        AboutTeacherFragment fragment = new AboutTeacherFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.about_teacher;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        teacherId = requireArguments().getString("id");
        type = requireArguments().getInt("type", 1);
        // The adapter is built before the request starts, so onSuccess always has an adapter to
        // fill.
        initAdapter();
        getTeacherDetail();
        binding.relativeMore.setOnClickListener(view -> {
            // details may not have loaded yet
            if (teacherDetailModel == null) {
                return;
            }
            // The more-page uses the id from the loaded detail rather than teacherId. The same
            // event code is posted for every navigation in these screens.
            EventBusUtil.sendEvent(new Event<>(1118481,
                    new StartBrotherEvent(AboutTeacherMoreFragment.newInstance(teacherDetailModel.getId()))));
        });
        binding.evaluate.setOnClickListener(view -> {
            // Uses teacherId directly, so this works even before the detail response arrives.
            EventBusUtil.sendEvent(new Event<>(1118481,
                    new StartBrotherEvent(CommentAllFragment.newInstance(11, teacherId))));
        });
    }

    private void initAdapter() {

        LinearLayoutManager manager = new LinearLayoutManager(_mActivity);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.ircVideo.setLayoutManager(manager);
        // Nested scrolling is turned off, so the list does not take part in nested scrolling with
        // a parent.
        binding.ircVideo.setNestedScrollingEnabled(false);
        getAdapter = new CommonRecycleViewAdapter<TeacherVideoModel>(_mActivity, R.layout.item_video) {

            @Override
            public void convert(ViewHolderHelper helper, TeacherVideoModel model) {
                TextView name = helper.getView(R.id.item_name);
                TextView time = helper.getView(R.id.item_time);
                name.setText(model.getTitle());
                time.setText(model.getCreateTime());
                // Each video opens its detail page with the video id, this fragment's teacherId
                // and its type.
                helper.setOnClickListener(R.id.item_layout, view -> {
                    EventBusUtil.sendEvent(new Event<>(1118481,
                            new StartBrotherEvent(TeacherVideoDetailFragment.newInstance(model.getId(), teacherId , type))));
                });
            }
        };
        binding.ircVideo.setAdapter(getAdapter);
    }

    private void getTeacherDetail() {

        RxHttpUtils
                .createApi(LifeApi.class)
                .teacherDetail(teacherId)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<TeacherDetailModel>() {
                    @Override
                    protected void onSuccess(TeacherDetailModel data) {
                        // A null or empty recommends list leaves the current items in place;
                        // otherwise they are replaced in full.
                        if (!CollectionUtils.isNullOrEmpty(data.getRecommends())) {
                            getAdapter.replaceAll(data.getRecommends());
                            getAdapter.notifyDataSetChanged();
                        }
                        teacherDetailModel = data;
                        binding.tvTeacherName.setText(data.getName());
                        binding.tvIntroduce.setText(data.getMemo());
                        // Work years sit between a label prefix and a years suffix; for example, 5
                        // is shown as the prefix, then "5", then the suffix.
                        binding.tvWorkYears.setText("工作经验：" + data.getWorkYear() + "年");
                        // The avatar path is joined to BASE_URL without the empty check that the
                        // order list uses.
                        ImageLoaderUtils.display(_mActivity, binding.imgTeacher, ApiConfig.BASE_URL + data.getAvatar());
                    }

                    // Failures are ignored, so the views keep their layout defaults and the "more"
                    // tap stays inactive.
                    @Override
                    protected void onError(String errorMsg) {

                    }
                });
    }
}
