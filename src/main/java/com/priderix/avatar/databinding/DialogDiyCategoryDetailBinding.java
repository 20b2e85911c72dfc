/*
 * Base binding for the DIY category-detail dialog. It keeps the ConstraintLayout, a RecyclerView
 * and a TextView in final fields, set once from the views that a subclass finds and passes in.
 */
package com.priderix.avatar.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DialogDiyCategoryDetailBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView textView;

    public DialogDiyCategoryDetailBinding(Object _bindingComponent, View _root,
            int _localFieldCount, CardView cardView, ConstraintLayout constraintLayout,
            RecyclerView recyclerView, TextView textView) {
        // The observable count goes to ViewDataBinding before the three view fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintLayout = constraintLayout;
        this.recyclerView = recyclerView;
        this.textView = textView;
    }
}
