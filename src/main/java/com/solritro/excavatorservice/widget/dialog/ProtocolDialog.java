/*
 * Shows the agreement prompt. Two links set the shared Constants.JUMP_URL and open HtmlActivity,
 * and the agree and refuse buttons report true or false to an OnProtocolStatusListener and then
 * dismiss.
 */
package com.solritro.excavatorservice.widget.dialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.constants.Constants;
import com.solritro.excavatorservice.main.HtmlActivity;
import com.solritro.excavatorservice.widget.dialog.callback.OnProtocolStatusListener;
import com.solritro.excavatorservice.widget.view.RoundTextView;
import com.shehuan.nicedialog.BaseNiceDialog;
import com.shehuan.nicedialog.ViewHolder;

public class ProtocolDialog extends BaseNiceDialog {
    private OnProtocolStatusListener onProtocolStatusListener;
    /**
     * The activity passed to newInstance. The agreement pages use the attached activity as the
     * Intent context.
     */
    private Activity mContext;

    /**
     * The arguments bundle is empty; the activity is stored only in a field, not in the arguments.
     */
    public static ProtocolDialog newInstance(Activity context) {
        Bundle args = new Bundle();
        ProtocolDialog dialog = new ProtocolDialog();
        dialog.mContext = context;
        dialog.setArguments(args);
        return dialog;
    }

    /**
     * This should be called before the dialog is shown; without a listener the buttons only
     * dismiss the dialog.
     */
    public void setProtocolStatusListener(OnProtocolStatusListener listener) {
        onProtocolStatusListener = listener;
    }

    @Override
    public int intLayoutId() {
        return R.layout.layout_protocol;
    }

    @Override
    public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
        TextView tvYh = holder.getView(R.id.xy_yh);
        tvYh.setOnClickListener(v -> {
            // The page to open is handed over through the static Constants.JUMP_URL, not through
            // the Intent, which carries no extras.
            Constants.JUMP_URL = Constants.PROTOCOL_YH;
            startActivity(new Intent(getActivity(), HtmlActivity.class));
        });

        TextView tvYs = holder.getView(R.id.xy_ys);
        tvYs.setOnClickListener(v -> {
            Constants.JUMP_URL = Constants.PROTOCOL_YS;
            startActivity(new Intent(getActivity(), HtmlActivity.class));
        });
        RoundTextView agree = holder.getView(R.id.agree);
        // Agree reports true and refuse reports false; in both cases the callback runs before the
        // dialog is dismissed.
        agree.setOnClickListener(view -> {
            if (onProtocolStatusListener != null) {
                onProtocolStatusListener.onProtocolStatus(true);
            }
            dismiss();
        });
        RoundTextView refuse = holder.getView(R.id.refuse);
        refuse.setOnClickListener(view -> {
            if (onProtocolStatusListener != null) {
                onProtocolStatusListener.onProtocolStatus(false);
            }
            dismiss();
        });
    }
}
