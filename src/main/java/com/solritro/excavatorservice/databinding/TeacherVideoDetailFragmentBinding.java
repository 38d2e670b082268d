/*
 * Wraps the teacher_video_detail_fragment layout, whose root is a RelativeLayout holding a
 * RecyclerView, an ImageView, a LinearLayout and five TextViews. Each inflate overload builds the
 * tree and ends in bind, which looks up all eight views by id and passes them to the private
 * constructor, so every instance holds non-null references from one tree. The lookups run in field
 * order; the first missing id stops binding with a NullPointerException that names it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solritro.excavatorservice.R;

public final class TeacherVideoDetailFragmentBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RecyclerView irc;

    @NonNull
    public final ImageView keFu;

    @NonNull
    public final LinearLayout relativeMore;

    @NonNull
    public final TextView tvDuration;

    @NonNull
    public final TextView tvIntroduce;

    @NonNull
    public final TextView tvTeacherIntroduce;

    @NonNull
    public final TextView tvTeacherName;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private, so construction goes only through bind after all eight lookups succeed.
     */
    private TeacherVideoDetailFragmentBinding(@NonNull RelativeLayout rootView,
            @NonNull RecyclerView irc, @NonNull ImageView keFu,
            @NonNull LinearLayout relativeMore, @NonNull TextView tvDuration,
            @NonNull TextView tvIntroduce, @NonNull TextView tvTeacherIntroduce,
            @NonNull TextView tvTeacherName, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.irc = irc;
        this.keFu = keFu;
        this.relativeMore = relativeMore;
        this.tvDuration = tvDuration;
        this.tvIntroduce = tvIntroduce;
        this.tvTeacherIntroduce = tvTeacherIntroduce;
        this.tvTeacherName = tvTeacherName;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TeacherVideoDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no layout params until a caller adds it to a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TeacherVideoDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is never left to the inflater, since that would return the parent; the layout
        // root is what bind needs.
        View root = inflater.inflate(R.layout.teacher_video_detail_fragment, parent, false);
        // A true attachToParent requires a non-null parent because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TeacherVideoDetailFragmentBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            // id is updated before every lookup so the error path knows which one failed.
            id = R.id.irc;
            RecyclerView irc = ViewBindings.findChildViewById(rootView, id);
            if (irc == null) {
                break missingId;
            }

            id = R.id.keFu;
            ImageView keFu = ViewBindings.findChildViewById(rootView, id);
            if (keFu == null) {
                break missingId;
            }

            id = R.id.relative_more;
            LinearLayout relativeMore = ViewBindings.findChildViewById(rootView, id);
            if (relativeMore == null) {
                break missingId;
            }

            id = R.id.tv_duration;
            TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
            if (tvDuration == null) {
                break missingId;
            }

            id = R.id.tv_introduce;
            TextView tvIntroduce = ViewBindings.findChildViewById(rootView, id);
            if (tvIntroduce == null) {
                break missingId;
            }

            id = R.id.tv_teacherIntroduce;
            TextView tvTeacherIntroduce = ViewBindings.findChildViewById(rootView, id);
            if (tvTeacherIntroduce == null) {
                break missingId;
            }

            id = R.id.tv_teacherName;
            TextView tvTeacherName = ViewBindings.findChildViewById(rootView, id);
            if (tvTeacherName == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root must be a RelativeLayout or this cast throws ClassCastException.
            return new TeacherVideoDetailFragmentBinding((RelativeLayout) rootView, irc, keFu,
                    relativeMore, tvDuration, tvIntroduce, tvTeacherIntroduce, tvTeacherName,
                    tvTitle);
        }
        // For example, if irc and keFu are found but relative_more is not, id still holds
        // R.id.relative_more and the message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
