/* Stand-in for SmartRefreshLayout 1.x's RefreshState (com.scwang.smartrefresh.layout, not served by
 * Maven Central): the states this stand-in passes through. */
package com.scwang.smartrefresh.layout.constant;

public enum RefreshState {
    None, Refreshing, Loading
}
