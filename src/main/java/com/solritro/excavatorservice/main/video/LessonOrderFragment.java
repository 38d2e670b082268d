/*
 * Shows the order page for one course, passed in as a serialized LessionData, and lets the user
 * buy either the whole course or a single lesson. init fills the header from the course, starts
 * loading the lesson list into lessonTags, and wires three handlers. The radio group sets payType
 * and the shown price, a label tap chooses singleID, and the submit button requests the price for
 * the chosen mode. Each price request shows a WaitDialog and, on success, opens
 * AlertDialogUtils.alertVideoLesson with an id, the returned amount and payType.
 */
package com.solritro.excavatorservice.main.video;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.kongzue.dialog.v3.WaitDialog;
import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.api.PayApi;
import com.solritro.excavatorservice.api.QueryApi;
import com.solritro.excavatorservice.base.BaseBindingFragment;
import com.solritro.excavatorservice.databinding.FragmentVideoOrderBinding;
import com.solritro.excavatorservice.glide.GlideLoader;
import com.solritro.excavatorservice.jzq.trade.dialog.AlertDialogUtils;
import com.solritro.excavatorservice.main.model.PayStatus;
import com.solritro.excavatorservice.observer.DataObserver;
import com.solritro.excavatorservice.utils.CheckUtils;
import com.solritro.excavatorservice.widget.MyLaelsView;

import java.util.ArrayList;
import java.util.List;

public class LessonOrderFragment extends BaseBindingFragment<FragmentVideoOrderBinding> {

    /**
     * The course read from the arguments; init dereferences it right away, so the argument must be
     * present.
     */
    private LessionBean.LessionData lessionData;
    /**
     * Filled by getLessonData in the same order as the labels it sets, so a label position indexes
     * into this list.
     */
    private List<LessionMsgData> listBeans = new ArrayList<>();
    private int payType; // 单个课程（选课程类型） = 1002 、 1001-整个课程
    /**
     * The price shown in whole-course mode; it is emptied when single mode is chosen.
     */
    private String selectedPrice;
    /**
     * The id of the last tapped lesson label whose price is neither empty nor "0"; it is null
     * until such a tap.
     */
    private String singleID;

