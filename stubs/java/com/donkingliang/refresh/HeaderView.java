// Stand-in for RefreshLayout (com.donkingliang.refresh), which no registry here serves.
package com.donkingliang.refresh;

import android.content.Context;
import android.widget.ProgressBar;

/**
 * The spinner a {@link RefreshLayout} shows at its top while refreshing.
 */
public class HeaderView extends ProgressBar {

    public HeaderView(Context context) {
        super(context);
    }
}
