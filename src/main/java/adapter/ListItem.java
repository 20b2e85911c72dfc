package adapter;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * A row of a BaseMultiItemQuickAdapter list: its item type picks the row layout.
 */
public interface ListItem extends MultiItemEntity {
}
