package listener;

import com.chad.library.adapter.base.listener.GridSpanSizeLookup;

/**
 * Span size of an adapter's items in a grid (getSpanSize).
 */
public interface OnItemChildClickListener extends GridSpanSizeLookup {
}
