/*
 * Shows a completed work order's details and lets the user post a reply to the customer's
 * evaluation. init reads the order id from the arguments, sets up a three-column image grid and
 * fetches the order once. The success callback stores the model and fills the header, remarks,
 * image grid, reply line and evaluation block, hiding the last two when the server sends none.
 * Tapping the evaluation text opens a bottom popup with an input box, and submitting non-empty
 * text sends it through replyOrder, which on success writes it into the reply line. The popup view
 * and window are created on first use and reused afterwards.
 */
package com.solritro.excavatorservice.jzq.my.order;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.jaydenxiao.common.commonutils.ImageLoaderUtils;
import com.jaydenxiao.common.commonutils.KeyBordUtil;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.jcodecraeer.xrecyclerview.adpter.CommonRecycleViewAdapter;
import com.jcodecraeer.xrecyclerview.adpter.ViewHolderHelper;
import com.kongzue.dialog.v3.WaitDialog;
import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.api.ApiConfig;
import com.solritro.excavatorservice.api.LifeApi;
import com.solritro.excavatorservice.base.BaseBindingFragment;
import com.solritro.excavatorservice.databinding.MyOrderCompleteDetailBinding;
import com.solritro.excavatorservice.jzq.util.StringUtil;
import com.solritro.excavatorservice.observer.DataObserver;
import com.solritro.excavatorservice.utils.ToolUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 已完成工单详情
 */
public class MyOrderCompleteDetailFragment extends BaseBindingFragment<MyOrderCompleteDetailBinding> {

    /**
     * Grid adapter whose items are image paths that get ApiConfig.BASE_URL prefixed when
     * displayed.
     */
    private CommonRecycleViewAdapter<String> adapter;
    /**
     * Backing list for the image grid; the detail callback appends entries here and then hands the
     * whole list to the adapter.
     */
    private List<String> stringList = new ArrayList<>();
    /**
     * Stays null until the detail request succeeds, so a tap on the phone item before that does
     * nothing.
     */
    private OrderModel model;
    private String orderId;
    private InputMethodManager mInputManager;
    private PopupWindow popupWindow;
    private EditText inputComment;
    private TextView btn_submit;
    private RelativeLayout rl_input_container;
    /**
     * Trimmed text of the last submit, set by the submit button before replyOrder reads it for
     * both the request and the displayed reply.
     */
    private String nInputContentText;
    /**
     * Inflated on the first popup and reused, so the same input box comes back on reopening with
     * any text still in it.
     */
    private View popupView = null;

