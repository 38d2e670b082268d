/*
 * Wraps the teacher_video_evaluate_fragment layout: a RelativeLayout root containing an ImageView,
 * an XRecyclerView, a LinearLayout and a TextView. inflate builds the tree and calls bind, which
 * finds the four views by id in field order and constructs the binding only if all are present.
 * The first missing id is reported by name in a NullPointerException.
 */
package com.solritro.excavatorservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.solritro.excavatorservice.R;

public final class TeacherVideoEvaluateFragmentBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView evaluate;

    @NonNull
    public final XRecyclerView irc;

    @NonNull
    public final LinearLayout llem;

    @NonNull
    public final TextView tvEmpty;

    /**
     * Private, so instances come only from bind.
     */
    private TeacherVideoEvaluateFragmentBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView evaluate, @NonNull XRecyclerView irc, @NonNull LinearLayout llem,
            @NonNull TextView tvEmpty) {
        this.rootView = rootView;
        this.evaluate = evaluate;
        this.irc = irc;
        this.llem = llem;
        this.tvEmpty = tvEmpty;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TeacherVideoEvaluateFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TeacherVideoEvaluateFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only provides layout params here; attaching is done below so bind gets the
        // inflated root.
        View root = inflater.inflate(R.layout.teacher_video_evaluate_fragment, parent, false);
        // When attachToParent is true, parent must be non-null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TeacherVideoEvaluateFragmentBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            id = R.id.evaluate;
            ImageView evaluate = ViewBindings.findChildViewById(rootView, id);
            if (evaluate == null) {
                break missingId;
            }

            id = R.id.irc;
            // The found view must be an XRecyclerView; a plain view with this id would fail the
            // assignment.
            XRecyclerView irc = ViewBindings.findChildViewById(rootView, id);
            if (irc == null) {
                break missingId;
            }

            id = R.id.llem;
            LinearLayout llem = ViewBindings.findChildViewById(rootView, id);
            if (llem == null) {
                break missingId;
            }

            id = R.id.tv_empty;
            TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
            if (tvEmpty == null) {
                break missingId;
            }

            // The cast requires the layout root to be a RelativeLayout.
            return new TeacherVideoEvaluateFragmentBinding((RelativeLayout) rootView, evaluate, irc,
                    llem, tvEmpty);
        }
        // If evaluate is found but irc is not, id still holds R.id.irc and the message names irc.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
