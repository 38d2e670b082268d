// Stand-in for CircleDialog (com.mylhyl.circledialog.params.ItemsParams).
package com.mylhyl.circledialog.params;

import android.graphics.Color;

/** Item list look. */
public class ItemsParams {
    public int textColor = Color.BLACK;
}
