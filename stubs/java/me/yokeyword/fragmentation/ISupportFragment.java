// Stand-in for Fragmentation (me.yokeyword.fragmentation), which no registry here serves.
package me.yokeyword.fragmentation;

/**
 * A fragment that can be put on a Fragmentation stack; implemented by {@link SupportFragment}.
 */
public interface ISupportFragment {

    /**
     * True while the fragment is shown to the user.
     */
    boolean isSupportVisible();

    /**
     * Back press; return true when handled, false to let the stack pop.
     */
    boolean onBackPressedSupport();
}
