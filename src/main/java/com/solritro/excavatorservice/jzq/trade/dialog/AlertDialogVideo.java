/*
 * Shows one of two centered input dialogs and posts the typed text to the server. Both dialog
 * builders store their views in the same static fields. One shared static watcher reads those
 * fields to update the "n/200" counter, to enable or disable the submit button, and to store the
 * text in `content`. Tapping submit starts the request for that dialog type, which sends
 * `content`, and closes the dialog at once. A wait dialog covers the request, and on success a
 * toast and an event with code 32 (question) or 33 (evaluation) are sent.
 */
package com.solritro.excavatorservice.jzq.trade.dialog;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.blankj.utilcode.util.ToastUtils;
import com.jaydenxiao.common.commonutils.DisplayUtil;
import com.kongzue.dialog.v3.WaitDialog;
import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.api.LifeApi;
import com.solritro.excavatorservice.eventbus.Event;
import com.solritro.excavatorservice.eventbus.EventBusUtil;
import com.solritro.excavatorservice.observer.DataObserver;

public class AlertDialogVideo {

    /**
     * These views belong to whichever dialog was opened last, because each builder overwrites them
     * and the watcher reads them.
     */
    private static EditText edit_content;
    private static TextView tv_count;
    private static TextView tv_submit;
    /**
     * Holds the last text the watcher saw, and both submit methods send it. Dismissing a dialog
     * does not reset it.
     */
    private static String content;
    /**
     * One watcher instance serves both dialogs. It reads `edit_content` rather than the `Editable`
     * argument, so it reflects the field currently held in the static.
     */
    static TextWatcher mTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Typing "abc" gives "3/200" and enables submit, and deleting back to empty shows
            // "0/200" and disables it. The counter is only displayed here; the length is not
            // capped in this code.
            content = edit_content.getText().toString();
            tv_count.setText(content.length() + "/200");
            if (content.length() > 0) {
                tv_submit.setEnabled(true);
            } else {
                tv_submit.setEnabled(false);
            }

        }
    };

    /**
     * Builds a dialog that can be cancelled by Back or an outside touch. It wires the static views
     * and listeners, then sizes the window after `show()`.
     */
    public static void alertVideoQuestion(Activity activity, String id) {
        final AlertDialog dialog = new AlertDialog.Builder(activity, R.style.Dialog_Transparent).create();
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);

        View view = View.inflate(activity, R.layout.alert_video_question, null);

        // The inflated view is inset 30 px on the left and right inside the dialog.
        dialog.setView(view, 30, 0, 30, 0);
        dialog.show();

        ImageView imgClose = view.findViewById(R.id.img_close);

        edit_content = view.findViewById(R.id.edit_content);
        tv_count = view.findViewById(R.id.tv_count);
        tv_submit = view.findViewById(R.id.tv_submit);
        edit_content.addTextChangedListener(mTextWatcher);
        // This must run after `edit_content` is assigned above, because it captures the field this
        // dialog owns.
        releaseViewsOnDismiss(dialog);
        imgClose.setOnClickListener(v -> {
            dialog.dismiss();
        });

        // The dialog closes at once without waiting for the request. The outcome shows as a
        // toast, with an event on success.
        tv_submit.setOnClickListener(v -> {
            submitQuestion(activity, id);
            dialog.dismiss();

        });

        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.anim_popup_dir);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.alpha = 1f;
        // Width is the full display width in pixels, and height is a fixed 340 dp converted to
        // pixels.
        lp.width = activity.getWindowManager().getDefaultDisplay().getWidth();
        lp.height = DisplayUtil.dip2px(340);

        window.setAttributes(lp);
    }

    /**
     * When the dialog goes, the static views are dropped, unless a newer dialog has taken them.
     */
    private static void releaseViewsOnDismiss(AlertDialog dialog) {
        // Captured so that the dismiss listener can tell whether a newer dialog has replaced the
        // statics. If one has, `edit_content` no longer matches and the newer views are kept.
        EditText boundEdit = edit_content;
        dialog.setOnDismissListener(d -> {
            if (edit_content == boundEdit) {
                edit_content = null;
                tv_count = null;
                tv_submit = null;
            }
        });
    }

    /**
     * Same flow as `alertVideoQuestion`, except for the layout and that submit goes through
     * `submitComment`.
     */
    public static void alertVideoEvaluate(Activity activity, String id) {
        final AlertDialog dlg = new AlertDialog.Builder(activity, R.style.Dialog_Transparent).create();
        dlg.setCanceledOnTouchOutside(true);
        dlg.setCancelable(true);

        View view = View.inflate(activity, R.layout.alert_video_evaluate, null);

        dlg.setView(view, 30, 0, 30, 0);
        dlg.show();

        ImageView imgClose = (ImageView) view.findViewById(R.id.img_close);

        edit_content = view.findViewById(R.id.edit_content);
        tv_count = (TextView) view.findViewById(R.id.tv_count);
        tv_submit = (TextView) view.findViewById(R.id.tv_submit);
        edit_content.addTextChangedListener(mTextWatcher);
        releaseViewsOnDismiss(dlg);

        imgClose.setOnClickListener(v -> dlg.dismiss());

        tv_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitComment(activity, id);
                dlg.dismiss();
            }
        });

        Window window = dlg.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.anim_popup_dir);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.alpha = 1f;
        lp.width = activity.getWindowManager().getDefaultDisplay().getWidth();
        lp.height = DisplayUtil.dip2px(340);

        window.setAttributes(lp);
    }

    /**
     * Sends the shared content, which is the text the watcher last saw. On failure the wait
     * dialog closes and the error message is shown.
     */
    public static void submitComment(Activity activity, String id) {
        // The cast requires an `AppCompatActivity`; a plain `Activity` here throws
        // `ClassCastException`.
        WaitDialog.show((AppCompatActivity) activity, "提交中");

        // `Transformer.switchSchedulers()` switches the request's threads. Both callbacks close
        // the wait dialog, so it never stays open after a result.
        RxHttpUtils.createApi(LifeApi.class).comment(id, content).compose(Transformer.switchSchedulers()).subscribe(new DataObserver<String>() {
            @Override
            protected void onError(String errorMsg) {
                ToastUtils.showShort(errorMsg);
                WaitDialog.dismiss();
            }

            @Override
            protected void onSuccess(String bean) {
                ToastUtils.showShort("评价成功");
                EventBusUtil.sendEvent(new Event<>(33));
                WaitDialog.dismiss();
            }
        });
    }

    /**
     * Same flow as `submitComment`, but it calls the question endpoint and sends event code 32.
     */
    public static void submitQuestion(Activity activity, String id) {
        WaitDialog.show((AppCompatActivity) activity, "提交中");

        RxHttpUtils.createApi(LifeApi.class).question(id, content)
                .compose(Transformer.switchSchedulers()).subscribe(new DataObserver<String>() {
            @Override
            protected void onError(String errorMsg) {
                ToastUtils.showShort(errorMsg);
                WaitDialog.dismiss();
            }

            @Override
            protected void onSuccess(String bean) {
                ToastUtils.showShort("提问成功");
                EventBusUtil.sendEvent(new Event<>(32));
                WaitDialog.dismiss();
            }
        });
    }
}
