// Stand-in for Kongzue DialogV3 (com.kongzue.dialog.v3.BottomMenu).
package com.kongzue.dialog.v3;

import android.app.Dialog;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.kongzue.dialog.interfaces.OnMenuItemClickListener;
import com.kongzue.dialog.util.BaseDialog;

import java.util.List;

/** A list of choices at the bottom of the screen; a press closes it and reports the item. */
public class BottomMenu extends BaseDialog {
    private TextView title;

    public static BottomMenu show(AppCompatActivity activity, List<String> items, OnMenuItemClickListener listener) {
        BottomMenu d = new BottomMenu();
        // This stub builds a plain platform Dialog from rows of bare TextViews, unlike the
        // library, which draws a themed bottom menu.
        d.dialog = new Dialog(activity);
        LinearLayout list = new LinearLayout(activity);
        list.setOrientation(LinearLayout.VERTICAL);
        d.title = d.row(list, null);
        d.title.setVisibility(TextView.GONE);
        for (int i = 0; i < items.size(); i++) {
            int index = i;
            d.row(list, items.get(i)).setOnClickListener(v -> {
                d.doDismiss();
                if (listener != null) listener.onClick(items.get(index), index);
            });
        }
        d.row(list, "取消").setOnClickListener(v -> d.doDismiss());
        ScrollView scroll = new ScrollView(activity);
        scroll.addView(list);
        d.dialog.setContentView(scroll);
        d.dialog.show();
        d.dialog.getWindow().setGravity(Gravity.BOTTOM);
        d.dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        return d;
    }

    public BottomMenu setTitle(String text) {
        title.setText(text);
        title.setVisibility(TextView.VISIBLE);
        return this;
    }

    private TextView row(LinearLayout list, String text) {
        TextView row = new TextView(list.getContext());
        row.setText(text);
        row.setGravity(Gravity.CENTER);
        int pad = (int) (14 * list.getResources().getDisplayMetrics().density);
        row.setPadding(pad, pad, pad, pad);
        list.addView(row);
        return row;
    }
}
