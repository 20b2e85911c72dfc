package listener;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;

/**
 * Child view click on a BaseQuickAdapter item (onItemChildClick).
 */
public interface ItemChildClickListener extends OnItemChildClickListener {
}
