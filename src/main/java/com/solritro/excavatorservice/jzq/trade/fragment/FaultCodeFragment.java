/*
 * Looks up a fault code for the given id and fills in the code, fault point, handling text, an
 * image, a list of recommended codes and an optional video. getData sends id plus searchText to
 * QueryApi.getFaultInfo, and the search box, search button, clear action, a tap on a
 * recommendation and event code 37 all lead into it. faultModel holds the last non-null result,
 * and the image and play-button handlers read from it. Tapping play starts the video in the
 * embedded SuperPlayerView when buyState is "1"; any other non-null value fetches a price through
 * PayApi and opens a payment dialog. The lifecycle callbacks pause, resume, release and reset the
 * player depending on its current mode.
 */
package com.solritro.excavatorservice.jzq.trade.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaydenxiao.common.commonutils.CollectionUtils;
import com.kongzue.dialog.v3.WaitDialog;
import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.api.ApiConfig;
import com.solritro.excavatorservice.api.PayApi;
import com.solritro.excavatorservice.api.QueryApi;
import com.solritro.excavatorservice.base.BaseBindingFragment;
import com.solritro.excavatorservice.databinding.FragmentFaultCodeBinding;
import com.solritro.excavatorservice.decoration.HorizontalDividerItemDecoration;
import com.solritro.excavatorservice.eventbus.Event;
import com.solritro.excavatorservice.eventbus.EventBusUtil;
import com.solritro.excavatorservice.eventbus.StartBrotherEvent;
import com.solritro.excavatorservice.glide.GlideLoader;
import com.solritro.excavatorservice.jzq.trade.adapter.FaultListAdapter;
import com.solritro.excavatorservice.jzq.trade.bean.FaultListModel;
import com.solritro.excavatorservice.jzq.trade.bean.FaultModel;
import com.solritro.excavatorservice.jzq.trade.dialog.AlertDialogUtils;
import com.solritro.excavatorservice.main.PhotoViewFragment;
import com.solritro.excavatorservice.main.model.PayStatus;
import com.solritro.excavatorservice.observer.DataObserver;
import com.solritro.excavatorservice.widget.SearchEditText;
import com.solritro.excavatorservice.widget.view.WrapContentLinearLayoutManager;
import com.tencent.liteav.demo.superplayer.SuperPlayerDef;
import com.tencent.liteav.demo.superplayer.SuperPlayerModel;
import com.tencent.liteav.demo.superplayer.SuperPlayerVideoId;
import com.tencent.liteav.demo.superplayer.SuperPlayerView;
import com.tencent.liteav.demo.superplayer.model.utils.IntentUtils;
import com.yanzhenjie.sofia.Sofia;

import java.util.ArrayList;
import java.util.List;

/**
 * Registers itself as the player's callback in setListener, so the video view reports full-screen,
 * float-window and close actions back here.
 */
public class FaultCodeFragment extends BaseBindingFragment<FragmentFaultCodeBinding> implements SuperPlayerView.OnSuperPlayerViewCallback {

    private FaultListAdapter mAdapter;
    /**
     * Height-to-width ratio for the player, so the video area is laid out at 16:9.
     */
    private static final float sPlayerViewDisplayRatio = (9.0f / 16.0f);

    public static FaultCodeFragment newInstance(String id, String titleName) {

        Bundle args = new Bundle();
        FaultCodeFragment fragment = new FaultCodeFragment();
        args.putString("id", id);
        args.putString("name", titleName);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_fault_code;
    }

    private String id;

    private String titleName;
    /**
     * Search term sent with each lookup. An empty string requests the lookup without a filter.
     */
    private String searchText = "";
    /**
     * The last non-null lookup result. A null response hides the content but keeps this value.
     */
    private FaultModel faultModel;
    /**
     * Mirrors the recommendations shown in the adapter. Row positions from item clicks are used as
     * indexes into it, so it is cleared and refilled on each successful lookup.
     */
    private List<FaultListModel> listBeans = new ArrayList<>();

