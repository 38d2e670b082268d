/*
 * Shows the detail screen for one video course. init reads the id, lecturerId and type that
 * newInstance stored, requests the video detail, and on the first successful response builds a
 * single-tab pager around a FamousTeacherDetailFragment for the loaded model. Tapping the play
 * image either reveals the player and plays the video when the model's state is "1", or fetches a
 * price and opens a payment dialog. The fragment is also the player view's callback, and its
 * lifecycle methods pause, resume and release the player, leaving it running while in float mode.
 * An event with code 37 requests the detail again, which replaces famousTeacherModel but does not
 * rebuild the tabs.
 */
package com.solritro.excavatorservice.jzq.trade;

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
import com.solritro.excavatorservice.jzq.trade.bean.FamousTeacherModel;
import com.solritro.excavatorservice.jzq.trade.dialog.AlertDialogUtils;
import com.solritro.excavatorservice.jzq.trade.fragment.FamousTeacherDetailFragment;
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

public class TeacherVideoDetailFragment extends BaseBindingFragment<FamousTeacherDetailBinding> implements SuperPlayerView.OnSuperPlayerViewCallback {
    private String id;
    private String lecturerId;
    private int type;
    private List<String> listTitle = new ArrayList<>();
    private BaseFragmentAdapter mAdapter;
    private List<Fragment> fragments;
    private boolean isBack = true;
    /**
     * Null until getVideoDetail succeeds; the play tap does nothing while it is null, and
     * playVideoModel reads the file id, sign and title from it.
     */
    private FamousTeacherModel famousTeacherModel;
    /**
     * Height-to-width ratio for the player: a 1080-pixel-wide screen gives a 607-pixel-tall view
     * (1080 * 0.5625 = 607.5, truncated by the int cast).
     */
    private static final float sPlayerViewDisplayRatio = 9.f / 16.f;
    // Tencent Cloud VOD app id
    private int appId = 0;

    /**
     * Arguments go into a Bundle rather than straight into fields so that init can read them back
     * through requireArguments(), which the framework keeps when it recreates the fragment.
     */
    public static TeacherVideoDetailFragment newInstance(String id, String lecturerId, int type) {
        TeacherVideoDetailFragment fragment = new TeacherVideoDetailFragment();
        Bundle args = new Bundle();
        args.putString("id", id);
        args.putString("lecturerId", lecturerId);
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
        id = requireArguments().getString("id");
        // type falls back to 1 only when the key is absent; newInstance always puts it, so the
        // default matters only for fragments built another way.
        type = requireArguments().getInt("type",1);
        lecturerId = requireArguments().getString("lecturerId");
        // One title to go with the one fragment that getFragments returns.
        listTitle.add("详情");
        // The request starts before the click listeners exist; because the play tap checks
        // famousTeacherModel for null, a tap before the response arrives is ignored.
        getVideoDetail();
        setListener();
        adjustSuperPlayerViewAndMaskHeight();
        onClickFun();
    }

    private void setListener() {
        binding.video.setPlayerViewCallback(this);
    }

    private void onClickFun() {
        binding.imgBack.setOnClickListener(v -> pop());
        binding.imgShare.setOnClickListener(v -> {
        });
        binding.feedBack.setOnClickListener(v -> {
        });
        binding.videoFeedBack.setOnClickListener(v -> {
            Intent intent = new Intent(_mActivity, VideoFeedBackActivity.class);
            intent.putExtra("id", id);
            startActivity(intent);
        });
        binding.videoShare.setOnClickListener(v -> {
        });
        binding.imgPlay.setOnClickListener(v -> {
            if (famousTeacherModel != null) {
                // The state is compared as a string: "1" plays at once, and any other value goes
                // to the price lookup instead.
                if (famousTeacherModel.getState().equals("1")) {
                    // Showing the player and its top bar while hiding relativeTop swaps the cover
                    // area for the player before playback starts.
                    binding.video.setVisibility(View.VISIBLE);
                    binding.videoTop.setVisibility(View.VISIBLE);
                    binding.relativeTop.setVisibility(View.GONE);
                    playVideoModel();
                } else {
                    getVideoPrice();
                }
            }
        });

        binding.evaluate.setOnClickListener(v -> {
            // Both buttons open CommentAllFragment for this video through the event bus with the
            // same event code, differing only in the first argument (12 here, 14 below).
            EventBusUtil.sendEvent(new Event(1118481, new StartBrotherEvent(CommentAllFragment.newInstance(12, id))));//评论
        });
        binding.qus.setOnClickListener(v -> {
            EventBusUtil.sendEvent(new Event(1118481, new StartBrotherEvent(CommentAllFragment.newInstance(14, id))));//问答
        });
    }

