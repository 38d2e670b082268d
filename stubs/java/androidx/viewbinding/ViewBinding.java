// Stand-in for androidx.viewbinding (ViewBinding), which no registry here serves.
package androidx.viewbinding;

import android.view.View;

/**
 * A generated binding class: holds the views of one layout.
 */
public interface ViewBinding {

    /**
     * The root view of the bound layout.
     */
    View getRoot();
}
