// Stand-in for CircleDialog (com.mylhyl.circledialog.callback.ConfigItems).
package com.mylhyl.circledialog.callback;

import com.mylhyl.circledialog.params.ItemsParams;

/** Adjusts how the item list looks. */
public interface ConfigItems {
    void onConfig(ItemsParams params);
}
