// Stand-in for XRecyclerView (com.jcodecraeer.xrecyclerview), which no registry here serves.
package com.jcodecraeer.xrecyclerview;

/**
 * Settings of the load-more footer of an {@link XRecyclerView}; this stand-in draws no footer.
 */
public class LoadingMoreFooter {
    private String noMoreHint;

    /**
     * Text shown once there is no more data.
     */
    public void setNoMoreHint(String hint) {
        noMoreHint = hint;
    }
}
