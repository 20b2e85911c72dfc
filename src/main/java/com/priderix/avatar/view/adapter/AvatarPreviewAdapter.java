/*
 * Supplies a ViewPager with exactly two preview pages of the same avatar image. Page 0 is an
 * AvatarPreviewWeixinView that can also show the nickname, and every other position is an
 * AvatarPreviewQqView. instantiateItem creates pages lazily and keeps them in viewCache, while
 * destroyItem only detaches them, so revisiting a page reuses the same view.
 */
package com.priderix.avatar.view.adapter;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.priderix.avatar.view.custom.AvatarPreviewQqView;
import com.priderix.avatar.view.custom.AvatarPreviewWeixinView;

public class AvatarPreviewAdapter extends PagerAdapter {

    public Context context;
    public Uri avatarImage;
    public String nickName;
    /**
     * Maps a position to its page view. Only keys 0 and 1 are stored, since getCount returns 2.
     */
    public SparseArray<View> viewCache = new SparseArray<>(5);

    public AvatarPreviewAdapter(Context context, Uri avatarImage, String nickName) {
        this.context = context;
        this.avatarImage = avatarImage;
        this.nickName = nickName;
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        // The identity test works because instantiateItem returns the page view itself as the key
        // object.
        return view == o;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Only detaches the view; it stays in viewCache so instantiateItem can add it back without
        // rebuilding it.
        container.removeView(viewCache.get(position));
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = viewCache.get(position);
        if (view == null) {
            switch (position) {
                case 0: {
                    view = new AvatarPreviewWeixinView(context);
                    ((AvatarPreviewWeixinView) view).setAvatarImage(avatarImage);
                    // A null or empty nickname is skipped, leaving the view's nickname unset.
                    if (!TextUtils.isEmpty(nickName)) {
                        ((AvatarPreviewWeixinView) view).setNickName(nickName);
                    }
                    break;
                }
                default: {
                    view = new AvatarPreviewQqView(context);
                    ((AvatarPreviewQqView) view).setAvatarImage(avatarImage);
                    break;
                }
            }
            viewCache.put(position, view);
        }

        container.addView(view);
        return view;
    }
}
