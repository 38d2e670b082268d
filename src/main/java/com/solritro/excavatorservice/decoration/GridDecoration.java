/*
 * Gives RecyclerView items gaps of a fixed pixel width and paints them in one colour, and a
 * subclass decides which of the four sides of each position get one. getItemOffsets reserves the
 * space and onDraw fills it, and both ask the subclass per child, so the reserved and painted
 * sides match.
 */
package com.solritro.excavatorservice.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Gaps of one width and colour on the sides of each item that the subclass chooses by position.
 */
public abstract class GridDecoration extends RecyclerView.ItemDecoration {

    private final Paint paint = new Paint();
    private final int dividerWidth;

    public GridDecoration(Context context, int dividerWidth, int color) {
        this.dividerWidth = dividerWidth;
        paint.setColor(color);
    }

    /**
     * @return which sides of the item at position get a gap: {left, top, right, bottom}
     */
    public abstract boolean[] getItemSidesIsHaveOffsets(int position);

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        // This is the raw adapter position, which can be RecyclerView.NO_POSITION (-1) for a child
        // that is leaving, so subclasses must accept it. The returned array needs at least four
        // entries.
        boolean[] sides = getItemSidesIsHaveOffsets(parent.getChildAdapterPosition(view));
        outRect.set(sides[0] ? dividerWidth : 0, sides[1] ? dividerWidth : 0,
                sides[2] ? dividerWidth : 0, sides[3] ? dividerWidth : 0);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            boolean[] sides = getItemSidesIsHaveOffsets(parent.getChildAdapterPosition(child));
            int l = child.getLeft(), t = child.getTop(), r = child.getRight(), b = child.getBottom();
            // Each strip lies just outside the child's bounds, inside the reserved gap. Example:
            // dividerWidth 2, sides {false,false,true,true}, child spanning x 0..100 and y 0..50.
            // The offsets are (0,0,2,2), and the strips cover x 100..102 and y 50..52.
            if (sides[0]) c.drawRect(l - dividerWidth, t, l, b, paint);
            if (sides[1]) c.drawRect(l, t - dividerWidth, r, t, paint);
            if (sides[2]) c.drawRect(r, t, r + dividerWidth, b, paint);
            if (sides[3]) c.drawRect(l, b, r, b + dividerWidth, paint);
        }
    }
}
