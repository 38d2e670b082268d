/*
 * Shows one lesson's page: the lesson handed to newInstance drives a two-tab pager (course list
 * and introduction) under a video player sized to a 16:9 strip across the screen width. Playback
 * starts only when an event with code 103 arrives carrying a lesson id. The player is then reset
 * unless it is floating, details are fetched through QueryApi.getLessionMsg, the result is stored
 * in famousTeacherModel, and the player views replace the placeholder header before playVideoModel
 * plays by file id and sign. Player callbacks handle full screen, closing, returning and
 * float-window play, and the lifecycle overrides pause, resume and release the player while
 * leaving a floating player running.
 */
package com.solritro.excavatorservice.main.video;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.blankj.utilcode.util.ToastUtils;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.jaydenxiao.common.base.BaseFragmentAdapter;
import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.api.QueryApi;
import com.solritro.excavatorservice.base.BaseBindingFragment;
import com.solritro.excavatorservice.databinding.FragmentVideoPageBinding;
import com.solritro.excavatorservice.eventbus.Event;
import com.solritro.excavatorservice.eventbus.EventBusUtil;
import com.solritro.excavatorservice.eventbus.StartBrotherEvent;
import com.solritro.excavatorservice.jzq.trade.bean.FamousTeacherModel;
import com.solritro.excavatorservice.observer.DataObserver;
import com.tencent.liteav.demo.superplayer.SuperPlayerDef;
import com.tencent.liteav.demo.superplayer.SuperPlayerModel;
import com.tencent.liteav.demo.superplayer.SuperPlayerVideoId;
import com.tencent.liteav.demo.superplayer.SuperPlayerView;
import com.tencent.liteav.demo.superplayer.model.utils.IntentUtils;
import com.yanzhenjie.sofia.Sofia;

import java.util.ArrayList;
import java.util.List;

public class VideoPageFragment extends BaseBindingFragment<FragmentVideoPageBinding> implements SuperPlayerView.OnSuperPlayerViewCallback {


    /**
     * Height-to-width ratio of the player: for a 1080-pixel-wide display
     * adjustSuperPlayerViewAndMaskHeight sets the height to (int) (1080 * 0.5625) = 607.
     */
    private static final float sPlayerViewDisplayRatio = 9.0f / 16.0f;                  // 播放器显示窗口长宽比
    private int appId = 0;                                                               // 腾讯云视频播放器默认key, 请替换为您的appId
    /**
     * Set only by the success path of getVideoDetail and null until then; playVideoModel
     * dereferences it, so it may only run after a non-null response.
     */
    private FamousTeacherModel famousTeacherModel;
    /**
     * Tab titles, in the same order as the pages built by getFragments: index 0 is the course
     * list, index 1 the introduction.
     */
    private List<String> listTitle = new ArrayList<>();
    private List<Fragment> fragments;
    private BaseFragmentAdapter mAdapter;


    /**
     * The lesson passed to newInstance; init reads it back, its id feeds both tab pages, and the
     * buy button passes it on to the order page.
     */
    private LessionBean.LessionData lessionData;

