/*
 * Shows tag labels inline with text. Each tag is inflated from layout_tag_textview, drawn into a
 * bitmap and laid as an ImageSpan over that tag's own characters in the combined string. The list
 * overload places all tags before the content and uses getLastLength to find where each tag
 * starts. The single-tag overload places the tag after the content. convertViewToBitmap measures
 * and lays out the detached view so it has a size before it is drawn.
 */
package com.solritro.excavatorservice.widget.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.solritro.excavatorservice.R;

import java.util.List;

public class MyTagTextView extends AppCompatTextView {
    /**
     * 自定义TagTextView
     */

    private Context mContext;
    private View view;
    /**
     * Rebuilt on every setContentAndTag call to hold the combined tag and content characters.
     */
    private StringBuffer content_buffer;
    /**
     * Holds the tag TextView last inflated, which is read back for the drawable bounds.
     */
    private TextView tv_tag;

    public MyTagTextView(Context context) {
        super(context);
        mContext=context;
    }

    public MyTagTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext=context;
    }

    public MyTagTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext=context;
    }

    /**
     * 设置专栏标签列表和文字内容
     */
    public void setContentAndTag(String content, List<String> tagList) {
        // Tags come first, then the content, so tags ["A","BC"] with content "xyz" give "ABCxyz".
        content_buffer = new StringBuffer();
        for (String item : tagList) {
            content_buffer.append(item);
        }
        content_buffer.append(content);
        SpannableString spannableString = new SpannableString(content_buffer);

        // Each tag's image covers exactly its own characters. With ["A","BC"], "A" spans 0–1 and
        // "BC" spans 1–3.
        for (int i = 0; i < tagList.size(); i++) {
            String tag = tagList.get(i);
            View view = LayoutInflater.from(mContext).inflate(R.layout.layout_tag_textview, null);
            tv_tag = view.findViewById(R.id.tv_tag);
            tv_tag.setText(tag);

            Bitmap bitmap = convertViewToBitmap(view);
            Drawable drawable = new BitmapDrawable(bitmap);
            // The width and height exist only after the layout inside convertViewToBitmap, so this
            // line must follow that call.
            drawable.setBounds(0, 0, tv_tag.getWidth(), tv_tag.getHeight());

            ImageSpan imageSpan = new ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM);
            // An exclusive-exclusive span does not grow over text inserted at its edges.
            spannableString.setSpan(imageSpan, getLastLength(tagList, i), getLastLength(tagList, i) + tag.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        setText(spannableString);
        setGravity(Gravity.CENTER_VERTICAL);
    }

    /**
     * 设置分享的标签和内容
     */
    public void setContentAndTag(String content, String tag) {
        content_buffer = new StringBuffer();

        content_buffer.append(content);
        content_buffer.append(tag);

        // Content first, then the tag, so content "hi" with tag "new" gives "hinew" and the span
        // covers 2–5.
        SpannableString spannableString = new SpannableString(content_buffer);
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_tag_textview, null);
        tv_tag = view.findViewById(R.id.tv_tag);
        tv_tag.setText(tag);

        Bitmap bitmap = convertViewToBitmap(view);
        Drawable drawable = new BitmapDrawable(bitmap);
        // Bounds again come from the size that convertViewToBitmap assigned.
        drawable.setBounds(0, 0, tv_tag.getWidth(), tv_tag.getHeight());

        ImageSpan imageSpan = new ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM);
        // 标签位于内容之后
        spannableString.setSpan(imageSpan, content.length(), tag.length() + content.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        setText(spannableString);
        setGravity(Gravity.CENTER_VERTICAL);
    }

    /**
     * 将View转为Bitmap
     */
    private static Bitmap convertViewToBitmap(View view) {
        // UNSPECIFIED specs let the tag take its natural size without a width limit, because it
        // has no parent to constrain it.
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        // Renders the laid-out view into its drawing cache, which is returned as the bitmap.
        view.buildDrawingCache();
        Bitmap bitmap = view.getDrawingCache();

        return bitmap;
    }

    /**
     * 获取当前是第几个title, 将前面title的长度计算出来
     */
    private int getLastLength(List<String> tagList, int index) {
        // Sums the lengths of the tags before index. Index 0 gives 0, and ["A","BC"] with index 2
        // gives 3.
        int length = 0;
        for (int i = 0; i < index; i++) {
            length += tagList.get(i).length();
        }
        return length;
    }
}
