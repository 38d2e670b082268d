// Stand-in for NewbieGuide (com.app.hubert.guide.model.GuidePage).
package com.app.hubert.guide.model;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/** One guide page: a dim cover with holes over the highlighted views and a hint layout on top. */
public class GuidePage {
    private final List<View> highLights = new ArrayList<>();
    private boolean everywhereCancelable;
    private int layoutRes;
    private int[] clickIds = new int[0];

    public static GuidePage newInstance() {
        return new GuidePage();
    }

    public GuidePage addHighLight(View view, HighLight.Shape shape) {
        highLights.add(view);
        return this;
    }

    /** Whether a touch anywhere moves on to the next page. */
    public GuidePage setEverywhereCancelable(boolean everywhereCancelable) {
        this.everywhereCancelable = everywhereCancelable;
        return this;
    }

    /** The hint layout, and the ids in it whose press moves on to the next page. */
    public GuidePage setLayoutRes(int layoutRes, int... clickIds) {
        this.layoutRes = layoutRes;
        this.clickIds = clickIds;
        return this;
    }

    /** Builds the page's full-screen view; next runs when the page is done. */
    public View createView(Context context, Runnable next) {
        FrameLayout page = new FrameLayout(context) {
            private final Paint paint = new Paint();
            private final int[] at = new int[2];
            private final int[] own = new int[2];

            @Override
            protected void dispatchDraw(Canvas canvas) {
                Path path = new Path();
                path.setFillType(Path.FillType.EVEN_ODD);
                path.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
                getLocationInWindow(own);
                for (View v : highLights) {
                    v.getLocationInWindow(at);
                    float x = at[0] - own[0], y = at[1] - own[1];
                    path.addRect(x, y, x + v.getWidth(), y + v.getHeight(), Path.Direction.CW);
                }
                paint.setColor(0xB3000000);
                canvas.drawPath(path, paint);
                super.dispatchDraw(canvas);
            }
        };
        page.setWillNotDraw(false);
        page.setClickable(true);
        if (everywhereCancelable) page.setOnClickListener(v -> next.run());
        if (layoutRes != 0) {
            LayoutInflater.from(context).inflate(layoutRes, page);
            for (int id : clickIds) {
                View v = page.findViewById(id);
                if (v != null) v.setOnClickListener(x -> next.run());
            }
        }
        return page;
    }
}