    /**
     * The course is stored with putSerializable, so LessionData must be Serializable for the
     * Bundle to hold it.
     */
    public static LessonOrderFragment newInstance(LessionBean.LessionData lessionData) {
        Bundle args = new Bundle();
        LessonOrderFragment fragment = new LessonOrderFragment();
        args.putSerializable("lessionData", lessionData);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_video_order;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        lessionData = (LessionBean.LessionData) requireArguments().getSerializable("lessionData");
        // The lesson request is asynchronous and, when it returns, fills only lessonTags, so the
        // header below can be set in the meantime.
        getLessonData();
        GlideLoader.loadUrlImage(_mActivity, lessionData.getAvatar(), binding.img);
        binding.title.setText(lessionData.getName());
        binding.content.setText(lessionData.getMemo());
        // The price also decides the submit button: it is INVISIBLE, keeping its space, when the
        // course is bought or free, and VISIBLE when the course has a price.
        if (TextUtils.isEmpty(lessionData.getPrice())) {
            binding.price.setText("已购买");
            binding.tvSubmit.setVisibility(View.INVISIBLE);
            binding.buyNum.setText("购买人数:" + lessionData.getBuyNum());
        } else {
            if (lessionData.getPrice().equals("0")) {
                binding.price.setText("免费");
                binding.buyNum.setText("");
                binding.tvSubmit.setVisibility(View.INVISIBLE);
            } else {
                binding.price.setText("￥" + lessionData.getPrice());
                binding.buyNum.setText("购买人数:" + lessionData.getBuyNum());
                binding.tvSubmit.setVisibility(View.VISIBLE);
            }
        }
        binding.tags.setLabels(lessionData.getTag());

        // Whole course: the course price is shown, the lesson labels are hidden, submit is shown
        // and payType becomes 1001. Single lesson: the price is cleared, the labels are shown with
        // their selection reset, and submit stays hidden until a paid label is tapped, with
        // payType 1002.
        binding.rgLesson.setOnCheckedChangeListener((radioGroup, i) -> {
            if (i == binding.allLesson.getId()) {
                selectedPrice = lessionData.getPrice();
                binding.payPrice.setText("￥" + selectedPrice);
                binding.lessonTags.setVisibility(View.GONE);
                binding.tvSubmit.setVisibility(View.VISIBLE);
                payType = 1001;
            } else if (i == binding.sigleLesson.getId()) {
                selectedPrice = "";
                binding.payPrice.setText("");
                binding.lessonTags.setVisibility(View.VISIBLE);
                binding.tvSubmit.setVisibility(View.INVISIBLE);
                // Clearing the selection stops a label picked earlier from staying highlighted
                // when single mode is chosen again.
                binding.lessonTags.clearAllSelect();
                payType = 1002;
            }
        });
        binding.lessonTags.setOnLabelClickListener(new MyLaelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                binding.payPrice.setText("￥" + listBeans.get(position).getPrice());
                // A lesson with an empty price shows 已购买 and one priced "0" shows 免费, and both
                // hide submit. Any other price shows submit and records the lesson id as singleID.
                if (TextUtils.isEmpty(listBeans.get(position).getPrice())) {
                    binding.payPrice.setText("已购买");
                    binding.tvSubmit.setVisibility(View.INVISIBLE);
                } else {
                    if (listBeans.get(position).getPrice().equals("0")) {
                        binding.payPrice.setText("免费");
                        binding.tvSubmit.setVisibility(View.INVISIBLE);
                    } else {
                        binding.price.setText("￥" + lessionData.getPrice());
                        binding.tvSubmit.setVisibility(View.VISIBLE);
                        singleID = listBeans.get(position).getId();
                    }
                }
            }
        });

        binding.tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only payType 1002 takes the single-lesson request with singleID. The initial 0,
                // before a radio button is checked, sends no request.
                if (1001 == payType) {
                    getLessonAllPrice();
                } else if (1002 == payType) {
                    getLessonSiglePrice();
                }
            }
        });
    }

    /**
     * Fetches the course's lessons by lessionData.getId(), appends them to listBeans and sets the
     * same list as labels, each labelled with its lesson name.
     */
    private void getLessonData() {
        RxHttpUtils.createApi(QueryApi.class)
                .getLessionMsgData(lessionData.getId())
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<List<LessionMsgData>>() {
                    @Override
                    protected void onError(String errorMsg) {
                        if (hasDestroy()) return;

                    }

                    @Override
                    protected void onSuccess(List<LessionMsgData> bean) {
                        if (hasDestroy()) return;

                        // A null or empty response leaves the labels unset, so single mode then
                        // shows no lessons to pick.
                        if (bean != null && !CheckUtils.isEmpty(bean)) {
                            listBeans.addAll(bean);
                            binding.lessonTags.setLabels(bean, new MyLaelsView.LabelTextProvider<LessionMsgData>() {
                                @Override
                                public CharSequence getLabelText(TextView label, int position, LessionMsgData data) {
                                    return data.getName();
                                }
                            });

                        }
                    }
                });
    }

    /**
     * Requests the whole-course price and shows a wait dialog until it returns; the dialog is
     * dismissed on both error and success.
     */
    private void getLessonAllPrice() {
        WaitDialog.show((AppCompatActivity) _mActivity, "请稍后...");
        RxHttpUtils.createApi(PayApi.class)
                .getLessonAllPrice(lessionData.getId())
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<PayStatus>() {
                    @Override
                    protected void onError(String errorMsg) {
                        WaitDialog.dismiss();
                    }

                    @Override
                    protected void onSuccess(PayStatus bean) {
                        if (hasDestroy()) return;
                        WaitDialog.dismiss();
                        // The payment dialog gets the course id, the amount returned by the server
                        // rather than the listed price, and payType 1001.
                        AlertDialogUtils.alertVideoLesson(_mActivity, lessionData.getId(), bean.getAmount(), payType);
                    }
                });
    }

    /**
     * Requests the price of the lesson in singleID in the same way as the whole-course request,
     * with the same wait dialog.
     */
    private void getLessonSiglePrice() {
        WaitDialog.show((AppCompatActivity) _mActivity, "请稍后...");
        RxHttpUtils.createApi(PayApi.class)
                .getSinglePrice(singleID)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<PayStatus>() {
                    @Override
                    protected void onError(String errorMsg) {
                        WaitDialog.dismiss();
                    }

                    @Override
                    protected void onSuccess(PayStatus bean) {
                        if (hasDestroy()) return;
                        WaitDialog.dismiss();
                        // The order is placed for the lesson whose price was fetched.
                        AlertDialogUtils.alertVideoLesson(_mActivity, singleID, bean.getAmount(), payType);
                    }
                });
    }
}
