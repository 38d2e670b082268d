// Stand-in for NiceDialog (com.shehuan.nicedialog.ViewConvertListener).
package com.shehuan.nicedialog;

/** Wires up the views of a NiceDialog's layout. */
public abstract class ViewConvertListener {
    public abstract void convertView(ViewHolder holder, BaseNiceDialog dialog);
}
