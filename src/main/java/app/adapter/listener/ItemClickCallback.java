package app.adapter.listener;

import com.chad.library.adapter.base.listener.OnItemClickListener;

/**
 * A tap on an adapter row.
 */
public interface ItemClickCallback extends OnItemClickListener {
}
