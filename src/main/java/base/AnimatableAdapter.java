package base;

import com.chad.library.adapter.base.module.DraggableModule;

/**
 * Marks an adapter whose items can be dragged into a new order (BRVAH's draggable module).
 */
public interface AnimatableAdapter extends DraggableModule {
}
