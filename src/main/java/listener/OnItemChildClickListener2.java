package listener;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;

/**
 * A tap on a child view of a list item (BRVAH's onItemChildClick).
 */
public interface OnItemChildClickListener2 extends OnItemChildClickListener {
}
