/*
 * Shows one video's detail page with an embedded player. init reads the id and type arguments and
 * starts the detail request; the first successful response stores the model and builds a one-tab
 * pager holding a detail fragment. Tapping play does nothing until a model has arrived. After that
 * it plays at once when the model's state is "1", and otherwise fetches a price and opens a pay
 * dialog. Player callbacks and lifecycle methods pause, resume, switch mode and release the player
 * as the fragment moves through its life. An event-bus event with code 37 re-fetches the detail.
 */
package com.solritro.excavatorservice.jzq.trade.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.blankj.utilcode.util.ToastUtils;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.jaydenxiao.common.base.BaseFragmentAdapter;
import com.kongzue.dialog.v3.WaitDialog;
import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.api.LifeApi;
import com.solritro.excavatorservice.api.PayApi;
import com.solritro.excavatorservice.base.BaseBindingFragment;
import com.solritro.excavatorservice.comment.CommentAllFragment;
import com.solritro.excavatorservice.databinding.FamousTeacherDetailBinding;
import com.solritro.excavatorservice.eventbus.Event;
import com.solritro.excavatorservice.eventbus.EventBusUtil;
import com.solritro.excavatorservice.eventbus.StartBrotherEvent;
import com.solritro.excavatorservice.jzq.trade.VideoFeedBackActivity;
import com.solritro.excavatorservice.jzq.trade.bean.FamousTeacherModel;
import com.solritro.excavatorservice.jzq.trade.dialog.AlertDialogUtils;
import com.solritro.excavatorservice.main.model.PayStatus;
import com.solritro.excavatorservice.observer.DataObserver;
import com.tencent.liteav.demo.superplayer.SuperPlayerDef;
import com.tencent.liteav.demo.superplayer.SuperPlayerModel;
import com.tencent.liteav.demo.superplayer.SuperPlayerVideoId;
import com.tencent.liteav.demo.superplayer.SuperPlayerView;
import com.tencent.liteav.demo.superplayer.model.utils.IntentUtils;
import com.yanzhenjie.sofia.Sofia;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements the player callback, so the embedded SuperPlayerView reports full-screen,
 * floating-window and return actions back to this fragment.
 */
@Deprecated
public class TeacherJSBDVideoDetailFragment extends BaseBindingFragment<FamousTeacherDetailBinding> implements SuperPlayerView.OnSuperPlayerViewCallback {
    /**
     * Tab titles for the pager; init adds one entry, matching the one fragment that getFragments
     * builds.
     */
    private List<String> listTitle = new ArrayList<>();
    private BaseFragmentAdapter mAdapter;
    private String id;
    private boolean isBack = true;

    /**
     * Never reassigned in this class, so every play request carries 0.
     */
    private int appId = 0;   //点播 appId
    /**
     * Counts successful detail loads; only the first (0) builds the tabs, and later reloads just
     * replace famousTeacherModel.
     */
    private int loadCount = 0;
    /**
     * Stays null until the first detail response succeeds; the play button checks for this and
     * ignores taps before then.
     */
    private FamousTeacherModel famousTeacherModel;
    private List<Fragment> fragments;
    /**
     * Defaults to 1 when the argument is absent; passed on unchanged to
     * FamousTeacherDetailFragment.
     */
    private int type;

