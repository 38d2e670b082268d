// Stand-in for the "adpter" package of the app's XRecyclerView module (com.jcodecraeer.xrecyclerview.adpter), which no registry here serves.
package com.jcodecraeer.xrecyclerview.adpter;

/**
 * Paging state of a {@link CommonRecycleViewAdapter}: whether the next result replaces the rows
 * (refresh, the initial state) or is appended to them.
 */
public class PageBean {
    private boolean refresh = true;

    public boolean isRefresh() {
        return refresh;
    }

    public void setRefresh(boolean refresh) {
        this.refresh = refresh;
    }
}