    /**
     * The lesson goes in under the key "lessionData" via putSerializable, so it must be
     * Serializable; init reads it back with the same key.
     */
    public static VideoPageFragment newInstance(LessionBean.LessionData lessionData) {
        Bundle args = new Bundle();
        VideoPageFragment fragment = new VideoPageFragment();
        args.putSerializable("lessionData", lessionData);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public int getLayoutResId() {
        return R.layout.fragment_video_page;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // requireArguments throws IllegalStateException when no arguments were set, so this
        // fragment must be created through newInstance; a null lesson would fail later in
        // getFragments.
        lessionData = (LessionBean.LessionData) requireArguments().getSerializable("lessionData");

        listTitle.add("课程");
        listTitle.add("简介");

        setListener();
        adjustSuperPlayerViewAndMaskHeight();
        // Must run after lessionData is read above, because getFragments takes the lesson id from
        // it.
        initTable();

        binding.imgBack.setOnClickListener(v -> {
            pop();
        });

        // The placeholder play button never starts playback, since a video plays only after an
        // event with code 103, so it only asks the user to pick a course.
        binding.imgPlay.setOnClickListener(v -> {
            ToastUtils.showShort("请选择课程!");
        });

        binding.buy.setOnClickListener(view -> {
            // Does not open the order page itself; it posts a StartBrotherEvent wrapping
            // LessonOrderFragment for this lesson under event code 1118481.
            EventBusUtil.sendEvent(new Event(1118481, new StartBrotherEvent(LessonOrderFragment.newInstance(lessionData))));
        });

    }

    private void setListener() {
        binding.video.setPlayerViewCallback(this);
    }

    private void initTable() {
        // The first call builds the adapter on the child fragment manager, so the tab pages are
        // nested in this fragment; later calls keep the adapter and only notify it.
        if (mAdapter == null) {
            mAdapter = new BaseFragmentAdapter(getChildFragmentManager(), getFragments(), listTitle);
        } else {
            mAdapter.notifyDataSetChanged();
        }
        binding.viewpager.setAdapter(mAdapter);
        binding.tabLayout.setViewPager(binding.viewpager);
        // Tapping a tab moves the pager to that page; reselecting the current tab does nothing.
        binding.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                binding.viewpager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    /**
     * Builds a new list on each call and stores it in the field; both pages receive the same
     * lesson id.
     */
    public List<Fragment> getFragments() {
        fragments = new ArrayList<>();
        fragments.add(LessonFragment.newInstance(lessionData.getId()));
        fragments.add(VideoIntroducFragment.newInstance(lessionData.getId()));
        return fragments;
    }


    /**
     * Identifies the video by file id plus its pSign signature rather than by a URL;
     * getVideoDetail calls this only after checking that famousTeacherModel is not null.
     */
    private void playVideoModel() {
        SuperPlayerModel model = new SuperPlayerModel();
        model.appId = appId;

        model.videoId = new SuperPlayerVideoId();
        model.videoId.fileId = famousTeacherModel.getFileId();
        model.videoId.pSign = famousTeacherModel.getSign();
        model.title = famousTeacherModel.getTitle();

        binding.video.playWithModel(model);
    }

    @Override
    public void onStartFullScreenPlay() {
        // In full screen the status bar becomes transparent, with light icons drawn over the
        // content.
        Sofia.with(_mActivity)
                .statusBarLightFont()
                .invasionStatusBar()
                .statusBarBackground(getResources().getColor(R.color.transparent));

    }

    @Override
    public void onStopFullScreenPlay() {

    }

    @Override
    public void onClickFloatCloseBtn() {
        // The player is reset before popping, so closing the floating window also stops playback.
        binding.video.resetPlayer();
        pop();
    }

    @Override
    public void onClickSmallReturnBtn() {
        pop();
    }

    @Override
    public void onStartFloatWindowPlay() {
        // Sends the user to the home screen so that the floating player window stays on top of
        // other apps.
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addCategory(Intent.CATEGORY_HOME);
        IntentUtils.safeStartActivity(_mActivity, intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only a player that is playing or paused is touched here; resume is skipped while the VIP
        // view is showing, and a floating player goes back to window mode when the user returns to
        // this page.
        if (binding.video.getPlayerState() == SuperPlayerDef.PlayerState.PLAYING
                || binding.video.getPlayerState() == SuperPlayerDef.PlayerState.PAUSE) {
            Log.i("TAG", "onResume state :" + binding.video.getPlayerState());
            if (!binding.video.isShowingVipView()) {
                binding.video.onResume();
            }
            if (binding.video.getPlayerMode() == SuperPlayerDef.PlayerMode.FLOAT) {
                binding.video.switchPlayMode(SuperPlayerDef.PlayerMode.WINDOW);
            }
        }

        if (binding.video.getPlayerMode() == SuperPlayerDef.PlayerMode.FULLSCREEN) {
            final View decorView = _mActivity.getWindow().getDecorView();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // A floating player keeps playing while this fragment is paused.
        if (binding.video.getPlayerMode() != SuperPlayerDef.PlayerMode.FLOAT) {
            binding.video.onPause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //释放播放器
        if (binding.video == null) return;
        // Released first; a reset then follows only when the player is not in float mode.
        binding.video.release();
        if (binding.video.getPlayerMode() != SuperPlayerDef.PlayerMode.FLOAT) {
            binding.video.resetPlayer();
        }
    }


    @Override
    public void onPlayEnd() {
    }

    @Override
    public void onPlaying() {
    }

    @Override
    public void onError(int i) {
    }


    /**
     * 调整播放器视图的大小
     */
    private void adjustSuperPlayerViewAndMaskHeight() {
        // Width in pixels; the height follows from sPlayerViewDisplayRatio.
        int width = _mActivity.getWindowManager().getDefaultDisplay().getWidth();
        int height = (int) (width * sPlayerViewDisplayRatio);
        ViewGroup.LayoutParams layoutParams = binding.video.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = height;
        binding.video.setLayoutParams(layoutParams);
    }


    @Override
    protected void receiveEvent(Event event) {
        super.receiveEvent(event);
        // Code 103 carries a lesson id as its data, read with toString; current playback is reset
        // unless floating, then the new lesson is loaded. All other codes are ignored here.
        switch (event.getCode()) {
            case 103:
                if (binding.video.getPlayerMode() != SuperPlayerDef.PlayerMode.FLOAT) {
                    binding.video.resetPlayer();
                }
                getVideoDetail(event.getData().toString());
                break;
            default:
                break;
        }
    }

    private void getVideoDetail(String id) {
        RxHttpUtils.createApi(QueryApi.class)
                .getLessionMsg(id)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<FamousTeacherModel>() {
                    @Override
                    protected void onSuccess(FamousTeacherModel famousTeacherModel) {
                        // The response can arrive after the fragment is gone; returning here keeps
                        // the callback from touching the binding.
                        if (hasDestroy()) return;
                        VideoPageFragment.this.famousTeacherModel = famousTeacherModel;
                        // A null model leaves the placeholder header showing and nothing plays.
                        if (VideoPageFragment.this.famousTeacherModel != null) {
                            binding.video.setVisibility(View.VISIBLE);
                            binding.videoTop.setVisibility(View.VISIBLE);
                            binding.relativeTop.setVisibility(View.GONE);
                            playVideoModel();
                        }

                    }

                    @Override
                    protected void onError(String errorMsg) {
                        // A null or empty message shows no toast, and nothing is retried.
                        if (errorMsg != null && !errorMsg.isEmpty()) ToastUtils.showShort(errorMsg);

                    }
                });
    }

    @Override
    protected boolean isRegisterEventBus() {
        // Opts in to event delivery, which receiveEvent needs in order to get code 103.
        return true;
    }
}
