package listener;

/**
 * Item click on a BaseQuickAdapter (onItemClick).
 */
public interface OnItemClickListener extends com.chad.library.adapter.base.listener.OnItemClickListener {
}
