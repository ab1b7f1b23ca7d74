// Stand-in for SmartRefreshLayout v1 (com.scwang.smartrefresh): a refresh header (a View shown while refreshing).
package com.scwang.smartrefresh.layout.api;

public interface RefreshHeader {
}
