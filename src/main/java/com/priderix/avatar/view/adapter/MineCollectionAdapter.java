/*
 * Binds each collection to a row that shows its name and previews up to four of its images in four
 * fixed image slots. Each bind first empties the slots that have no image, then loads images 0 to
 * 3 into the matching slots. Every preview URL gets a resize-and-webp query appended. Taps on the
 * delete icon reach the base adapter's child-click listener.
 */
package com.priderix.avatar.view.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.priderix.avatar.R;

import java.util.List;

import app.avatar2.AvatarCollection;
import app.avatar2.AvatarImage;

/**
 * 合集
 */
public class MineCollectionAdapter extends BaseQuickAdapter<AvatarCollection, BaseViewHolder> {

    public MineCollectionAdapter() {
        super(R.layout.item_collection);

        // Registering the id is what makes the base adapter forward delete-icon taps to its
        // child-click listener.
        addChildClickViewIds(R.id.ivDeletePost);
    }

    @Override
    public void convert(BaseViewHolder holder, AvatarCollection item) {
        holder.setText(R.id.tvCategoryName, item.getCollectionName());
        ImageView iv1 = holder.getView(R.id.iv1);
        ImageView iv2 = holder.getView(R.id.iv2);
        ImageView iv3 = holder.getView(R.id.iv3);
        ImageView iv4 = holder.getView(R.id.iv4);
        List<AvatarImage> images = item.getImages();
        ImageView[] views = {iv1, iv2, iv3, iv4};
        // The loop starts at the image count, so only empty slots are touched: with 2 images,
        // slots 3 and 4 are cleared; with 4 or more images the loop does not run. Clearing the
        // Glide request stops an earlier load on a recycled row from filling the slot later.
        for (int i = images.size(); i < views.length; i++) {
            Glide.with(views[i]).clear(views[i]);
            views[i].setImageDrawable(null);
        }

        // Images past the fourth match no branch, so a collection of 6 images fills the four slots
        // and leaves the other two unused.
        for (int i = 0; i < images.size(); i++) {
            if (i == 0) {
                ((RequestBuilder) Glide.with(iv1).load(item.getImages().get(i).getUrl() + "?x-oss-process=image/resize,w_500/format,webp").placeholder(R.drawable.ic_placeholder)).into(iv1);
            }
            if (i == 1) {
                ((RequestBuilder) Glide.with(iv2).load(item.getImages().get(i).getUrl() + "?x-oss-process=image/resize,w_500/format,webp").placeholder(R.drawable.ic_placeholder)).into(iv2);
            }
            if (i == 2) {
                ((RequestBuilder) Glide.with(iv3).load(item.getImages().get(i).getUrl() + "?x-oss-process=image/resize,w_500/format,webp").placeholder(R.drawable.ic_placeholder)).into(iv3);
            }
            if (i == 3) {
                ((RequestBuilder) Glide.with(iv4).load(item.getImages().get(i).getUrl() + "?x-oss-process=image/resize,w_500/format,webp").placeholder(R.drawable.ic_placeholder)).into(iv4);
            }
        }
    }
}
