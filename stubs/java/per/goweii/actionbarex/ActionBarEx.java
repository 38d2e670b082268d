// Stand-in for ActionBarEx (per.goweii.actionbarex.ActionBarEx).
package per.goweii.actionbarex;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A title bar. The layout given by the XML attribute {@code app:ab_title_bar_layout} (or the views
 * nested in the tag) forms the bar; getView finds views in it.
 */
public class ActionBarEx extends FrameLayout {

    public ActionBarEx(Context context, AttributeSet attrs) {
        super(context, attrs);
        int layout = attrRes(attrs, "ab_title_bar_layout");
        if (layout != 0) LayoutInflater.from(context).inflate(layout, this);
    }

    /** The bar's first view: the inflated title-bar layout. */
    public View getTitleBar() {
        return getChildAt(0);
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V getView(int id) {
        return (V) findViewById(id);
    }

    /** The resource id given to the named attribute, whatever its namespace; 0 if absent. */
    protected static int attrRes(AttributeSet attrs, String name) {
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            if (name.equals(attrs.getAttributeName(i))) return attrs.getAttributeResourceValue(i, 0);
        }
        return 0;
    }

    /** The text of the named attribute (a literal or a string resource); null if absent. */
    protected String attrText(AttributeSet attrs, String name) {
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            if (!name.equals(attrs.getAttributeName(i))) continue;
            int res = attrs.getAttributeResourceValue(i, 0);
            return res != 0 ? getContext().getString(res) : attrs.getAttributeValue(i);
        }
        return null;
    }
}
