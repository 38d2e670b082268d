// Stand-in for Fragmentation (me.yokeyword.fragmentation), which no registry here serves.
package me.yokeyword.fragmentation;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

/**
 * Base activity of the app: hosts a fragment stack and gives back presses to its top fragment.
 */
public class SupportActivity extends AppCompatActivity {

    /**
     * Adds the first fragment of a stack to the container.
     */
    public void loadRootFragment(int containerId, ISupportFragment toFragment) {
        SupportHelper.loadRoot(getSupportFragmentManager(), containerId, toFragment);
    }

    /**
     * The stacked fragment of this class, or null.
     */
    public <T extends ISupportFragment> T findFragment(Class<T> fragmentClass) {
        return SupportHelper.findFragment(getSupportFragmentManager(), fragmentClass);
    }

    /**
     * Removes the top fragment of the stack and shows the one below; nothing when only the root is
     * left. May be called from any thread.
     */
    public void pop() {
        runOnUiThread(() -> SupportHelper.pop(getSupportFragmentManager()));
    }

    /**
     * The visible top fragment (its children first) gets the back press; if it does not handle it,
     * {@link #onBackPressedSupport()} runs.
     */
    @Override
    public void onBackPressed() {
        if (!SupportHelper.dispatchBack(getSupportFragmentManager())) {
            onBackPressedSupport();
        }
    }

    /**
     * Pops the stack, or finishes the activity when only the root fragment (or none) is left.
     */
    public void onBackPressedSupport() {
        if (!SupportHelper.pop(getSupportFragmentManager())) {
            ActivityCompat.finishAfterTransition(this);
        }
    }
}
