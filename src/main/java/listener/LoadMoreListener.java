package listener;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;

/**
 * A load-more callback of a list's load-more module.
 */
public interface LoadMoreListener extends OnLoadMoreListener {
}
