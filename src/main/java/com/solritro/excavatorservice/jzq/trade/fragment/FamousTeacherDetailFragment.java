/*
 * Shows the details of one teacher video, passed in as a serialized FamousTeacherModel, together
 * with a list of its recommended videos. init reads the model and an int type, builds the adapter,
 * wires the buttons, and fills the text fields only when the model is present. Tapping "more" or a
 * recommended item posts a StartBrotherEvent through EventBusUtil to open another screen and
 * passes type along. The service button sets the shared Constants.JUMP_URL to the chat url and
 * then starts HtmlActivity.
 */
package com.solritro.excavatorservice.jzq.trade.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jaydenxiao.common.commonutils.CollectionUtils;
import com.jaydenxiao.common.commonutils.ImageLoaderUtils;
import com.jcodecraeer.xrecyclerview.adpter.CommonRecycleViewAdapter;
import com.jcodecraeer.xrecyclerview.adpter.ViewHolderHelper;
import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.base.BaseBindingFragment;
import com.solritro.excavatorservice.constants.Constants;
import com.solritro.excavatorservice.databinding.TeacherVideoDetailFragmentBinding;
import com.solritro.excavatorservice.eventbus.Event;
import com.solritro.excavatorservice.eventbus.EventBusUtil;
import com.solritro.excavatorservice.eventbus.StartBrotherEvent;
import com.solritro.excavatorservice.jzq.trade.AboutTeacherFragment;
import com.solritro.excavatorservice.jzq.trade.TeacherVideoDetailFragment;
import com.solritro.excavatorservice.jzq.trade.bean.FamousTeacherModel;
import com.solritro.excavatorservice.main.HtmlActivity;
import com.solritro.excavatorservice.utils.ToolUtils;
import com.solritro.excavatorservice.widget.view.RoundTextView;

public class FamousTeacherDetailFragment extends BaseBindingFragment<TeacherVideoDetailFragmentBinding> {


    private FamousTeacherModel famousTeacherModel;
    private CommonRecycleViewAdapter<FamousTeacherModel> adapter;
    private String vid;
    /**
     * Passed unchanged to every screen opened from here.
     */
    private int type;

    public static FamousTeacherDetailFragment newInstance(FamousTeacherModel famousTeacherModel,int type) {
        FamousTeacherDetailFragment fragment = new FamousTeacherDetailFragment();
        Bundle args = new Bundle();
        args.putSerializable("famousTeacherModel",famousTeacherModel);
        args.putInt("type",type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.teacher_video_detail_fragment;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        famousTeacherModel = (FamousTeacherModel) requireArguments().getSerializable("famousTeacherModel");
        // The default of 1 applies only when no "type" key was stored; newInstance always stores
        // one.
        type = requireArguments().getInt("type",1);
        // The adapter must exist before the model's recommendations are handed to it further down.
        initAdapter();

        binding.relativeMore.setOnClickListener((view)->{
            EventBusUtil.sendEvent(new Event(1118481, new StartBrotherEvent(  AboutTeacherFragment
                    .newInstance(famousTeacherModel.getLecturerId(),type))));
        });
        binding.keFu.setOnClickListener((view)->{
            // The shared static field is set to the chat url before the activity is started.
            Constants.JUMP_URL = Constants.CHAT_URL;
            startActivity(new Intent(getActivity(), HtmlActivity.class));
        });

        if (famousTeacherModel != null) {
            binding.tvTitle.setText(famousTeacherModel.getTitle());
            // Shows the duration in minutes between a fixed label and unit.
            binding.tvDuration.setText("课时："+famousTeacherModel.getTime() + "分钟");
            binding.tvIntroduce.setText(famousTeacherModel.getMemo());
            binding.tvTeacherIntroduce.setText(famousTeacherModel.getLecturerMemo());
            binding.tvTeacherName.setText("讲师："+famousTeacherModel.getLecturerName());

            // Recommendations replace the adapter's items only when there are some; otherwise the
            // list stays empty.
            if (!CollectionUtils.isNullOrEmpty(famousTeacherModel.getRecommends())) {
                adapter.replaceAll(famousTeacherModel.getRecommends());
                adapter.notifyDataSetChanged();
            }
        }

    }



    /**
     * Builds a vertical list with nested scrolling turned off and an adapter that binds
     * item_famous_teacher rows.
     */
    private void initAdapter() {
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.irc.setLayoutManager(manager);
        binding.irc.setNestedScrollingEnabled(false);
        adapter = new CommonRecycleViewAdapter<FamousTeacherModel>(getActivity(), R.layout.item_famous_teacher) {
            @Override
            public void convert(ViewHolderHelper helper, FamousTeacherModel item) {
                ImageView imgUrl = (ImageView) helper.getView(R.id.item_img_url);
                TextView name = (TextView) helper.getView(R.id.item_name);
                TextView introduce = (TextView) helper.getView(R.id.item_introduce);
                RoundTextView tvFree = (RoundTextView) helper.getView(R.id.tv_free);
                // Draws the cover with rounded corners, using a radius argument of 5.
                ImageLoaderUtils.displayRound(mContext, imgUrl, 5, item.getCover());
                name.setText(item.getTitle());
                introduce.setText(item.getMemo());
                name.setText(item.getTitle());
                introduce.setText(item.getMemo());
                // The price is a string: an empty value or exactly "0" shows the free label, and
                // any other value is converted by ToolUtils.changeF2Y and shown after a yuan sign.
                if(TextUtils.isEmpty(item.getPrice()) || item.getPrice().equals("0")){
                    tvFree.setText("免费");
                }else {
                    tvFree.setText("￥"+ ToolUtils.changeF2Y(_mActivity,item.getPrice()));
                }
                // The click is set again on each bind and captures that row's item, so the opened
                // detail gets the item's own id and lecturer id plus this screen's type.
                helper.setOnClickListener(R.id.item_layout, (view) -> {
                    EventBusUtil.sendEvent(new Event(1118481,
                            new StartBrotherEvent(   TeacherVideoDetailFragment.newInstance(item.getId(),item.getLecturerId(),type))));
                });

            }
        };
        binding.irc.setAdapter(adapter);
    }
}
