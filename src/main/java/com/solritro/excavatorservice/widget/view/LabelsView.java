/*
 * Shows a list of items as small rounded labels that wrap into rows. setLabels makes one TextView
 * per item and stores the item in datas at the same index as its child view; the selection getters
 * depend on that index match. A tap flips the label's selected state only when the protected
 * constructor was given selectable true, then repaints it and calls the listener. onMeasure and
 * onLayout walk the children with the same wrapping rule, so the size that is measured fits the
 * layout that follows.
 */
package com.solritro.excavatorservice.widget.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Labels laid out in rows that wrap. A tap reports the label; when selection is on, it also
 * toggles the label's selected state.
 */
public class LabelsView extends ViewGroup {

    /**
     * The provider gets the TextView itself, so it can style the label as well as return its text.
     */
    public interface LabelTextProvider<T> {
        CharSequence getLabelText(TextView label, int position, T data);
    }

    public interface OnLabelClickListener {
        void onLabelClick(TextView label, Object data, int position);
    }

    /**
     * One 8 dp value serves as the spacing between labels and rows, as the base of the padding and
     * for the corner radius.
     */
    private final int gap;
    private final boolean selectable;
    private final List<Object> datas = new ArrayList<>();
    private OnLabelClickListener onLabelClickListener;

    public LabelsView(Context context, AttributeSet attrs) {
        this(context, attrs, false);
    }

    protected LabelsView(Context context, AttributeSet attrs, boolean selectable) {
        super(context, attrs);
        this.selectable = selectable;
        gap = (int) (8 * context.getResources().getDisplayMetrics().density);
    }

    public void setLabels(List<String> labels) {
        // By default each string is its own label text.
        setLabels(labels, (label, position, data) -> data);
    }

    public <T> void setLabels(List<T> labels, LabelTextProvider<T> provider) {
        // Views and data are cleared together to keep child i and datas entry i in step; a null
        // list leaves the view empty.
        removeAllViews();
        datas.clear();
        if (labels == null) {
            return;
        }
        for (int i = 0; i < labels.size(); i++) {
            T data = labels.get(i);
            TextView label = new TextView(getContext());
            // Example at density 2: gap is 16 px, p is 8, so a label gets 16 px of padding left
            // and right and 8 px top and bottom.
            int p = gap / 2;
            label.setPadding(2 * p, p, 2 * p, p);
            label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            label.setText(provider.getLabelText(label, i, data));
            final int position = i;
            label.setOnClickListener(v -> {
                if (selectable) {
                    // The state is flipped and repainted before the listener runs, so the listener
                    // already sees the new selection.
                    label.setSelected(!label.isSelected());
                    paint(label);
                }
                if (onLabelClickListener != null) {
                    onLabelClickListener.onLabelClick(label, data, position);
                }
            });
            paint(label);
            datas.add(data);
            addView(label);
        }
    }

    private void paint(TextView label) {
        GradientDrawable bg = new GradientDrawable();
        bg.setCornerRadius(gap / 2f);
        // Each call builds a fresh background; the selected flag alone picks the colours.
        bg.setColor(label.isSelected() ? 0xFFE3EEFF : 0xFFF2F2F2);
        label.setBackground(bg);
        label.setTextColor(label.isSelected() ? 0xFF2B7DE2 : Color.DKGRAY);
    }

    public void setOnLabelClickListener(OnLabelClickListener listener) {
        onLabelClickListener = listener;
    }

    public void clearAllSelect() {
        for (int i = 0; i < getChildCount(); i++) {
            // The cast holds because setLabels adds only TextViews.
            TextView label = (TextView) getChildAt(i);
            label.setSelected(false);
            paint(label);
        }
    }

    /**
     * Positions of the selected labels.
     */
    public List<Integer> getSelectLabels() {
        List<Integer> positions = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i).isSelected()) {
                positions.add(i);
            }
        }
        return positions;
    }

    @SuppressWarnings("unchecked")
    public <T> List<T> getSelectLabelDatas() {
        List<T> selected = new ArrayList<>();
        for (int position : getSelectLabels()) {
            // The cast is unchecked: T has to be the element type that was given to setLabels, or
            // the caller fails when it reads the list.
            selected.add((T) datas.get(position));
        }
        return selected;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        // With an UNSPECIFIED width there is no limit, so every label stays on one row.
        boolean unbounded = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED;
        int x = 0, y = 0, rowHeight = 0, widest = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth();
            // The x > 0 test lets a label wider than the row sit alone on it instead of leaving an
            // empty row first. Example: maxWidth 100, gap 16, widths 40, 40, 40 give x = 56, then
            // 96 + 16 = 112, and the third label wraps because 112 + 40 > 100.
            if (x > 0 && !unbounded && x + w > maxWidth) {
                x = 0;
                y += rowHeight + gap;
                rowHeight = 0;
            }
            x += w + gap;
            // x always runs one gap past the last label, so that gap is taken off before the
            // widest row is recorded.
            widest = Math.max(widest, x - gap);
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
        // y covers only the rows above the last one, so the height of the last row is added here.
        int height = y + rowHeight + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(widest + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // This is the same rule as onMeasure, moved by the left padding and limited at the right
        // padding.
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft(), y = getPaddingTop(), rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int w = child.getMeasuredWidth();
            if (x > getPaddingLeft() && x + w > maxRight) {
                x = getPaddingLeft();
                y += rowHeight + gap;
                rowHeight = 0;
            }
            child.layout(x, y, x + w, y + child.getMeasuredHeight());
            x += w + gap;
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
    }
}
