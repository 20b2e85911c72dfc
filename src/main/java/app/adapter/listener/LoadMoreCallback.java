package app.adapter.listener;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;

/**
 * The adapter's list reached its end and wants the next page.
 */
public interface LoadMoreCallback extends OnLoadMoreListener {
}