    @Override
    public void init(Bundle bundle) {
        // requireArguments throws if the fragment was not created through newInstance.
        id = requireArguments().getString("id");
        titleName = requireArguments().getString("name");
        binding.irc.setLayoutManager(new WrapContentLinearLayoutManager(_mActivity, RecyclerView.VERTICAL, false));
        binding.irc.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getActivity())
                .color(getResources().getColor(R.color.color_gray_eb))
                .sizeResId(R.dimen.dp_0_5).build());
        binding.toolbar.getTitleTextView().setText(titleName + "故障代码");
        // Starts with no data. Rows arrive in getData's success callback.
        mAdapter = new FaultListAdapter(null);
        binding.irc.setAdapter(mAdapter);
        binding.searchContent.setOnSearchClickListener(new SearchEditText.OnSearchClickListener() {
            @Override
            public void onSearchClick(View view) {
                // An empty box is ignored, so the previous searchText and result stay in place.
                if (TextUtils.isEmpty(binding.searchContent.getText().toString())) {
                    return;
                }
                searchText = binding.searchContent.getText().toString();
                getData();
            }

            @Override
            public void onClearClick() {
                // Clearing the box drops the filter and reloads the unfiltered result for the id.
                searchText = "";
                getData();
            }
        });
        binding.searchBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TextUtils.isEmpty(binding.searchContent.getText().toString())) {
                    return;
                }
                searchText = binding.searchContent.getText().toString();
                getData();
            }
        });
        // Initial lookup, sent with an empty searchText.
        getData();

        binding.imgPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (faultModel == null) {
                    return;
                }
                // Nothing happens until a result with a buy state has loaded.
                if (faultModel.getBuyState() == null) {
                    return;
                }
                // "1" plays straight away and swaps the cover for the player. Any other value goes
                // to the price request and payment dialog instead.
                if (faultModel.getBuyState().equals("1")) {
                    binding.video.setVisibility(View.VISIBLE);
                    binding.imgPlayLayout.setVisibility(View.GONE);
                    playVideoModel();
                } else {
                    getVideoPrice();
                }
            }
        });
        binding.img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (faultModel == null) {
                    return;
                }
                List<String> myStringList = new ArrayList<>();
                myStringList.add(faultModel.getImg());
                // Posts the image inside a StartBrotherEvent with code 1118481, so the receiver of
                // that event opens PhotoViewFragment on a one-item list at index 0.
                EventBusUtil.sendEvent(new Event(1118481, new StartBrotherEvent(PhotoViewFragment.newInstance((ArrayList) myStringList, 0, true))));
            }
        });
        setListener();
        // Must run after the binding is ready, since it rewrites the player's layout params.
        adjustSuperPlayerViewAndMaskHeight();

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping a recommendation searches for its code, which replaces the whole
                // displayed result.
                searchText = listBeans.get(position).getCode();
                getData();
            }
        });
    }

    /**
     * 设置播放器回调
     */
    private void setListener() {
        binding.video.setPlayerViewCallback(this);
    }

    private void getVideoPrice() {
        // The cast assumes the host activity is an AppCompatActivity.
        WaitDialog.show((AppCompatActivity) _mActivity, "请稍后...");
        RxHttpUtils
                .createApi(PayApi.class)
                .getGGDMPrice(faultModel.getId())
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<PayStatus>() {

                    @Override
                    protected void onSuccess(PayStatus payStatus) {
                        if (hasDestroy()) {
                            return;
                        }
                        // The dialog receives the fault id and the amount returned by the server.
                        AlertDialogUtils.alertVideoPayMsjt(_mActivity, faultModel.getId(), payStatus.getAmount());
                    }

                    @Override
                    protected void onError(String errorMsg) {

                    }
                });
    }

    @Override
    protected void receiveEvent(Event event) {
        super.receiveEvent(event);
        // Event code 37 repeats the lookup with the current searchText, which refreshes buyState
        // and the rest of the result.
        if (event.getCode() == 37) {
            getData();
        }
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    private void playVideoModel() {
        SuperPlayerModel model = new SuperPlayerModel();
        // 腾讯云点播应用 appId
        model.appId = 0;
        model.videoId = new SuperPlayerVideoId();
        // The file id and signature from the lookup result select the video to play.
        model.videoId.fileId = faultModel.getFileId();
        model.videoId.pSign = faultModel.getSign();

        // Concatenating with "" turns the code into a String, so a null code becomes the text
        // "null".
        model.title = faultModel.getCode() + "";
        binding.video.playWithModel(model);
        binding.video.hideFullBtn();
    }

    private void getData() {
        RxHttpUtils
                .createApi(QueryApi.class)
                .getFaultInfo(id, searchText)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<FaultModel>() {

                    @Override
                    protected void onSuccess(FaultModel model) {
                        if (hasDestroy()) {
                            return;
                        }
                        // A null result hides the whole content area. faultModel, listBeans and
                        // the adapter keep their earlier values.
                        if (model == null) {
                            binding.scrollView.setVisibility(View.GONE);
                            return;
                        }
                        binding.scrollView.setVisibility(View.VISIBLE);
                        faultModel = model;
                        // listBeans is cleared before refilling, so stale recommendation positions
                        // cannot be clicked.
                        listBeans.clear();
                        if (model.getRecommends() != null) {
                            listBeans.addAll(model.getRecommends());
                        }

                        binding.gzdm.setText("故障代码: " + model.getCode());
                        binding.gzd.setText("故障点: " + model.getPoint());
                        binding.gzcl.setText("故障处理: " + model.getMsg());

                        GlideLoader.loadUrlImage(getActivity(), ApiConfig.BASE_URL + model.getImg(), binding.img);

                        // The adapter gets the recommendations when non-empty. Otherwise its
                        // rows are emptied so they match listBeans.
                        if (!CollectionUtils.isNullOrEmpty(model.getRecommends())) {
                            mAdapter.setNewData(model.getRecommends());
                        } else {
                            mAdapter.setNewData(null);
                        }
                        // The video area is shown only when the result has a file id, so the play
                        // button cannot appear without a video to play.
                        if (faultModel != null && !TextUtils.isEmpty(faultModel.getFileId())) {
                            binding.videoLayout.setVisibility(View.VISIBLE);
                        } else {
                            binding.videoLayout.setVisibility(View.GONE);
                        }
                        if (faultModel != null && !TextUtils.isEmpty(faultModel.getImg())) {
                            binding.img.setVisibility(View.VISIBLE);
                        } else {
                            binding.img.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    protected void onError(String errorMsg) {
                        if (hasDestroy()) {
                            return;
                        }
                        // A failed unfiltered lookup hides the content. A failed search keeps the
                        // previous result on screen.
                        if (TextUtils.isEmpty(searchText)) {
                            binding.scrollView.setVisibility(View.GONE);
                        }
                    }
                });
    }

    @Override
    public void onStartFullScreenPlay() {
        // In full-screen playback the status bar is made transparent with light icons, and the
        // content is laid out beneath it.
        Sofia.with(_mActivity)
                .statusBarLightFont()
                .invasionStatusBar().statusBarBackground(getResources().getColor(R.color.transparent));
    }

    @Override
    public void onStopFullScreenPlay() {

    }

    @Override
    public void onClickFloatCloseBtn() {
        binding.video.resetPlayer();
    }

    @Override
    public void onClickSmallReturnBtn() {
        binding.video.resetPlayer();
    }

    @Override
    public void onStartFloatWindowPlay() {
        // Starting the home screen with FLAG_ACTIVITY_NEW_TASK sends the app to the background, so
        // the floating player plays over other apps.
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addCategory(Intent.CATEGORY_HOME);
        IntentUtils.safeStartActivity(_mActivity, intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The player is only resumed when a video was playing or paused before, so an idle player
        // stays idle.
        if (binding.video.getPlayerState() == SuperPlayerDef.PlayerState.PLAYING
                || binding.video.getPlayerState() == SuperPlayerDef.PlayerState.PAUSE) {
            Log.i("TAG", "onResume state :" + binding.video.getPlayerState());
            // While the VIP view is showing, playback is not resumed.
            if (!binding.video.isShowingVipView()) {
                binding.video.onResume();
            }
            // Returning to the app turns a floating player back into the embedded window.
            if (binding.video.getPlayerMode() == SuperPlayerDef.PlayerMode.FLOAT) {
                binding.video.switchPlayMode(SuperPlayerDef.PlayerMode.WINDOW);
            }
        }
        if (binding.video.getPlayerMode() == SuperPlayerDef.PlayerMode.FULLSCREEN) {
            _mActivity.getWindow().getDecorView();
        }
    }

    //调整superPlayer窗口大小
    private void adjustSuperPlayerViewAndMaskHeight() {
        int width = _mActivity.getWindowManager().getDefaultDisplay().getWidth();

        ViewGroup.LayoutParams layoutParams = binding.video.getLayoutParams();
        layoutParams.width = width;
        // Example: a display 1080 px wide gives 1080 × 0.5625 = 607.5, which the cast truncates to
        // a height of 607 px.
        layoutParams.height = (int) (width * sPlayerViewDisplayRatio);
        binding.video.setLayoutParams(layoutParams);
    }

    @Override
    public void onError(int code) {
    }

    @Override
    public void onPlaying() {
    }

    @Override
    public void onPlayEnd() {
    }

    @Override
    public void onPause() {
        super.onPause();
        // A floating player keeps playing while the fragment is paused. Every other mode is
        // paused.
        if (binding.video.getPlayerMode() != SuperPlayerDef.PlayerMode.FLOAT) {
            binding.video.onPause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The binding or the player view may not exist if the fragment is destroyed before its
        // view was created.
        if (binding == null) {
            return;
        }
        if (binding.video == null) {
            return;
        }
        binding.video.release();
        // The player is always released. It is reset only when it is not in float mode.
        if (binding.video.getPlayerMode() != SuperPlayerDef.PlayerMode.FLOAT) {
            binding.video.resetPlayer();
        }
    }

}
