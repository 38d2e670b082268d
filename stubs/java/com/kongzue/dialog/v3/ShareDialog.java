// Stand-in for Kongzue DialogV3 (com.kongzue.dialog.v3.ShareDialog).
package com.kongzue.dialog.v3;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.kongzue.dialog.util.BaseDialog;

import java.util.List;

/** A bottom row of share targets (icon and label). */
public class ShareDialog extends BaseDialog {

    /** One share target. */
    public static class Item {
        private final Drawable icon;
        private final String text;

        public Item(Context context, int iconRes, String text) {
            this.icon = ContextCompat.getDrawable(context, iconRes);
            this.text = text;
        }
    }

    /** A target press; returning true keeps the dialog open. */
    public interface OnItemClickListener {
        boolean onClick(ShareDialog dialog, int index, Item item);
    }

    public static ShareDialog show(AppCompatActivity activity, List<Item> items, OnItemClickListener listener) {
        ShareDialog d = new ShareDialog();
        LinearLayout row = new LinearLayout(activity);
        int pad = (int) (16 * activity.getResources().getDisplayMetrics().density);
        row.setPadding(pad, pad, pad, pad);
        for (int i = 0; i < items.size(); i++) {
            Item item = items.get(i);
            int index = i;
            TextView view = new TextView(activity);
            view.setText(item.text);
            view.setGravity(Gravity.CENTER);
            view.setCompoundDrawablesWithIntrinsicBounds(null, item.icon, null, null);
            view.setOnClickListener(v -> {
                if (listener == null || !listener.onClick(d, index, item)) d.doDismiss();
            });
            row.addView(view, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        d.dialog = new Dialog(activity);
        d.dialog.setContentView(row);
        d.dialog.show();
        d.dialog.getWindow().setGravity(Gravity.BOTTOM);
        d.dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        return d;
    }
}
