// Stand-in for Kongzue DialogV3 (com.kongzue.dialog.interfaces).
package com.kongzue.dialog.interfaces;

/** A bottom menu item press. */
public interface OnMenuItemClickListener {
    void onClick(String text, int index);
}
