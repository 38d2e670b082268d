/*
 * Shows a prize wheel that spins when its pointer image is tapped; when the spin ends, it opens a
 * full-screen result dialog on the host Activity and closes itself. The result dialog shows the
 * prize text from the wheel and offers to open the phone dialer with the service number. The
 * Activity is held in a static field set by newInstance, so all instances share whichever Activity
 * was passed last.
 */
package com.solritro.excavatorservice.dialog;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.kongzue.dialog.v3.CustomDialog;
import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.constants.Constants;
import com.solritro.excavatorservice.widget.view.RoundTextView;
import com.shehuan.nicedialog.BaseNiceDialog;
import com.shehuan.nicedialog.ViewHolder;
import com.turntableview.ITurntableListener;
import com.turntableview.TurntableView;

import java.util.ArrayList;

public class LotteryDialog extends BaseNiceDialog {
    private ImageView iv, lotteryClose;
    private TurntableView turntableView;
    private ArrayList<Integer> bgColor = new ArrayList<>();
    private static Activity mContext;


    public static LotteryDialog newInstance(Activity _mContext) {
        // Each call overwrites the shared static Activity.
        mContext = _mContext;
        LotteryDialog dialog = new LotteryDialog();
        Bundle bundle = new Bundle();
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public int intLayoutId() {
        return R.layout.layout_lottery;
    }

    @Override
    public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
        bgColor.add(getResources().getColor(R.color.color_80CEF8));
        bgColor.add(getResources().getColor(R.color.white));
        bgColor.add(getResources().getColor(R.color.color_FFF4F4FE));
        bgColor.add(getResources().getColor(R.color.white));
        bgColor.add(getResources().getColor(R.color.color_FFF4F4FE));
        bgColor.add(getResources().getColor(R.color.white));
        bgColor.add(getResources().getColor(R.color.color_FFF4F4FE));
        iv = holder.getView(R.id.iv_node);
        lotteryClose=holder.getView(R.id.lottery_close);
        // The close icon dismisses the dialog without spinning or showing a result.
        lotteryClose.setOnClickListener(v->dialog.dismiss());
        turntableView = (TurntableView) holder.getView(R.id.turntable);
        iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap on the pointer image starts a spin. The listener's onEnd gets the
                // landed index and its text, and only the text is used.
                turntableView.startRotate(new ITurntableListener() {
                    @Override
                    public void onEnd(int i, String s) {
                        // The result is shown on the Activity first and this dialog is dismissed
                        // afterwards, so the result dialog is not tied to this one staying open.
                        showDialog(s);
                        dismiss();
                    }

                    @Override
                    public void onStart() {

                    }
                });
            }
        });
    }


    private void showDialog(String content) {
        CustomDialog.show((AppCompatActivity) mContext, R.layout.layout_lottery_win, new CustomDialog.OnBindView() {
            @Override
            public void onBind(CustomDialog dialog, View v) {
                RoundTextView tvOk = v.findViewById(R.id.tv_ok);
                RoundTextView tvCancel = v.findViewById(R.id.tv_cancel);
                RoundTextView title = v.findViewById(R.id.title);
                title.setText(content);
                tvOk.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // ACTION_DIAL opens the dialer with Constants.SERVER_PHONE filled in; the
                        // user still has to place the call, so no call permission is involved.
                        Intent intent = new Intent(Intent.ACTION_DIAL);
                        Uri data = Uri.parse("tel:" + Constants.SERVER_PHONE);
                        intent.setData(data);
                        mContext.startActivity(intent);
                        dialog.doDismiss();
                    }
                });
                // Cancel only closes the result dialog.
                tvCancel.setOnClickListener(v1 -> dialog.doDismiss());
            }

        }).setFullScreen(true);
    }


}
