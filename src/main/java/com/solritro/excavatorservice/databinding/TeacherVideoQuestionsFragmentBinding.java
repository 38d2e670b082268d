/*
 * Wraps the teacher_video_questions_fragment layout: a RelativeLayout root containing an
 * XRecyclerView, a LinearLayout, an ImageView and a TextView. inflate builds the tree and passes
 * its root to bind, which finds the four views by id and builds the binding only if all are
 * present. The first missing id stops binding with a NullPointerException that names it.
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

public final class TeacherVideoQuestionsFragmentBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final XRecyclerView irc;

    @NonNull
    public final LinearLayout llem;

    @NonNull
    public final ImageView question;

    @NonNull
    public final TextView tvEmpty;

    /**
     * Private, so every instance passes through the checks in bind.
     */
    private TeacherVideoQuestionsFragmentBinding(@NonNull RelativeLayout rootView,
            @NonNull XRecyclerView irc, @NonNull LinearLayout llem, @NonNull ImageView question,
            @NonNull TextView tvEmpty) {
        this.rootView = rootView;
        this.irc = irc;
        this.llem = llem;
        this.question = question;
        this.tvEmpty = tvEmpty;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TeacherVideoQuestionsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TeacherVideoQuestionsFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is not left to the inflater, which would then return the parent; the parent
        // only supplies layout params.
        View root = inflater.inflate(R.layout.teacher_video_questions_fragment, parent, false);
        // A true attachToParent with a null parent fails on addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TeacherVideoQuestionsFragmentBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            id = R.id.irc;
            XRecyclerView irc = ViewBindings.findChildViewById(rootView, id);
            if (irc == null) {
                break missingId;
            }

            id = R.id.llem;
            LinearLayout llem = ViewBindings.findChildViewById(rootView, id);
            if (llem == null) {
                break missingId;
            }

            id = R.id.question;
            ImageView question = ViewBindings.findChildViewById(rootView, id);
            if (question == null) {
                break missingId;
            }

            id = R.id.tv_empty;
            TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
            if (tvEmpty == null) {
                break missingId;
            }

            // The cast requires the layout root to be a RelativeLayout.
            return new TeacherVideoQuestionsFragmentBinding((RelativeLayout) rootView, irc, llem,
                    question, tvEmpty);
        }
        // If irc and llem are found but question is not, id still holds R.id.question and the
        // message names question.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
