/*
 * Stand-in for SmartRefreshLayout's refresh states (1.1.x), the ones pull to refresh goes through.
 */
package com.scwang.smartrefresh.layout.constant;

public enum RefreshState {
    /**
     * The library's enum has many more states than these four, such as the load-more, release and
     * finish states.
     */
    None, PullDownToRefresh, ReleaseToRefresh, Refreshing
}
