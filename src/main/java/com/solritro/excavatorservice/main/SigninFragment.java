/*
 * Shows today's sign-in state and point total, and lets the user sign in once per day. Each time
 * the fragment becomes visible, getSignStatus fetches the server status and fills in the point
 * total and both labels. Tapping the sign button calls setSign only while qdStatus is 0. A
 * successful sign-in adds the earned score to the total locally, marks the day as signed and opens
 * a dialog showing the streak. The point row and the shop row both post an event that opens
 * PointFragment.
 */
package com.solritro.excavatorservice.main;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.blankj.utilcode.util.ToastUtils;
import com.kongzue.dialog.v3.WaitDialog;
import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.api.MainApi;
import com.solritro.excavatorservice.base.BaseBindingFragment;
import com.solritro.excavatorservice.databinding.FragmentSigninBinding;
import com.solritro.excavatorservice.eventbus.Event;
import com.solritro.excavatorservice.eventbus.EventBusUtil;
import com.solritro.excavatorservice.eventbus.StartBrotherEvent;
import com.solritro.excavatorservice.main.model.SignInfo;
import com.solritro.excavatorservice.observer.DataObserver;
import com.solritro.excavatorservice.wallet.PointFragment;
import com.shehuan.nicedialog.BaseNiceDialog;
import com.shehuan.nicedialog.NiceDialog;
import com.shehuan.nicedialog.ViewConvertListener;
import com.shehuan.nicedialog.ViewHolder;

public class SigninFragment extends BaseBindingFragment<FragmentSigninBinding> {

    /**
     * Gate for the sign button: 0 lets setSign run, and any other value only shows the
     * already-signed toast. It starts at 0, so a tap before the first status reply still submits.
     */
    private int qdStatus = 0;
    /**
     * Point total last read from the server. setSign adds each earned score to it instead of
     * fetching the total again.
     */
    private int totalPoint = 0;

    public static SigninFragment newInstance() {
        Bundle args = new Bundle();
        SigninFragment fragment = new SigninFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_signin;
    }


    /**
     * Fetches the status again on every return to this screen, so a sign-in made elsewhere shows
     * up here.
     */
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        getSignStatus();
    }

    @Override
    public void init(Bundle savedInstanceState) {

        binding.pointLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBusUtil.sendEvent(new Event<>(1118481, new StartBrotherEvent(PointFragment.newInstance())));
            }
        });

        // Same event as the point row, so both rows lead to the same PointFragment screen.
        binding.shopLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBusUtil.sendEvent(new Event<>(1118481, new StartBrotherEvent(PointFragment.newInstance())));
            }
        });

        binding.tvSign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if(qdStatus ==0){
                    setSign();
                }else{
                    ToastUtils.showLong("今日已签到!");
                }

            }
        });
    }


    /**
     * Shows a wait dialog, requests the status, then fills the point label and the sign labels.
     * Both callbacks return early once hasDestroy reports the fragment gone, so binding is not
     * touched after that.
     */
    private void getSignStatus() {
        WaitDialog.show((AppCompatActivity) _mActivity, "正在获取数据...");
        RxHttpUtils.createApi(MainApi.class)
                .getSignStatus()
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<SignInfo>() {
                    @Override
                    protected void onError(String errorMsg) {
                        if (hasDestroy()) return;
                        WaitDialog.dismiss();
                    }

                    @Override
                    protected void onSuccess(SignInfo data) {
                        if (hasDestroy()) return;
                        WaitDialog.dismiss();

                        totalPoint = data.getScore();
                        binding.point.setText(data.getScore().toString());
                        // A missing status counts as signed (1), so the button then refuses
                        // another attempt. Only an explicit 0 shows the unsigned labels below.
                        qdStatus = data.getStatus() != null ? data.getStatus() : 1;
                        if(data.getStatus()!=null&&data.getStatus()==0){
                            binding.signStatus.setText("未签到");
                            binding.tvSign.setText("签到");
                        }else{
                            binding.signStatus.setText("已签到");
                            binding.tvSign.setText("已签到");
                        }
                    }
                });
    }


    /**
     * Submits today's sign-in. On success the returned score is the number of points just earned,
     * not a new total.
     */
    private void setSign() {
        WaitDialog.show((AppCompatActivity) _mActivity, "正在提交...");
        RxHttpUtils.createApi(MainApi.class)
                .postSignStatus()
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<SignInfo>() {
                    @Override
                    protected void onError(String msg) {
                        if (hasDestroy()) return;
                        WaitDialog.dismiss();

                    }

                    @Override
                    protected void onSuccess(SignInfo data) {
                        if (hasDestroy()) return;
                        WaitDialog.dismiss();
                        // Example: a total of 120 and an earned score of 5 shows 125.
                        totalPoint += data.getScore();
                        binding.point.setText("" + totalPoint);
                        binding.signStatus.setText("已签到");
                        binding.tvSign.setText("已签到");
                        // Set to 1 here, so any later tap only shows the toast until the next
                        // status fetch resets it.
                        qdStatus = 1;
                        showSuccessDialog(data);
                    }
                });
    }


    //弹出签到成功窗
    private void showSuccessDialog(SignInfo data) {
        // Fills the dialog with the streak length from getNum and the earned score.
        // setOutCancel(true) lets a tap outside close it, and showing it through the child
        // fragment manager ties it to this fragment.
        NiceDialog.init()
                .setLayoutId(R.layout.layout_dialog_sign)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
                        TextView day_num = holder.getView(R.id.day_num);
                        day_num.setText("已连续签到" + data.getNum() + "天");
                        TextView point_num = holder.getView(R.id.point_num);
                        point_num.setText("" + data.getScore());
                        holder.getView(R.id.close).setOnClickListener(view -> {
                            dialog.dismiss();
                        });
                    }
                })
                .setOutCancel(true)
                .setGravity(Gravity.CENTER)
                .show(getChildFragmentManager());
    }


}