    /**
     * Stores the order id in the arguments bundle, where init reads it back; a fragment created
     * any other way has null arguments and init would fail.
     */
    public static MyOrderCompleteDetailFragment newInstance(String orderId) {
        MyOrderCompleteDetailFragment fragment = new MyOrderCompleteDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString("orderId", orderId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.my_order_complete_detail;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        orderId = getArguments().getString("orderId");
        initAdapter();
        getOrderDetail();
        binding.tvCommentContent.setOnClickListener(view -> showPopupcomment());
        binding.iod.itemPhone.setOnClickListener(view -> {
            if (model != null) ToolUtils.callPhone(_mActivity, model.getMobile());
        });
    }

    private void initAdapter() {
        // Three images per row; nested scrolling is turned off so the grid moves with the
        // surrounding page instead of scrolling on its own.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3);
        binding.irc.setLayoutManager(gridLayoutManager);
        binding.irc.setNestedScrollingEnabled(false);
        adapter = new CommonRecycleViewAdapter<String>(getActivity(), R.layout.item_order_detail_img) {
            @Override
            public void convert(ViewHolderHelper helper, String itemData) {
                ImageView img_url = (ImageView) helper.getView(R.id.img_url);
                // Each path is prefixed with BASE_URL and drawn with corners rounded to radius 5.
                ImageLoaderUtils.displayRound(mContext, img_url, 5, ApiConfig.BASE_URL + itemData);
                helper.setOnClickListener(R.id.item_layout, v -> {

                });
            }
        };
        binding.irc.setAdapter(adapter);
    }

    private void getOrderDetail() {
        WaitDialog.show((AppCompatActivity) _mActivity, "请稍后...");
        RxHttpUtils.createApi(LifeApi.class).orderDetail(orderId).compose(Transformer.switchSchedulers()).subscribe(new DataObserver<OrderModel>() {
            @Override
            protected void onSuccess(OrderModel orderModel) {
                // The response can arrive after the fragment is destroyed; returning early keeps
                // the callback from touching the binding.
                if (hasDestroy()) return;
                model = orderModel;
                if (StringUtil.isNotEmpty(orderModel.getAvatar())) {
                    ImageLoaderUtils.displaySmallPhoto(getActivity(), binding.iod.cirHead, ApiConfig.BASE_URL + orderModel.getAvatar());
                }
                binding.iod.tvName.setText(orderModel.getNickname());
                binding.iod.tvTime.setText("时间：" + orderModel.getStartTime());
                binding.iod.tvPhone.setText("电话：" + orderModel.getMobile());
                binding.iod.tvAddress.setText("地址：" + orderModel.getAddress());
                if (StringUtil.isNotEmpty(orderModel.getMemo())) {
                    binding.iod.tvRemarks.setText(orderModel.getMemo());
                } else {
                    binding.iod.tvRemarks.setText("无");
                }

                binding.tvState.setText("已完成");
                // Without images the grid stays empty; otherwise the paths are appended to
                // stringList and the whole list replaces the adapter's data.
                if (orderModel.getImg() != null) {
                    for (String item : orderModel.getImg()) {
                        stringList.add(item);
                    }
                    adapter.replaceAll(stringList);
                    adapter.notifyDataSetChanged();
                }

                // An empty reply hides the reply line; a later successful replyOrder makes it
                // visible again.
                if (StringUtil.isNotEmpty(orderModel.getReply())) {
                    binding.replyContent.setText("回复：" + orderModel.getReply());
                } else {
                    binding.replyContent.setVisibility(View.GONE);
                }

                // The evaluation block appears only when an evaluation time is present, and its
                // header reuses the order's avatar and nickname.
                if (StringUtil.isNotEmpty(orderModel.getEvaluateTime())) {
                    if (StringUtil.isNotEmpty(orderModel.getAvatar())) {
                        ImageLoaderUtils.displaySmallPhoto(getActivity(), binding.cirCommentHead, ApiConfig.BASE_URL + orderModel.getAvatar());
                    }
                    binding.tvCommentName.setText(orderModel.getNickname());
                    binding.tvCommentTime.setText(orderModel.getEvaluateTime());
                    binding.tvCommentContent.setText(orderModel.getEvaluate());
                } else {
                    binding.relativeComment.setVisibility(View.GONE);
                }
            }

            @Override
            protected void onError(String errorMsg) {

            }
        });
    }

    /**
     * 打开底部回复输入框
     */
    @SuppressLint("ClickableViewAccessibility")
    private void showPopupcomment() {
        if (popupView == null) {
            popupView = LayoutInflater.from(getActivity()).inflate(R.layout.comment_popupwindow, null);
        }
        // These lookups run on every call, but they search the single reused popupView, so the
        // same EditText, button and container come back each time.
        inputComment = (EditText) popupView.findViewById(R.id.et_discuss);
        btn_submit = (Button) popupView.findViewById(R.id.btn_confirm);
        rl_input_container = (RelativeLayout) popupView.findViewById(R.id.rl_input_container);
        mInputManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        //延时显示软键盘
        final Timer timer = new Timer();
        // Runs once after 200 ms; cancelling inside run ends the timer so its background thread
        // does not linger.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                timer.cancel();
                mInputManager.showSoftInput(inputComment, 0);
            }
        }, 200);

        if (null == popupWindow) {
            popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
        }
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0)); // 要为popWindow设置一个背景才有效
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                // A touch outside the popup closes it; returning false lets the window go on
                // handling the event as usual.
                if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                    popupWindow.dismiss();
                }
                return false;
            }
        });
        KeyBordUtil.showSoftKeyboard(inputComment);
        // 设置好参数之后再show
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
        // This call replaces the mode set just before, so SOFT_INPUT_ADJUST_RESIZE is the one in
        // effect when the popup shows.
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.showAtLocation(popupView, Gravity.BOTTOM, 0, 0);
        popupWindow.update();
        // mInputManager is assigned before the delayed keyboard task above.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //隐藏键盘
                mInputManager.hideSoftInputFromWindow(inputComment.getWindowToken(), 0);
            }
        });
        // Tapping the container around the input closes the popup along with the keyboard.
        rl_input_container.setOnClickListener(view -> {
            KeyBordUtil.hideSoftKeyboard(inputComment);
            popupWindow.dismiss();
        });
        btn_submit.setOnClickListener(view -> {
            nInputContentText = inputComment.getText().toString().trim();
            // Blank or whitespace-only input shows a toast and leaves the popup open for editing.
            if (nInputContentText == null || "".equals(nInputContentText)) {
                ToastUitl.showShort("请输入回复内容");
                return;
            }
            // The request runs asynchronously, so the popup closes before any response; only a
            // successful response writes the text into the reply line.
            replyOrder();
            KeyBordUtil.hideSoftKeyboard(inputComment);
            popupWindow.dismiss();
        });
    }

    /**
     * 回复工单(网络请求)
     */
    private void replyOrder() {
        WaitDialog.show((AppCompatActivity) _mActivity, "请稍后...");
        RxHttpUtils.createApi(LifeApi.class).replyOrder(orderId, nInputContentText).compose(Transformer.switchSchedulers()).subscribe(new DataObserver<String>() {
            @Override
            protected void onSuccess(String response) {
                if (hasDestroy()) return;
                // Made visible even if the detail callback hid it, and filled with the submitted
                // text rather than a refetched reply.
                binding.replyContent.setVisibility(View.VISIBLE);
                binding.replyContent.setText("回复：" + nInputContentText);
            }

            @Override
            protected void onError(String errorMsg) {

            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
    }
}
