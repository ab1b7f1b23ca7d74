// Stand-in for SmartRefreshLayout v1 (com.scwang.smartrefresh): a load-more footer (a View shown while loading).
package com.scwang.smartrefresh.layout.api;

public interface RefreshFooter {
}
