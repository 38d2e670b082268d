package com.solritro.excavatorservice.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gyf.immersionbar.ImmersionBar;
import com.solritro.excavatorservice.eventbus.Event;
import com.solritro.excavatorservice.eventbus.EventBusUtil;
import com.solritro.excavatorservice.widget.dialog.MyLoadingDialog;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Base of every fragment. Inflates getLayoutResId, binds it with the static bind(View) of the
 * class's VB, then runs initTitleBar, initImmersionBar and init and joins the event bus if asked.
 * When the view goes, isDestroyView is set; binding stays, as the screens' onDestroy and their
 * delayed tasks still read it.
 */
public abstract class BaseBindingFragment<VB extends ViewBinding> extends BaseSupportFragment {

    /**
     * Null before the view exists and in fragments without a binding type.
     */
    protected VB binding;
    /**
     * The fragment's loading dialog, made before init.
     */
    protected MyLoadingDialog mDialog;
    protected boolean isDestroyView = true;
    private boolean registered;

    public abstract int getLayoutResId();

    public abstract void init(Bundle savedInstanceState);

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutResId(), container, false);
        binding = bind(view);
        isDestroyView = false;
        if (mDialog == null) {
            mDialog = new MyLoadingDialog(_mActivity);
        }
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initTitleBar();
        initImmersionBar();
        init(savedInstanceState);
        if (isRegisterEventBus()) {
            EventBusUtil.register(this);
            registered = true;
        }
    }

    @SuppressWarnings("unchecked")
    private VB bind(View view) {
        for (Class<?> c = getClass(); c != BaseBindingFragment.class; c = c.getSuperclass()) {
            Type type = c.getGenericSuperclass();
            if (type instanceof ParameterizedType
                    && ((ParameterizedType) type).getRawType() == BaseBindingFragment.class) {
                Type arg = ((ParameterizedType) type).getActualTypeArguments()[0];
                if (!(arg instanceof Class)) {
                    return null;
                }
                try {
                    return (VB) ((Class<?>) arg).getMethod("bind", View.class).invoke(null, view);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("Cannot bind " + arg, e);
                }
            }
        }
        return null;
    }

    /**
     * Sets up the title bar; runs once binding exists.
     */
    protected void initTitleBar() {
    }

    /**
     * Dark status bar text, as on the screens.
     */
    protected void initImmersionBar() {
        ImmersionBar.with(this).statusBarDarkFont(true).init();
    }

    /**
     * Return true to receive events through receiveEvent while the view exists.
     */
    protected boolean isRegisterEventBus() {
        return false;
    }

    /**
     * Every event posted on the bus, on the main thread, while registered.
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
     * True once the view is gone or the fragment detached, so late responses leave binding alone.
     */
    public boolean hasDestroy() {
        return isDestroyView || !isAdded();
    }

    @Override
    public void onDestroyView() {
        if (registered) {
            EventBusUtil.unregister(this);
            registered = false;
        }
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
        super.onDestroyView();
        isDestroyView = true;
    }
}
