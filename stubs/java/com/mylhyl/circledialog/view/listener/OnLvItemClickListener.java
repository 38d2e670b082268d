// Stand-in for CircleDialog (com.mylhyl.circledialog.view.listener.OnLvItemClickListener).
package com.mylhyl.circledialog.view.listener;

import android.view.View;
import android.widget.AdapterView;

/** An item press; returning true closes the dialog. */
public interface OnLvItemClickListener {
    boolean onItemClick(AdapterView<?> parent, View view, int position, long id);
}
