/*
 * Collects a service booking for one user, shown with that user's avatar and name, and sends it in
 * two steps. The current user's phone is filled in when known; the time comes only from a picker
 * that cannot go earlier than the moment it opens. Submit checks phone, time and address, posts
 * the booking through UserApi.sendInvitation, and sends a private RongIM ContactMessage to the
 * same user id only after the server succeeds. The dialog closes only once that message is sent.
 * The activity is kept in a static field and cast to AppCompatActivity for tips and waiting
 * dialogs, so callers must pass an AppCompatActivity.
 */
package com.solritro.excavatorservice.im.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.kongzue.dialog.v3.TipDialog;
import com.kongzue.dialog.v3.WaitDialog;
import com.loper7.date_time_picker.dialog.CardDatePickerDialog;
import com.solritro.excavatorservice.ExcavatorApplication;
import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.api.ApiConfig;
import com.solritro.excavatorservice.api.UserApi;
import com.solritro.excavatorservice.glide.GlideLoader;
import com.solritro.excavatorservice.im.model.ContactMessage;
import com.solritro.excavatorservice.main.model.RoleBean;
import com.solritro.excavatorservice.observer.CommonObserver;
import com.solritro.excavatorservice.utils.ToolUtils;
import com.solritro.excavatorservice.widget.view.RoundTextView;
import com.shehuan.nicedialog.BaseNiceDialog;
import com.shehuan.nicedialog.ViewHolder;

import de.hdodenhof.circleimageview.CircleImageView;

import io.rong.imkit.RongIM;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.util.Calendar;

public class AppointmentDialog extends BaseNiceDialog {

    /**
     * Static and shared by all instances; the last newInstance call sets it.
     */
    private static Activity mContext;
    private RoleBean.ListBean roleData;
    private TextView name, time;
    private CircleImageView img;
    private EditText phone, address, remark;
    private RoundTextView cancel, submit;

    public static AppointmentDialog newInstance(Activity context, RoleBean.ListBean roleData) {
        mContext = context;
        Bundle args = new Bundle();
        AppointmentDialog fragment = new AppointmentDialog();
        args.putSerializable("data", roleData);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int intLayoutId() {
        return R.layout.layout_appointmentdialog;
    }

    @Override
    public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
        Bundle arguments = requireArguments();
        // The booked user's data; its user id addresses both the server request and the IM
        // message.
        roleData = (RoleBean.ListBean) arguments.getSerializable("data");
        img = holder.getView(R.id.img);
        name = holder.getView(R.id.name);
        time = holder.getView(R.id.time);
        phone = holder.getView(R.id.phone);
        address = holder.getView(R.id.address);
        remark = holder.getView(R.id.remark);
        cancel = holder.getView(R.id.cancel);
        submit = holder.getView(R.id.submit);
        // The avatar URL is the API base URL with the user's avatar path appended.
        GlideLoader.loadUrlImage(mContext, ApiConfig.BASE_URL + roleData.getAvatar(), (ImageView) holder.getView(R.id.img));
        // The phone is filled in only when the logged-in user has one; it stays editable.
        if (!TextUtils.isEmpty(ExcavatorApplication.getUserInfo().getPhone())) {
            phone.setText(ExcavatorApplication.getUserInfo().getPhone());
        }
        name.setText(roleData.getName());
        // The time is never typed in; it is set only by the picker's confirm callback.
        time.setOnClickListener(v -> selectDate());
        cancel.setOnClickListener(v -> dismiss());
        submit.setOnClickListener(v -> sendMsg());
    }

    private void selectDate() {
        new CardDatePickerDialog.Builder(mContext)
                .setTitle("选择预约时间")
                .showBackNow(false)//不显示返回至今按钮
                .setDisplayType(0, 1, 2, 3, 4)
                .setThemeColor(getResources().getColor(R.color.theme))
                //minTime 最小时间
                .setMinTime(Calendar.getInstance().getTimeInMillis())//获取到当前时间
                .setWrapSelectorWheel(false)
                .setOnChoose("确定", millisecond -> {
                    // The chosen milliseconds become display text, and that same text is later
                    // sent to the server and in the message.
                    String stime = ToolUtils.stampToDate(millisecond);
                    time.setText(stime);
                    // The callback must return a value, and null is returned.
                    return null;
                }).build().show();
    }

    /**
     * 校验输入后提交预约
     */
    private void sendMsg() {
        String phoneNumber = phone.getText().toString();
        // The sender's name is the logged-in user's nickname; it is not entered in this dialog.
        String userName = ExcavatorApplication.getUserInfo().getNickname();
        String stime = time.getText().toString();
        String addr = address.getText().toString();
        String remarks = remark.getText().toString();
        // The checks run in order phone, time, address; the first empty one shows a one-second
        // error and stops. The remark may be empty, and text made only of spaces passes because
        // nothing is trimmed.
        if (phoneNumber.isEmpty()) {
            TipDialog.show((AppCompatActivity) mContext, "请填写联系电话！", TipDialog.TYPE.ERROR).setTipTime(1000);
            return;
        }
        if (stime.isEmpty()) {
            TipDialog.show((AppCompatActivity) mContext, "请选择预约时间！", TipDialog.TYPE.ERROR).setTipTime(1000);
            return;
        }
        if (addr.isEmpty()) {
            TipDialog.show((AppCompatActivity) mContext, "请填写联系地址！", TipDialog.TYPE.ERROR).setTipTime(1000);
            return;
        }
        releaseEvaluation(userName, stime, phoneNumber, addr, remarks);
    }

    /**
     * 提交预约请求，成功后发送融云消息
     */
    private void releaseEvaluation(String name, String time, String phone, String address, String remark) {
        // The waiting dialog is dismissed in both callbacks below, so it never stays on screen
        // after a response.
        WaitDialog.show((AppCompatActivity) mContext, "正在提交...");
        RxHttpUtils.createApi(UserApi.class)
                .sendInvitation(roleData.getUserId(), time, phone, address, remark)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<Object>() {
                    @Override
                    protected void onError(String errorMsg) {
                        // On failure the dialog stays open and the user can submit again.
                        WaitDialog.dismiss();
                    }

                    @Override
                    protected void onSuccess(Object o) {
                        WaitDialog.dismiss();
                        // The IM message is sent only after the server accepts the booking.
                        sendImMsg(phone, name, time, address);
                    }
                });
    }

    /**
     * 发送融云预约消息
     */
    private void sendImMsg(String phone, String name, String time, String address) {
        ContactMessage contactMessage = ContactMessage.obtain(phone, name, time, address);
        // A private conversation aimed at the same user id that received the booking request.
        Message message = Message.obtain(roleData.getUserId(), Conversation.ConversationType.PRIVATE, contactMessage);
        RongIM.getInstance().sendMessage(message, "您有一条预约信息", "", new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message message) {

            }

            @Override
            public void onSuccess(Message message) {
                // The dialog closes only here; if sending fails, it stays open, and submitting
                // again repeats both the server request and the message.
                dismiss();
            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                TipDialog.show((AppCompatActivity) mContext, "发送失败,请稍后再试！", TipDialog.TYPE.ERROR).setTipTime(1000);
            }
        });
    }
}
