// Stand-in for CircleDialog (com.mylhyl.circledialog.params.TitleParams).
package com.mylhyl.circledialog.params;

import android.graphics.Color;

/** Title look: text size in sp, height in dp. */
public class TitleParams {
    public int backgroundColor = Color.WHITE;
    public int textSize = 18;
    public int textColor = Color.BLACK;
    public int height = 50;
}