    /**
     * Stores id and type in the arguments Bundle under the keys that init reads back, so a
     * fragment recreated by the system gets the same values.
     */
    public static TeacherJSBDVideoDetailFragment newInstance(String id, int type) {
        Bundle args = new Bundle();
        TeacherJSBDVideoDetailFragment fragment = new TeacherJSBDVideoDetailFragment();
        args.putString("id",id);
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public int getLayoutResId() {
        return R.layout.famous_teacher_detail;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // requireArguments throws if the fragment was created without arguments, so instances must
        // come from newInstance.
        id = requireArguments().getString("id");
        type = requireArguments().getInt("type", 1);
        listTitle.add("详情");
        // This only starts the request; the tabs are built later in onSuccess, because
        // getFragments needs the fetched model.
        getVideoDetail();
        setListener();
        // Sizes the player before any video plays, so the first frame already has the 16:9 box.
        adjustSuperPlayerViewAndMaskHeight();
        onClickFun();
    }

    private void setListener() {
        binding.video.setPlayerViewCallback(this);
    }

    private void onClickFun() {

        binding.imgBack.setOnClickListener(v -> {
            pop();
        });

        binding.imgShare.setOnClickListener(v -> {

        });
        // Both feedback buttons open the same activity and pass the video id under "id".
        binding.feedBack.setOnClickListener(v -> {
            Intent intent = new Intent(_mActivity, VideoFeedBackActivity.class);
            intent.putExtra("id", id);
            startActivity(intent);
        });
        binding.videoFeedBack.setOnClickListener(v -> {
            Intent intent = new Intent(_mActivity, VideoFeedBackActivity.class);
            intent.putExtra("id", id);
            startActivity(intent);
        });

        binding.videoShare.setOnClickListener(v -> {

        });

        // With state "1" the cover area is hidden and the video plays directly; any other state,
        // including an unknown one, goes to the price request.
        binding.imgPlay.setOnClickListener(v -> {
            if (famousTeacherModel != null) {
                if (famousTeacherModel.getState().equals("1")) {
                    binding.video.setVisibility(View.VISIBLE);
                    binding.videoTop.setVisibility(View.VISIBLE);
                    binding.relativeTop.setVisibility(View.GONE);
                    playVideoModel();
                } else{
                    getVideoPrice();
                }
            }
        });

        binding.evaluate.setOnClickListener(v -> {
            // The comment and question buttons post the same event code and differ only in the
            // first argument to CommentAllFragment.newInstance (12 versus 14).
            EventBusUtil.sendEvent(new Event(1118481, new StartBrotherEvent(CommentAllFragment.newInstance(12, id))));
        });

        binding.qus.setOnClickListener(v -> EventBusUtil.sendEvent(new Event(1118481, new StartBrotherEvent(CommentAllFragment.newInstance(14, id)))));
    }



    /**
     * 获取视频价格
     */
    private void getVideoPrice(){
        WaitDialog.show((AppCompatActivity) _mActivity, "请稍后...");
        RxHttpUtils.createApi(PayApi.class).getJSBDPrice(id).compose(Transformer.switchSchedulers()).subscribe(new DataObserver<PayStatus>() {
            @Override
            protected void onError(String errorMsg) {

            }

            @Override
            protected void onSuccess(PayStatus price) {
                // Stops here if the fragment was destroyed while the request was in flight, so no
                // pay dialog opens on a screen that has gone.
                if (hasDestroy()) return;
                // The dialog gets both the video id and the server's amount, so it can build the
                // payment from them.
                AlertDialogUtils.alertJSBDVideoPay(_mActivity, id, price.getAmount());
            }
        });
    }

    /**
     * 获取视频详情
     */
    private void getVideoDetail() {
        RxHttpUtils.createApi(LifeApi.class).videoDetail(id).compose(Transformer.switchSchedulers()).subscribe(new DataObserver<FamousTeacherModel>() {
            @Override
            protected void onError(String errorMsg) {

            }

            @Override
            protected void onSuccess(FamousTeacherModel model) {
                // Same destroyed-fragment guard as the price request; without it a late response
                // would touch binding after teardown.
                if (hasDestroy()) return;
                famousTeacherModel = model;
                // A reload reassigns only the field; the detail fragment built on the first load
                // keeps the model object it was given then.
                if (loadCount == 0) {
                    initTable();
                }
                loadCount++;
            }
        });
    }

    /**
     * 初始化TabLayout
     */
    private void initTable() {
        //tablayout
        if (mAdapter == null) {
            // Created once, on the first load, with the freshly fetched model inside its single
            // fragment.
            mAdapter = new BaseFragmentAdapter(getChildFragmentManager(), getFragments(), listTitle);
        } else {
            mAdapter.notifyDataSetChanged();
        }
        binding.viewpager.setAdapter(mAdapter);
        binding.tabLayout.setViewPager(binding.viewpager);
        // Tapping a tab moves the pager to the same index.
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
     * Builds a new list on each call, using famousTeacherModel as it is at that moment, so it must
     * run after a detail response has set it.
     */
    public List<Fragment> getFragments() {
        fragments = new ArrayList<>();
        fragments.add(FamousTeacherDetailFragment.newInstance(famousTeacherModel, type));
        return fragments;
    }

    /**
     * 播放视频
     */
    private void playVideoModel() {
        // Relies on famousTeacherModel being non-null; its only caller checks this first. The file
        // id and signature from the detail response identify the video for the player.
        SuperPlayerModel model = new SuperPlayerModel();
        model.appId = appId;
        model.videoId = new SuperPlayerVideoId();
        model.videoId.fileId = famousTeacherModel.getFileId();
        model.videoId.pSign = famousTeacherModel.getSign();
        model.title = famousTeacherModel.getTitle();
        binding.video.playWithModel(model);
    }


    private void showFloatWindow() {
        if (binding.video.getPlayerState() == SuperPlayerDef.PlayerState.PLAYING) {
            binding.video.switchPlayMode(SuperPlayerDef.PlayerMode.FLOAT);
        } else {
            binding.video.resetPlayer();
            pop();
        }
    }

    @Override
    public void onStartFullScreenPlay() {
        // In full screen the status bar becomes transparent with light icons and the content is
        // drawn beneath it.
        Sofia.with(_mActivity).statusBarLightFont().invasionStatusBar().statusBarBackground(getResources().getColor(R.color.transparent));
    }


    @Override
    public void onStopFullScreenPlay() {
    }

    @Override
    public void onClickFloatCloseBtn() {
        // Closing the floating window stops the player before leaving the page.
        binding.video.resetPlayer();
        pop();
    }

    @Override
    public void onClickSmallReturnBtn() {
        pop();
    }

    @Override
    public void onStartFloatWindowPlay() {
        //回到桌面
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addCategory(Intent.CATEGORY_HOME);
        IntentUtils.safeStartActivity(_mActivity, intent);
    }

    @Override
    public void onPlaying() {

    }

    @Override
    public void onPlayEnd() {

    }

    @Override
    public void onError(int code) {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only a player that is playing or paused is touched; one that never started is left
        // alone.
        if (binding.video.getPlayerState() == SuperPlayerDef.PlayerState.PLAYING || binding.video.getPlayerState() == SuperPlayerDef.PlayerState.PAUSE) {
            Log.i("TAG", "onResume state :" + binding.video.getPlayerState());
            // While the VIP view is showing, the player is not resumed.
            if (!binding.video.isShowingVipView()) {
                binding.video.onResume();
            }
            // Coming back to the page turns floating play back into the inline window.
            if (binding.video.getPlayerMode() == SuperPlayerDef.PlayerMode.FLOAT) {
                binding.video.switchPlayMode(SuperPlayerDef.PlayerMode.WINDOW);
            }
        }

        if (binding.video.getPlayerMode() == SuperPlayerDef.PlayerMode.FULLSCREEN) {
            int flag = _mActivity.getWindow().getDecorView().SYSTEM_UI_FLAG_LAYOUT_STABLE;
        }
    }

    /**
     * Height-to-width ratio of the player; for a 1080-pixel-wide screen the height is 1080 ×
     * 0.5625 = 607.5, truncated to 607.
     */
    private static final float sPlayerViewDisplayRatio = 9.0f / 16f;

    private void adjustSuperPlayerViewAndMaskHeight() {
        int widthPixels = _mActivity.getWindowManager().getDefaultDisplay().getWidth();
        ViewGroup.LayoutParams layoutParams = binding.video.getLayoutParams();
        // The player fills the full screen width, and its height follows from the ratio.
        layoutParams.width = widthPixels;
        layoutParams.height = (int) (layoutParams.width * sPlayerViewDisplayRatio);
        binding.video.setLayoutParams(layoutParams);
    }

    @Override
    public void onPause() {
        super.onPause();
        // In floating mode the player is not paused, so the floating window keeps going while this
        // page is paused.
        if (binding.video.getPlayerMode() != SuperPlayerDef.PlayerMode.FLOAT) {
            binding.video.onPause();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Returns early if the binding holds no player view.
        if (binding.video == null)
            return;
        binding.video.release();
        if (binding.video.getPlayerMode() != SuperPlayerDef.PlayerMode.FLOAT) {
            binding.video.resetPlayer();
        }
    }


    @Override
    protected void receiveEvent(Event event) {
        super.receiveEvent(event);
        // Code 37 re-fetches the detail; because loadCount is above zero by then, only the model
        // is replaced and the tabs are not rebuilt.
        if (event.getCode() == 37) {
            getVideoDetail();
        }
    }

    @Override
    protected boolean isRegisterEventBus() {
        // Returning true opts this fragment into event-bus delivery, which is how receiveEvent
        // gets code 37.
        return true;
    }

    PlatformActionListener platformActionListener = new PlatformActionListener() {

        @Override
        public void onError(Platform platform, int action, Throwable throwable) {
            ToastUtils.showShort("分享失败!");
        }

        @Override
        public void onComplete(Platform platform, int action, HashMap<String, Object> result) {
            ToastUtils.showShort("分享成功!");
        }

        @Override
        public void onCancel(Platform platform, int action) {
            ToastUtils.showShort("分享取消!");
        }
    };


}
