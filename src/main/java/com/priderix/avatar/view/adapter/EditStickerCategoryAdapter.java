/*
 * Lists sticker categories, and each row holds a 4-column grid backed by a fresh
 * EditStickerAdapter. convert maps the category's images to StickerItems through
 * ExplainAndConfirmHandler.explainInstanceNine, registers the child in stickerAdapters, and
 * restores the highlight from selectedItem. selectItem walks all registered children, so a choice
 * made in one grid shows across every bound row. Unlike the frame lists, these lists get no
 * prepended "none" entry.
 */
package com.priderix.avatar.view.adapter;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import b1.IndexedItem;
import b1.ListWrapper;
import b1.OptionalValue;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.priderix.avatar.R;

import ads.splash.ExplainAndConfirmHandler;

import e1.MappingIterator;

import app.dispatch.DispatchRunnable;
import app.avatar2.AvatarDiyCategory;
import callerix.nav.ClickDispatcher;
import view.holders.StickerSelectionMatcher;

import app.edit.StickerItem;

import java.util.ArrayList;

public class EditStickerCategoryAdapter extends BaseQuickAdapter {

    /**
     * Holds one entry per bound row: convert removes the adapter a recycled RecyclerView held
     * before adding its replacement.
     */
    public final ArrayList<EditStickerAdapter> stickerAdapters = new ArrayList<>();

    public StickerSelectListener listener;

    /**
     * Read during convert to restore highlights. A null value, or an item without an image, means
     * no sticker is chosen.
     */
    public StickerItem selectedItem;

    public EditStickerCategoryAdapter() {
        super(R.layout.item_frame_category, null);
    }

    // marks the matching item in every child adapter
    public void selectItem(StickerItem physicItem) {
        // An item without an image clears the highlight in every child, because sticker lists have
        // no "none" row at index 0.
        if (physicItem.getImage() == null) {
            for (EditStickerAdapter frameAdapter : stickerAdapters) {
                frameAdapter.selectPosition(-1);
            }
        } else {
            for (EditStickerAdapter stickerAdapter : stickerAdapters) {
                ListWrapper listWrapper = ListWrapper.of(stickerAdapter.getData());
                // StickerSelectionMatcher decides what counts as a match. On a miss,
                // positionOpt.value is null and the DispatchRunnable built for that child runs.
                OptionalValue positionOpt = listWrapper.findIndex(new StickerSelectionMatcher(physicItem, 0));
                DispatchRunnable onEmpty = new DispatchRunnable(stickerAdapter);
                if (positionOpt.value != null) {
                    int position = ((IndexedItem) positionOpt.value).index;
                    if (position < 0 && position >= stickerAdapter.getItemCount()) {
                    } else {
                        stickerAdapter.selectPosition(position);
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
        EditStickerAdapter physicAdapter = new EditStickerAdapter();
        // Must come before setAdapter, because afterwards getAdapter returns the new child instead
        // of the one being replaced.
        stickerAdapters.remove(rvPhysics.getAdapter());
        rvPhysics.setAdapter(physicAdapter);

        androidx.recyclerview.widget.RecyclerView.ItemAnimator itemAnimator = rvPhysics.getItemAnimator();
        // With change animations off, the notifyItemChanged calls from selectPosition redraw cells
        // in place without a cross-fade.
        if (itemAnimator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }

        ListWrapper listWrapper = ListWrapper.of(avatarDiyCategory.getImages());
        MappingIterator iterator = new MappingIterator<>(listWrapper.iterator, ExplainAndConfirmHandler.explainInstanceNine);
        ArrayList stickerItems = new ArrayList<>();
        while (iterator.hasNext()) {
            stickerItems.add(iterator.next());
        }
        physicAdapter.setList(stickerItems);
        // Registered only after setList, so the selectItem call below already sees this child's
        // data when it searches.
        stickerAdapters.add(physicAdapter);

        // When nothing is chosen this sets -1, which is already the child's default. Otherwise
        // selectItem reselects across all registered grids.
        if (selectedItem == null
                || selectedItem.getImage() == null) {
            physicAdapter.selectPosition(-1);
        } else {
            selectItem(selectedItem);
        }
        physicAdapter.setOnItemClickListener(new ClickDispatcher(this, physicAdapter));
    }

    public interface StickerSelectListener {
    }
}
