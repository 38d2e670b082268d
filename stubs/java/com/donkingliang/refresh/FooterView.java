// Stand-in for RefreshLayout (com.donkingliang.refresh), which no registry here serves.
package com.donkingliang.refresh;

import android.content.Context;
import android.widget.ProgressBar;

/**
 * The spinner a {@link RefreshLayout} shows at its bottom while loading more.
 */
public class FooterView extends ProgressBar {

    public FooterView(Context context) {
        super(context);
    }
}
