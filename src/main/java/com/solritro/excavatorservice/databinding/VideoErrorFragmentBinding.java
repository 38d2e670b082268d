/*
 * Holds typed references to the views of the video_error_fragment layout: the edit_content field,
 * the news_rg_all radio group, the rb_contentError, rb_knowledgeNo and rb_other radio buttons,
 * tv_count and tv_submit. inflate creates the layout and passes its root to bind, and bind also
 * accepts a root inflated elsewhere. bind stops at the first id it cannot find and throws, so an
 * instance exists only when all seven views do. The root has to be a LinearLayout because bind
 * casts it.
 */
package com.solritro.excavatorservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solritro.excavatorservice.R;

public final class VideoErrorFragmentBinding implements ViewBinding {
  /**
   * Layout root, kept private behind getRoot and typed as LinearLayout to match the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editContent;

  @NonNull
  public final RadioGroup newsRgAll;

  @NonNull
  public final RadioButton rbContentError;

  @NonNull
  public final RadioButton rbKnowledgeNo;

  @NonNull
  public final RadioButton rbOther;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvSubmit;

  private VideoErrorFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editContent, @NonNull RadioGroup newsRgAll,
      @NonNull RadioButton rbContentError, @NonNull RadioButton rbKnowledgeNo,
      @NonNull RadioButton rbOther, @NonNull TextView tvCount, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.editContent = editContent;
    this.newsRgAll = newsRgAll;
    this.rbContentError = rbContentError;
    this.rbKnowledgeNo = rbKnowledgeNo;
    this.rbOther = rbOther;
    this.tvCount = tvCount;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoErrorFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, leaving the caller to place the root in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoErrorFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the layout's root rather than the parent. When
    // attaching is asked for, it happens through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.video_error_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoErrorFragmentBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be named in the exception.
    int id;
    // Each radio button is looked up beneath rootView by its own id, independently of news_rg_all.
    // A button missing from the layout is therefore reported by name even when news_rg_all is
    // found.
    missingId: {
      id = R.id.edit_content;
      EditText editContent = ViewBindings.findChildViewById(rootView, id);
      if (editContent == null) {
        break missingId;
      }

      id = R.id.news_rg_all;
      RadioGroup newsRgAll = ViewBindings.findChildViewById(rootView, id);
      if (newsRgAll == null) {
        break missingId;
      }

      id = R.id.rb_contentError;
      RadioButton rbContentError = ViewBindings.findChildViewById(rootView, id);
      if (rbContentError == null) {
        break missingId;
      }

      id = R.id.rb_knowledgeNo;
      RadioButton rbKnowledgeNo = ViewBindings.findChildViewById(rootView, id);
      if (rbKnowledgeNo == null) {
        break missingId;
      }

      id = R.id.rb_other;
      RadioButton rbOther = ViewBindings.findChildViewById(rootView, id);
      if (rbOther == null) {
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

      // Reached only after all seven checks pass. A root of any class other than LinearLayout
      // throws ClassCastException here.
      return new VideoErrorFragmentBinding((LinearLayout) rootView, editContent, newsRgAll,
          rbContentError, rbKnowledgeNo, rbOther, tvCount, tvSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
