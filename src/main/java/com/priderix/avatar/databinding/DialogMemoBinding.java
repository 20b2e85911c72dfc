/*
 * Holds final references to six views of the memo dialog, each set once from the constructor.
 * There is no inflate or bind helper, so a subclass has to supply the views.
 */
package com.priderix.avatar.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.priderix.avatar.core.ui.view.ShareSelectView;

/**
 * Exposes the memo container, the root constraint layout, the switch, save and share buttons and
 * the share panel of dialog_memo.
 */
public abstract class DialogMemoBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout memoContainer;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView btnPrevious;

    @NonNull
    public final TextView btnNext;

    @NonNull
    public final TextView btnExtra;

    @NonNull
    public final ShareSelectView shareSelectView;

    /**
     * The three buttons are TextViews passed next to each other, so swapping btnPrevious, btnNext
     * and btnExtra in a call compiles but changes which view each name controls.
     */
    public DialogMemoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout memoContainer, ConstraintLayout rootLayout, TextView btnPrevious,
            TextView btnNext, TextView btnExtra, ShareSelectView shareSelectView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.memoContainer = memoContainer;
        this.rootLayout = rootLayout;
        this.btnPrevious = btnPrevious;
        this.btnNext = btnNext;
        this.btnExtra = btnExtra;
        this.shareSelectView = shareSelectView;
    }
}
