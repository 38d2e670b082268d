// Stand-in for the SuperPlayer video player module (com.tencent.liteav.demo.superplayer), which
// is not published: no video is decoded here.
package com.tencent.liteav.demo.superplayer;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * A video player that plays nothing: no video service or decoder exists here. It keeps the state
 * and mode the caller drives it into and shows the video's title and the state as text.
 */
public class SuperPlayerView extends FrameLayout {

    /** Player events; the stand-in has no buttons, so only the play and mode events occur. */
    public interface OnSuperPlayerViewCallback {

        void onStartFullScreenPlay();

        void onStopFullScreenPlay();

        void onClickFloatCloseBtn();

        void onClickSmallReturnBtn();

        void onStartFloatWindowPlay();

        void onPlaying();

        void onPlayEnd();

        void onError(int code);
    }

    private final TextView label;
    private OnSuperPlayerViewCallback callback;
    private SuperPlayerModel model;
    private SuperPlayerDef.PlayerState state = SuperPlayerDef.PlayerState.END;
    private SuperPlayerDef.PlayerMode mode = SuperPlayerDef.PlayerMode.WINDOW;

    public SuperPlayerView(Context context) {
        this(context, null);
    }

    public SuperPlayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SuperPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(Color.BLACK);
        label = new TextView(context);
        label.setTextColor(Color.WHITE);
        label.setGravity(Gravity.CENTER);
        addView(label, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        show();
    }

    public void setPlayerViewCallback(OnSuperPlayerViewCallback callback) {
        this.callback = callback;
    }

    /** Takes the video and enters PLAYING; onPlaying is called. */
    public void playWithModel(SuperPlayerModel model) {
        this.model = model;
        setState(SuperPlayerDef.PlayerState.PLAYING);
        if (callback != null) {
            callback.onPlaying();
        }
    }

    public SuperPlayerDef.PlayerState getPlayerState() {
        return state;
    }

    public SuperPlayerDef.PlayerMode getPlayerMode() {
        return mode;
    }

    /** Changes the mode and reports entering or leaving fullscreen and entering the float window. */
    public void switchPlayMode(SuperPlayerDef.PlayerMode newMode) {
        SuperPlayerDef.PlayerMode old = mode;
        mode = newMode;
        if (callback == null || old == newMode) {
            return;
        }
        if (old == SuperPlayerDef.PlayerMode.FULLSCREEN) {
            callback.onStopFullScreenPlay();
        }
        if (newMode == SuperPlayerDef.PlayerMode.FULLSCREEN) {
            callback.onStartFullScreenPlay();
        } else if (newMode == SuperPlayerDef.PlayerMode.FLOAT) {
            callback.onStartFloatWindowPlay();
        }
    }

    /** Pauses a playing video. */
    public void onPause() {
        if (state == SuperPlayerDef.PlayerState.PLAYING) {
            setState(SuperPlayerDef.PlayerState.PAUSE);
        }
    }

    /** Resumes a paused video. */
    public void onResume() {
        if (state == SuperPlayerDef.PlayerState.PAUSE) {
            setState(SuperPlayerDef.PlayerState.PLAYING);
        }
    }

    /** Drops the video and returns to the window mode. */
    public void resetPlayer() {
        model = null;
        mode = SuperPlayerDef.PlayerMode.WINDOW;
        setState(SuperPlayerDef.PlayerState.END);
    }

    /** Stops playing; the video stays shown. */
    public void release() {
        setState(SuperPlayerDef.PlayerState.END);
    }

    /** There is no paid-content view here. */
    public boolean isShowingVipView() {
        return false;
    }

    /** There is no fullscreen button to hide. */
    public void hideFullBtn() {
    }

    private void setState(SuperPlayerDef.PlayerState newState) {
        state = newState;
        show();
    }

    private void show() {
        String stateText;
        switch (state) {
            case PLAYING:
                stateText = "播放中";
                break;
            case PAUSE:
                stateText = "已暂停";
                break;
            default:
                stateText = "未播放";
        }
        label.setText(model != null && model.title != null ? model.title + "\n" + stateText : stateText);
    }
}
