/*
 * Wraps the trade layout: a LinearLayout root containing a ConstraintLayout, an XRecyclerView, a
 * LinearLayout and an ActionBarCommon toolbar. Both inflate overloads build the tree and end in
 * bind, which looks up the four views by id and builds the binding only when all are found. The
 * first missing id is reported by name in a NullPointerException.
 */
package com.solritro.excavatorservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.solritro.excavatorservice.R;

import per.goweii.actionbarex.common.ActionBarCommon;

public final class TradeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ConstraintLayout bgLayout;

    @NonNull
    public final XRecyclerView irc;

    @NonNull
    public final LinearLayout linearEmpty;

    @NonNull
    public final ActionBarCommon toolbar;

    /**
     * Private, so bind is the only way to build an instance.
     */
    private TradeBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout bgLayout,
            @NonNull XRecyclerView irc, @NonNull LinearLayout linearEmpty,
            @NonNull ActionBarCommon toolbar) {
        this.rootView = rootView;
        this.bgLayout = bgLayout;
        this.irc = irc;
        this.linearEmpty = linearEmpty;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TradeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater never attaches, so bind receives the layout root and not the parent; the
        // parent is used only for layout params.
        View root = inflater.inflate(R.layout.trade, parent, false);
        // attachToParent set to true requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TradeBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            id = R.id.bg_layout;
            ConstraintLayout bgLayout = ViewBindings.findChildViewById(rootView, id);
            if (bgLayout == null) {
                break missingId;
            }

            id = R.id.irc;
            XRecyclerView irc = ViewBindings.findChildViewById(rootView, id);
            if (irc == null) {
                break missingId;
            }

            id = R.id.linear_empty;
            LinearLayout linearEmpty = ViewBindings.findChildViewById(rootView, id);
            if (linearEmpty == null) {
                break missingId;
            }

            id = R.id.toolbar;
            ActionBarCommon toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout.
            return new TradeBinding((LinearLayout) rootView, bgLayout, irc, linearEmpty, toolbar);
        }
        // If bg_layout and irc are found but linear_empty is not, id still holds R.id.linear_empty
        // and the message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
