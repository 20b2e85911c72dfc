package listener;

import com.chad.library.adapter.base.listener.OnItemChildLongClickListener;

/**
 * A long press on a child view of a list item (BRVAH's onItemChildLongClick).
 */
public interface OnItemChildClickListener3 extends OnItemChildLongClickListener {
}
