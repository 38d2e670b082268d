// Stand-in for CircleDialog (com.mylhyl.circledialog.CircleDialog).
package com.mylhyl.circledialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.mylhyl.circledialog.callback.ConfigItems;
import com.mylhyl.circledialog.callback.ConfigTitle;
import com.mylhyl.circledialog.params.ItemsParams;
import com.mylhyl.circledialog.params.TitleParams;
import com.mylhyl.circledialog.view.listener.OnLvItemClickListener;

import java.util.List;

/** A titled list dialog. */
public class CircleDialog {

    /** Collects the title, items and looks, then shows the list dialog. */
    public static class Builder {
        private final ListDialog fragment = new ListDialog();

        public Builder setTitle(String title) {
            fragment.title = title;
            return this;
        }

        /** items is a List of the texts to show. */
        public Builder setItems(Object items, OnLvItemClickListener listener) {
            // Only a List works here, because an array, which the library's setItems also takes,
            // fails this cast with a ClassCastException.
            fragment.items = (List<?>) items;
            fragment.listener = listener;
            return this;
        }

        public Builder configItems(ConfigItems config) {
            config.onConfig(fragment.itemsParams);
            return this;
        }

        public Builder configTitle(ConfigTitle config) {
            config.onConfig(fragment.titleParams);
            return this;
        }

        public Builder setGravity(int gravity) {
            fragment.gravity = gravity;
            return this;
        }

        public DialogFragment show(FragmentManager manager) {
            fragment.show(manager, "CircleDialog");
            return fragment;
        }
    }

    /** The shown dialog. */
    public static class ListDialog extends DialogFragment {
        String title;
        List<?> items;
        OnLvItemClickListener listener;
        final ItemsParams itemsParams = new ItemsParams();
        final TitleParams titleParams = new TitleParams();
        int gravity = Gravity.CENTER;

        @Override
        @SuppressWarnings("unchecked")
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            Context context = requireContext();
            Dialog dialog = new Dialog(context);
            float density = context.getResources().getDisplayMetrics().density;
            LinearLayout box = new LinearLayout(context);
            box.setOrientation(LinearLayout.VERTICAL);
            TextView titleView = new TextView(context);
            titleView.setText(title);
            titleView.setGravity(Gravity.CENTER);
            titleView.setBackgroundColor(titleParams.backgroundColor);
            titleView.setTextColor(titleParams.textColor);
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, titleParams.textSize);
            box.addView(titleView, ViewGroup.LayoutParams.MATCH_PARENT, (int) (titleParams.height * density));
            ListView list = new ListView(context);
            list.setAdapter(new ArrayAdapter<Object>(context, android.R.layout.simple_list_item_1, (List<Object>) items) {
                @Override
                public View getView(int position, View convertView, ViewGroup parent) {
                    TextView view = (TextView) super.getView(position, convertView, parent);
                    view.setTextColor(itemsParams.textColor);
                    view.setGravity(Gravity.CENTER);
                    return view;
                }
            });
            list.setOnItemClickListener((parent, view, position, id) -> {
                if (listener.onItemClick(parent, view, position, id)) dismiss();
            });
            box.addView(list);
            dialog.setContentView(box);
            dialog.getWindow().setGravity(gravity);
            return dialog;
        }
    }
}
