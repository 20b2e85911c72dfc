/*
 * Declares typed fields for the fragment_edit_mine_decorate layout: two images, a title, a
 * ProfileCardView and three RecyclerViews. Static helpers inflate the layout or bind an existing
 * root through DataBindingUtil. The concrete subclass supplies each view, already cast, to the
 * constructor, which stores them in final fields.
 */
package com.priderix.avatar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.priderix.avatar.R;
import com.priderix.avatar.feature.ui.profile.ProfileCardView;

public abstract class FragmentEditMineDecorateBinding extends ViewDataBinding {

    @NonNull
    public final ImageView leftImage;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ImageView rightImage;

    @NonNull
    public final ProfileCardView profileCard;

    @NonNull
    public final RecyclerView topList;

    @NonNull
    public final RecyclerView middleList;

    @NonNull
    public final RecyclerView bottomList;

    /**
     * Parameter order must follow the subclass's slot order. The three lists share a type, so only
     * their position separates topList, middleList and bottomList.
     */
    protected FragmentEditMineDecorateBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView leftImage, TextView titleText, ImageView rightImage, ProfileCardView profileCard, RecyclerView topList, RecyclerView middleList, RecyclerView bottomList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftImage = leftImage;
        this.titleText = titleText;
        this.rightImage = rightImage;
        this.profileCard = profileCard;
        this.topList = topList;
        this.middleList = middleList;
        this.bottomList = bottomList;
    }

    @NonNull
    public static FragmentEditMineDecorateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root at once; with false, root only
        // supplies layout params.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_edit_mine_decorate, root, attachToRoot);
    }

    @NonNull
    public static FragmentEditMineDecorateBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_edit_mine_decorate, null, false);
    }

    /**
     * Reuses the binding already attached to view, otherwise creates one.
     */
    public static FragmentEditMineDecorateBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
