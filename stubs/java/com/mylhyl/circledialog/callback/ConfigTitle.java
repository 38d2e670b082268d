// Stand-in for CircleDialog (com.mylhyl.circledialog.callback.ConfigTitle).
package com.mylhyl.circledialog.callback;

import com.mylhyl.circledialog.params.TitleParams;

/** Adjusts how the title looks. */
public interface ConfigTitle {
    void onConfig(TitleParams params);
}
