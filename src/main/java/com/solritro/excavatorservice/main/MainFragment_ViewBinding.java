/*
 * Binds the one MenuView of the fragment's layout to its field and clears it on unbind; no
 * listeners are involved.
 */
package com.solritro.excavatorservice.main;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.widget.view.MenuView;

public class MainFragment_ViewBinding implements Unbinder {
    private MainFragment target;

    public MainFragment_ViewBinding(MainFragment target, View source) {
        this.target = target;

        target.menuView = Utils.findRequiredViewAsType(source, R.id.menuView, "field 'menuView'", MenuView.class);
    }

    @Override
    public void unbind() {
        MainFragment target = this.target;
        // A null target means unbind already ran, so a repeat call throws instead of silently
        // passing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.menuView = null;
    }
}
