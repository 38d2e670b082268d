// Stand-in for EasyNavigationBar (com.next.easynavigation.view.EasyNavigationBar).
package com.next.easynavigation.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** A bottom navigation bar; the app calls nothing on it, so it lays out the views given in XML. */
public class EasyNavigationBar extends LinearLayout {
    public EasyNavigationBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
