// Stand-in for TagTextView (com.xiaozhiguang.views.TagTextView).
package com.xiaozhiguang.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ReplacementSpan;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

/** A text with a small tag (own size, colour and background) before it, or after it with TAGS_INDEX_AT_END. */
public class TagTextView extends AppCompatTextView {
    public static final int TAGS_INDEX_AT_END = 1;

    private int tagsIndex;
    private float tagTextSize;
    private int tagTextColor = Color.WHITE;
    private int tagBackground;

    public TagTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        tagTextSize = getTextSize();
    }

    public void setTagsIndex(int tagsIndex) {
        this.tagsIndex = tagsIndex;
    }

    /** Tag text size in sp. */
    public void setTagTextSize(int size) {
        tagTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, getResources().getDisplayMetrics());
    }

    /** Tag text colour as "#RRGGBB". */
    public void setTagTextColor(String color) {
        tagTextColor = Color.parseColor(color);
    }

    /** The drawable behind the tag. */
    public void setTagsBackgroundStyle(int drawableRes) {
        tagBackground = drawableRes;
    }

    /** Shows content with tag at the chosen end; an empty tag shows the content alone. */
    public void setSingleTagAndContent(String tag, String content) {
        if (tag == null || tag.isEmpty()) {
            setText(content);
            return;
        }
        boolean atEnd = tagsIndex == TAGS_INDEX_AT_END;
        SpannableString text = new SpannableString(atEnd ? content + " " + tag : tag + " " + content);
        int start = atEnd ? text.length() - tag.length() : 0;
        text.setSpan(new TagSpan(), start, start + tag.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        setText(text);
    }

    /** Draws the tag text on its background. */
    private class TagSpan extends ReplacementSpan {
        private final Paint tagPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        @Override
        public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
            tagPaint.setTextSize(tagTextSize);
            return (int) tagPaint.measureText(text, start, end) + (int) tagTextSize;
        }

        @Override
        public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
            int width = getSize(paint, text, start, end, null);
            Paint.FontMetrics fm = tagPaint.getFontMetrics();
            float textTop = y + (paint.ascent() + paint.descent()) / 2 - (fm.ascent + fm.descent) / 2;
            Drawable bg = tagBackground != 0 ? ContextCompat.getDrawable(getContext(), tagBackground) : null;
            if (bg != null) {
                bg.setBounds((int) x, (int) (textTop + fm.ascent), (int) x + width, (int) (textTop + fm.descent));
                bg.draw(canvas);
            }
            tagPaint.setColor(tagTextColor);
            canvas.drawText(text, start, end, x + tagTextSize / 2, textTop, tagPaint);
        }
    }
}
