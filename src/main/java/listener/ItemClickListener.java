package listener;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;

/**
 * Load-more callback of an adapter's load-more module (onLoadMore).
 */
public interface ItemClickListener extends OnLoadMoreListener {
}
