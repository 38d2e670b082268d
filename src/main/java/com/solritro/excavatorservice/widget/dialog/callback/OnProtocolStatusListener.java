package com.solritro.excavatorservice.widget.dialog.callback;

/**
 * Told whether the user accepted (true) or refused (false) the agreement in ProtocolDialog.
 */
public interface OnProtocolStatusListener {
    void onProtocolStatus(boolean isChecked);
}
