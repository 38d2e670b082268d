/*
 * Wraps the tab_collection_item layout: inflate builds the tree and passes its root to bind, which
 * requires one TextView with id tabTitle beneath a LinearLayout root. A missing tabTitle makes
 * bind throw a NullPointerException naming that id.
 */
package com.solritro.excavatorservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solritro.excavatorservice.R;

public final class TabCollectionItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tabTitle;

    /**
     * Private, so an instance exists only after bind has found tabTitle.
     */
    private TabCollectionItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tabTitle) {
        this.rootView = rootView;
        this.tabTitle = tabTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TabCollectionItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TabCollectionItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; the parent is used for layout params, and attaching happens
        // below so that bind receives the layout root rather than the parent.
        View root = inflater.inflate(R.layout.tab_collection_item, parent, false);
        // attachToParent set to true with a null parent fails on addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TabCollectionItemBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            id = R.id.tabTitle;
            TextView tabTitle = ViewBindings.findChildViewById(rootView, id);
            if (tabTitle == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout.
            return new TabCollectionItemBinding((LinearLayout) rootView, tabTitle);
        }
        // Only the tabTitle lookup can fail, so this message always names tabTitle.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
