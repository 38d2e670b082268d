// Stand-in for Kongzue DialogV3 (com.kongzue.dialog.v3.CustomDialog).
package com.kongzue.dialog.v3;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.kongzue.dialog.util.BaseDialog;

/** A dialog showing an app layout that the caller wires up in OnBindView. */
public class CustomDialog extends BaseDialog {
    public enum ALIGN { DEFAULT }

    /** Called once with the inflated layout. */
    public interface OnBindView {
        void onBind(CustomDialog dialog, View v);
    }

    /** Builds the dialog; show() opens it. */
    public static CustomDialog build(AppCompatActivity activity, int layoutRes, OnBindView onBindView) {
        CustomDialog d = new CustomDialog();
        View root = LayoutInflater.from(activity).inflate(layoutRes, null);
        d.dialog = new Dialog(activity);
        d.dialog.setContentView(root);
        if (onBindView != null) onBindView.onBind(d, root);
        return d;
    }

    public static CustomDialog show(AppCompatActivity activity, int layoutRes, OnBindView onBindView) {
        return build(activity, layoutRes, onBindView).show();
    }

    public CustomDialog show() {
        dialog.show();
        return this;
    }

    public CustomDialog setAlign(ALIGN align) {
        return this;
    }

    public CustomDialog setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
        return this;
    }

    /** Stretches the dialog over the whole window. */
    public CustomDialog setFullScreen(boolean fullScreen) {
        if (fullScreen) dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return this;
    }
}
