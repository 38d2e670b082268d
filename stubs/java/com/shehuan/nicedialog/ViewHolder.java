// Stand-in for NiceDialog (com.shehuan.nicedialog.ViewHolder).
package com.shehuan.nicedialog;

import android.view.View;

/** Finds views in a dialog's layout. */
public class ViewHolder {
    private final View convertView;

    private ViewHolder(View view) {
        convertView = view;
    }

    public static ViewHolder create(View view) {
        return new ViewHolder(view);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        return (T) convertView.findViewById(viewId);
    }
}
