/*
 * Lists frame categories, and each row hosts a nested 4-column grid backed by a new
 * EditFrameAdapter. convert maps the category's images to FrameItems via FrameItemMapper, prepends
 * the "no frame" item, and registers the child in frameAdapters. That registration lets selectItem
 * carry one selection into every bound grid. imageUri and selectedItem are shared state read at
 * bind time, and each child's clicks go to a ClickDispatcher that holds both this adapter and the
 * child.
 */
package com.priderix.avatar.view.adapter;

import android.net.Uri;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import b1.IndexedItem;
import b1.ListWrapper;
import b1.OptionalValue;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.priderix.avatar.R;

import e1.MappingIterator;

import app.dialog.listeners.FrameItemMapper;

import app.dispatch.DispatchRunnable;
import app.avatar2.AvatarDiyCategory;
import callerix.nav.ClickDispatcher;
import view.holders.FrameSelectionMatcher;

import app.edit.FrameItem;

import java.util.ArrayList;

public class EditFrameCategoryAdapter extends BaseQuickAdapter {

    /**
     * convert appends every child adapter it creates and drops the one it replaces, so each
     * bound row keeps a single entry.
     */
    public final ArrayList<EditFrameAdapter> frameAdapters = new ArrayList<>();

    /**
     * Passed to each child at bind time, and only when non-null.
     */
    public Uri imageUri;

    public FrameSelectListener listener;

    /**
     * Read during convert to restore the highlight in newly bound grids. A null value, or a frame
     * with no image, means nothing is chosen.
     */
    public FrameItem selectedItem;

    public EditFrameCategoryAdapter() {
        super(R.layout.item_frame_category, null);
    }

    // marks the matching item in every child adapter
    public void selectItem(FrameItem physicItem) {
        // A FrameItem without an image is the "no frame" choice, which convert puts at index 0 of
        // every child list. So every grid highlights its first cell.
        if (physicItem.getImage() == null) {
            for (EditFrameAdapter frameAdapter : frameAdapters) {
                frameAdapter.selectPosition(0);
            }
        } else {
            for (EditFrameAdapter frameAdapter : frameAdapters) {
                ListWrapper listWrapper = ListWrapper.of(frameAdapter.getData());
                // findIndex searches the child's data with a FrameSelectionMatcher built from the
                // item. On a miss, positionOpt.value is null and the DispatchRunnable created for
                // that child runs instead.
                OptionalValue positionOpt = listWrapper.findIndex(new FrameSelectionMatcher(physicItem, 0));
                DispatchRunnable onEmpty = new DispatchRunnable(frameAdapter);
                if (positionOpt.value != null) {
                    // For example, a frame found at index 3 in one grid highlights cell 3 there.
                    // Grids that don't contain it take the onEmpty path.
                    int position = ((IndexedItem) positionOpt.value).index;
                    if (position < 0 && position >= frameAdapter.getItemCount()) {
                    } else {
                        frameAdapter.selectPosition(position);
                    }
                } else {
                    onEmpty.run();
                }
            }
        }
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, Object o) {
        AvatarDiyCategory avatarDiyCategory = (AvatarDiyCategory) o;

        RecyclerView rvPhysics = baseViewHolder.getView(R.id.rv_physics);
        rvPhysics.setLayoutManager(new GridLayoutManager(getContext(), 4));
        // Must run before setAdapter, because after that getAdapter returns the new child rather
        // than the one being replaced.
        frameAdapters.remove(rvPhysics.getAdapter());
        EditFrameAdapter physicAdapter = new EditFrameAdapter();
        rvPhysics.setAdapter(physicAdapter);
        frameAdapters.add(physicAdapter);
        // MappingIterator applies FrameItemMapper to each of the category's images, yielding the
        // child's FrameItems in source order.
        ListWrapper listWrapper = ListWrapper.of(avatarDiyCategory.getImages());
        MappingIterator iterator = new MappingIterator<>(listWrapper.iterator, FrameItemMapper.INSTANCE);
        ArrayList frameItems = new ArrayList<>();
        while (iterator.hasNext()) {
            frameItems.add(iterator.next());
        }
        // the "no frame" entry always comes first
        frameItems.add(0, new FrameItem(0, null));
        // Index 0 now holds the type 0 entry with a null image, so real frames start at index 1 in
        // every grid.
        physicAdapter.setList(frameItems);
        androidx.recyclerview.widget.RecyclerView.ItemAnimator itemAnimator = rvPhysics.getItemAnimator();
        // With change animations off, the notifyItemChanged calls from selectPosition redraw cells
        // in place without a cross-fade.
        if (itemAnimator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }
        // With nothing chosen, -1 leaves this grid unhighlighted. Otherwise selectItem runs across
        // every registered child, including grids bound earlier, not just this one.
        if (selectedItem == null
                || selectedItem.getImage() == null) {
            physicAdapter.selectPosition(-1);
        } else {
            selectItem(selectedItem);
        }
        // notifyDataSetChanged rebinds the grid so its type 1 cells pick up the photo just
        // assigned.
        if (imageUri != null) {
            physicAdapter.imageUri = imageUri;
            physicAdapter.notifyDataSetChanged();
        }
        physicAdapter.setOnItemClickListener(new ClickDispatcher(this, physicAdapter));
    }

    public interface FrameSelectListener {
    }
}
