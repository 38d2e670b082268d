package com.solritro.excavatorservice.base;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import butterknife.ButterKnife;

import com.gyf.immersionbar.ImmersionBar;
import com.jaydenxiao.common.baseapp.AppManager;
import com.solritro.excavatorservice.eventbus.Event;
import com.solritro.excavatorservice.eventbus.EventBusUtil;
import com.solritro.excavatorservice.widget.dialog.MyLoadingDialog;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import me.yokeyword.fragmentation.SupportActivity;

/**
 * Base of every screen. The content is the binding from inflateBinding or, when that is null, the
 * layout of getContentViewResId with its ButterKnife fields bound; then the status bar is set up, init runs,
 * and the screen joins the event bus if it asks to.
 */
public abstract class BaseActivity<VB extends ViewBinding> extends SupportActivity {

    /**
     * Null when the screen has no binding of its own.
     */
    protected VB binding;
    /**
     * The screen's loading dialog, made before init.
     */
    protected MyLoadingDialog mDialog;
    private boolean destroyed;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppManager.getAppManager().addActivity(this); // while open, so that the app can find or close it
        mDialog = new MyLoadingDialog(this);
        binding = inflateBinding(getLayoutInflater());
        if (binding != null) {
            setContentView(binding.getRoot());
        } else if (getContentViewResId() != 0) {
            setContentView(getContentViewResId());
            ButterKnife.bind(this);
        }
        initImmersionBar();
        init(savedInstanceState);
        if (isRegisterEventBus()) {
            EventBusUtil.register(this);
        }
    }

    /**
     * The screen's binding; null (the default) uses getContentViewResId instead.
     */
    protected VB inflateBinding(LayoutInflater inflater) {
        return null;
    }

    /**
     * The layout used when inflateBinding gives none; 0 means no content.
     */
    public int getContentViewResId() {
        return 0;
    }

    public abstract void init(Bundle savedInstanceState);

    /**
     * Dark status bar text on the screen's own background.
     */
    protected void initImmersionBar() {
        ImmersionBar.with(this).statusBarDarkFont(true).init();
    }

    /**
     * Return true to receive events through receiveEvent.
     */
    protected boolean isRegisterEventBus() {
        return false;
    }

    /**
     * Every event posted on the bus, on the main thread, while the screen is registered.
     */
    protected void receiveEvent(Event event) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusCome(Event event) {
        if (event != null) {
            receiveEvent(event);
        }
    }

    /**
     * True once the screen is finishing or gone, so late callbacks leave it alone.
     */
    public boolean hasDestroy() {
        return destroyed || isFinishing() || isDestroyed();
    }

    @Override
    protected void onDestroy() {
        destroyed = true;
        AppManager.getAppManager().removeActivity(this);
        if (isRegisterEventBus()) {
            EventBusUtil.unregister(this);
        }
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
        super.onDestroy();
    }
}