    private void getVideoPrice() {
        // Fetches the price for this video id, then passes id and amount to
        // AlertDialogUtils.alertVideoPay to show the payment dialog.
        WaitDialog.show((AppCompatActivity) _mActivity, "请稍后...");
        RxHttpUtils.createApi(PayApi.class)
                .getJSSPInfo(id)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<PayStatus>() {
                    @Override
                    protected void onSuccess(PayStatus data) {
                        // Skips the dialog when the fragment has already been destroyed by the
                        // time the response arrives.
                        if (hasDestroy()) return;
                        AlertDialogUtils.alertVideoPay(_mActivity, id, data.getAmount());
                    }

                    @Override
                    protected void onError(String errorMsg) {
                        ToastUtils.showShort(errorMsg);
                    }
                });
    }

    /**
     * Counts successful detail loads so that only the first one builds the tabs; later loads, such
     * as those from receiveEvent, only replace famousTeacherModel.
     */
    private int i = 0;

    private void getVideoDetail() {
        RxHttpUtils.createApi(LifeApi.class)
                .videoDetail(id)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<FamousTeacherModel>() {
                    @Override
                    protected void onSuccess(FamousTeacherModel data) {
                        if (hasDestroy()) return;
                        famousTeacherModel = data;
                        // Example: on the first response i is 0, so initTable runs and i becomes
                        // 1; a refresh after event 37 sees 1 and skips it, so the tabs are not
                        // rebuilt with the new model.
                        if (i == 0) {
                            initTable();
                        }
                        i++;
                    }

                    @Override
                    protected void onError(String errorMsg) {
                        ToastUtils.showShort(errorMsg);
                    }
                });
    }

    private void initTable() {
        // mAdapter is null on the first call; since getVideoDetail calls this only once, the
        // branch that refreshes an existing adapter runs only if initTable is called again.
        if (mAdapter == null) {
            mAdapter = new BaseFragmentAdapter(getChildFragmentManager(), getFragments(), listTitle);
        } else {
            mAdapter.notifyDataSetChanged();
        }
        binding.viewpager.setAdapter(mAdapter);
        // The tab layout is bound after the pager has its adapter, because it reads its pages and
        // titles from that adapter.
        binding.tabLayout.setViewPager(binding.viewpager);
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

    public List<Fragment> getFragments() {
        // Builds a fresh list on each call, so the detail fragment is created from whatever
        // famousTeacherModel and type hold at that moment.
        fragments = new ArrayList<>();
        fragments.add(FamousTeacherDetailFragment.newInstance(famousTeacherModel, type));
        return fragments;
    }

    //播放点播视频
    private void playVideoModel() {
        SuperPlayerModel model = new SuperPlayerModel();
        // The player finds the video by app id plus the file id and signature from the loaded
        // detail; this runs only after the play tap has checked that the state is "1".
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
        // Entering full screen gives a transparent status bar with light text drawn over the
        // video.
        Sofia.with(_mActivity)
                // 开始设置。
                .statusBarLightFont() // 状态栏字符改为浅色。
                .invasionStatusBar() // 设置沉浸式侵入到状态栏。
                .statusBarBackground(getResources().getColor(R.color.transparent)); // 设置状态栏颜色
    }

    @Override
    public void onStopFullScreenPlay() {

    }

    @Override
    public void onClickFloatCloseBtn() {
        // Closing the floating window resets the player before popping, so playback stops as the
        // screen closes.
        binding.video.resetPlayer();
        pop();
    }

    @Override
    public void onClickSmallReturnBtn() {
        pop();
    }

    @Override
    public void onStartFloatWindowPlay() {
        // When float play starts, a new-task home intent sends the app to the background while the
        // player carries on in float mode.
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addCategory(Intent.CATEGORY_HOME);
        IntentUtils.safeStartActivity(_mActivity, intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only a playing or paused player is resumed, and not while the VIP view is shown; a
        // player left in float mode is brought back into the page as a window.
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
            _mActivity.getWindow().getDecorView();
        }
    }

    private void adjustSuperPlayerViewAndMaskHeight() {
        int screenWidth = _mActivity.getWindowManager().getDefaultDisplay().getWidth();
        int playerViewHeight = (int) (screenWidth * sPlayerViewDisplayRatio);
        ViewGroup.LayoutParams playerViewLp = binding.video.getLayoutParams();
        playerViewLp.width = screenWidth;
        playerViewLp.height = playerViewHeight;
        binding.video.setLayoutParams(playerViewLp);
    }

    @Override
    public void onPause() {
        super.onPause();
        // In float mode the player keeps running while the fragment is paused; in every other mode
        // it pauses along with the fragment.
        if (binding.video.getPlayerMode() != SuperPlayerDef.PlayerMode.FLOAT) {
            binding.video.onPause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (binding.video == null) {
            return;
        }
        binding.video.release();
        if (binding.video.getPlayerMode() != SuperPlayerDef.PlayerMode.FLOAT) {
            binding.video.resetPlayer();
        }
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

    PlatformActionListener platformActionListener = new PlatformActionListener() {
        @Override
        public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
            ToastUtils.showShort("分享成功!");
        }

        @Override
        public void onError(Platform platform, int i, Throwable throwable) {
            ToastUtils.showShort("分享失败!");
        }

        @Override
        public void onCancel(Platform platform, int i) {
            ToastUtils.showShort("分享取消!");
        }
    };


    @Override
    protected void receiveEvent(Event event) {
        super.receiveEvent(event);
        // Code 37 triggers a fresh detail request; through the i counter this only updates
        // famousTeacherModel, so a later play tap sees the new state.
        if (event.getCode() == 37) {
            getVideoDetail();
        }
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

}
