// Stand-in for ActionBarEx (per.goweii.actionbarex.common.ActionBarCommon).
package per.goweii.actionbarex.common;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;

import per.goweii.actionbarex.ActionBarEx;

/**
 * The common title bar: a back icon on the left, a centred title, a text and an icon on the right.
 * XML attributes: {@code app:abc_title_text}, {@code app:abc_right_text}, {@code app:abc_left_icon}
 * (a back arrow when absent) and {@code app:abc_right_icon}. Without a listener the left icon acts
 * as the Back key.
 */
public class ActionBarCommon extends ActionBarEx {
    private final ImageView leftIconView;
    private final TextView titleTextView;
    private final TextView rightTextView;
    private final ImageView rightIconView;

    public ActionBarCommon(Context context, AttributeSet attrs) {
        super(context, attrs);
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        FrameLayout bar = new FrameLayout(context);
        bar.setMinimumHeight(pad * 4);
        leftIconView = new ImageView(context);
        leftIconView.setPadding(pad, pad, pad, pad);
        int left = attrRes(attrs, "abc_left_icon");
        leftIconView.setImageDrawable(AppCompatResources.getDrawable(context,
                left != 0 ? left : androidx.appcompat.R.drawable.abc_ic_ab_back_material));
        leftIconView.setOnClickListener(v -> {
            if (getContext() instanceof Activity) ((Activity) getContext()).onBackPressed();
        });
        bar.addView(leftIconView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.START | Gravity.CENTER_VERTICAL));
        titleTextView = new TextView(context);
        titleTextView.setText(attrText(attrs, "abc_title_text"));
        titleTextView.setTextSize(17);
        bar.addView(titleTextView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        LinearLayout right = new LinearLayout(context);
        right.setGravity(Gravity.CENTER_VERTICAL);
        rightTextView = new TextView(context);
        rightTextView.setText(attrText(attrs, "abc_right_text"));
        rightTextView.setPadding(pad, pad, pad, pad);
        right.addView(rightTextView);
        rightIconView = new ImageView(context);
        int rightIcon = attrRes(attrs, "abc_right_icon");
        if (rightIcon != 0) rightIconView.setImageDrawable(AppCompatResources.getDrawable(context, rightIcon));
        rightIconView.setPadding(pad, pad, pad, pad);
        right.addView(rightIconView);
        bar.addView(right, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.END | Gravity.CENTER_VERTICAL));
        addView(bar, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public ImageView getLeftIconView() {
        return leftIconView;
    }

    public TextView getTitleTextView() {
        return titleTextView;
    }

    public TextView getRightTextView() {
        return rightTextView;
    }

    public ImageView getRightIconView() {
        return rightIconView;
    }

    public void setOnLeftIconClickListener(OnActionBarChildClickListener listener) {
        leftIconView.setOnClickListener(listener::onClick);
    }

    public void setOnRightTextClickListener(OnActionBarChildClickListener listener) {
        rightTextView.setOnClickListener(listener::onClick);
    }

    public void setOnRightIconClickListener(OnActionBarChildClickListener listener) {
        rightIconView.setOnClickListener(listener::onClick);
    }
}
