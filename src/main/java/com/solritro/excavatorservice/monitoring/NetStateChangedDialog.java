/*
 * Shows a full-screen, top-anchored dialog with a dimmed background that touching outside cannot
 * close. Its network button closes it only once NetworkUtils reports the network available, and
 * otherwise shows a toast and leaves it open.
 */
package com.solritro.excavatorservice.monitoring;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.blankj.utilcode.util.ToastUtils;
import com.solritro.excavatorservice.R;

public class NetStateChangedDialog extends Dialog{

    public NetStateChangedDialog(Context context){
        super(context, R.style.StyleNetChangedDialog);
        View dialogView = LayoutInflater.from(context)
                .inflate(R.layout.dialog_network_state_tip, null);
        initView(dialogView,context);
        setContentView(dialogView);
        setCanceledOnTouchOutside(false);

        // The window attributes are read after setContentView, changed, and written back with
        // setAttributes. MATCH_PARENT in both directions makes the dialog cover the screen instead
        // of wrapping its content.
        WindowManager.LayoutParams layoutParam = getWindow().getAttributes();
        //设置对话框的宽高
        layoutParam.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParam.height = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParam.gravity = Gravity.TOP;
        layoutParam.windowAnimations = R.style.StyleNetChangedDialog_Animation;

        getWindow().setAttributes(layoutParam);
        getWindow().setDimAmount(0.5f);
    }

    private void initView(View dialogView,Context context){
        dialogView.findViewById(R.id.tvNetwork).setOnClickListener(v -> {
            // Availability is checked again on every click, so the dialog stays open until a
            // connection is back.
            if (!NetworkUtils.isAvailable(context)){
                ToastUtils.showShort("当前网络不可用，请检查你的网络设置");
            } else {
                dismiss();
            }
        });
    }

}
