/*
 * Binds the video_suggestion_fragment layout, a LinearLayout root holding an EditText and two
 * TextViews, to final fields. The inflate overloads create the tree and delegate to bind, which
 * finds all three children by ID before constructing. Callers that already hold a root can call
 * bind directly.
 */
package com.solritro.excavatorservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solritro.excavatorservice.R;

public final class VideoSuggestionFragmentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText editContent;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final TextView tvSubmit;

    /**
     * Reached only through bind, after all three lookups returned non-null.
     */
    private VideoSuggestionFragmentBinding(@NonNull LinearLayout rootView,
            @NonNull EditText editContent, @NonNull TextView tvCount, @NonNull TextView tvSubmit) {
      this.rootView = rootView;
      this.editContent = editContent;
      this.tvCount = tvCount;
      this.tvSubmit = tvSubmit;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static VideoSuggestionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
      // Passes a null parent and false, so the root is created detached and without container
      // layout params.
      return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoSuggestionFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // The inflater does not attach here; parent only shapes the root's layout params, and
      // attachment happens below through addView.
      View root = inflater.inflate(R.layout.video_suggestion_fragment, parent, false);
      // With attachToParent true, parent must be non-null, or addView throws NullPointerException.
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static VideoSuggestionFragmentBinding bind(@NonNull View rootView) {
      // Looks up each required child; the first one missing is reported by its ID.
      int id;
      // A break leaves id set to the lookup that failed. For example, a layout lacking tv_count
      // exits with id equal to R.id.tv_count, and that resource name ends the exception message.
      missingId: {
        id = R.id.edit_content;
        EditText editContent = ViewBindings.findChildViewById(rootView, id);
        if (editContent == null) {
          break missingId;
        }

        id = R.id.tv_count;
        TextView tvCount = ViewBindings.findChildViewById(rootView, id);
        if (tvCount == null) {
          break missingId;
        }

        id = R.id.tv_submit;
        TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
        if (tvSubmit == null) {
          break missingId;
        }

        // The cast requires a LinearLayout root; any other root type throws ClassCastException
        // here, and only after all child lookups succeed.
        return new VideoSuggestionFragmentBinding((LinearLayout) rootView, editContent, tvCount,
            tvSubmit);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
