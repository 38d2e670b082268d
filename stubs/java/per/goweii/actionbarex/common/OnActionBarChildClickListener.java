// Stand-in for ActionBarEx (per.goweii.actionbarex.common.OnActionBarChildClickListener).
package per.goweii.actionbarex.common;

import android.view.View;

/** A press on a view of the title bar. */
public interface OnActionBarChildClickListener {
    void onClick(View v);
}
