/*
 * Builds the fragment_mine binding. mapBindings walks the inflated tree once and, using
 * sViewsWithIds, places each of 23 views in its own slot of a 24-slot array, with the root in slot
 * 0. The private constructor casts the slots in the base constructor's argument order, clears the
 * root's layout tag and marks the root with this binding. The layout defines no variables, so
 * invalidateAll, hasPendingBindings and executeBindings only set, test and clear a single dirty
 * flag under the instance lock.
 */
package com.priderix.avatar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.appbar.AppBarLayout;
import com.priderix.avatar.R;
import com.priderix.avatar.core.ui.view.EmptyDataView;
import com.priderix.avatar.feature.ui.animation.decorate.AvatarDecorateView;
import com.priderix.avatar.feature.ui.profile.ProfileCardView;
import com.zhengsr.tablib.view.flow.TabFlowLayout;

public class FragmentMineBindingImpl extends FragmentMineBinding  {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Ids map to slots 1 through 23 with no gaps. Adding a view means a new index here, a
        // larger count below and a cast at the same position in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 1);
        sViewsWithIds.put(R.id.title_bar, 2);
        sViewsWithIds.put(R.id.settingButton, 3);
        sViewsWithIds.put(R.id.backgroundImage, 4);
        sViewsWithIds.put(R.id.backgroundButton, 5);
        sViewsWithIds.put(R.id.avatarImage, 6);
        sViewsWithIds.put(R.id.followView, 7);
        sViewsWithIds.put(R.id.nicknameText, 8);
        sViewsWithIds.put(R.id.emptyNameView, 9);
        sViewsWithIds.put(R.id.profileView, 10);
        sViewsWithIds.put(R.id.vipBanner, 11);
        sViewsWithIds.put(R.id.visitorLayout, 12);
        sViewsWithIds.put(R.id.followLayout, 13);
        sViewsWithIds.put(R.id.fansLayout, 14);
        sViewsWithIds.put(R.id.collectionLayout, 15);
        sViewsWithIds.put(R.id.likeCountView, 16);
        sViewsWithIds.put(R.id.tabLayout, 17);
        sViewsWithIds.put(R.id.view_pager, 18);
        sViewsWithIds.put(R.id.loading_view, 19);
        sViewsWithIds.put(com.priderix.avatar.R.id.visitorIcon, 20);
        sViewsWithIds.put(com.priderix.avatar.R.id.effectView, 21);
        sViewsWithIds.put(com.priderix.avatar.R.id.messageView, 22);
        sViewsWithIds.put(com.priderix.avatar.R.id.countView, 23);
    }

    public FragmentMineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 covers slots 0 to 23. For example, R.id.view_pager is stored at 18, so bindings[18]
        // is cast to ViewPager and becomes the eighteenth view argument, which the base class
        // keeps as both viewPager and mineViewPager.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, null, sViewsWithIds));
    }
    private FragmentMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast at each position must match the type of the view with that id, or construction
        // throws ClassCastException.
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[1]
            , (RelativeLayout) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            , (AvatarDecorateView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (ProfileCardView) bindings[10]
            , (FrameLayout) bindings[11]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[15]
            , (TextView) bindings[16]
            , (TabFlowLayout) bindings[17]
            , (ViewPager) bindings[18]
            , (EmptyDataView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (com.priderix.avatar.feature.ui.animation.interaction.PingPongView) bindings[21]
            , (com.priderix.avatar.feature.ui.animation.interaction.InteractionTextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Field initializers have already run, so this lowers mDirtyFlags from all ones to 1 and
        // schedules an empty rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields passed to the base, no observable is tracked, so there is never a
        // field change to act on.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
