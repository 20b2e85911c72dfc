/*
 * Gives typed access to the views of the view_recommend layout, inflated or bound through
 * DataBindingUtil, which supplies the concrete subclass. The views fall into three parallel slots
 * (first, second, third), each with its own avatar, month mark, rank image and name text.
 * Alongside them sit the container layouts, the title and date texts, and a RecyclerView for the
 * recommendation list. All fields are final and set once by the constructor, so a binding stays
 * tied to the one view tree it was made from.
 */
package com.priderix.avatar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.priderix.avatar.R;

public abstract class ViewRecommendBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout layoutNoBestUser;

    @NonNull
    public final ConstraintLayout layoutFirstUser;

    @NonNull
    public final ConstraintLayout layoutSecondUser;

    @NonNull
    public final ConstraintLayout layoutThirdUser;

    @NonNull
    public final ConstraintLayout layoutBestUser;

    @NonNull
    public final ImageView ivFirstAvatar;

    @NonNull
    public final ImageView ivFirstMonthMark;

    @NonNull
    public final ImageView ivFirstRank;

    @NonNull
    public final ImageView ivBestUserTitle;

    @NonNull
    public final ImageView ivSecondAvatar;

    @NonNull
    public final ImageView ivSecondMonthMark;

    @NonNull
    public final ImageView ivSecondRank;

    @NonNull
    public final ImageView ivThirdAvatar;

    @NonNull
    public final ImageView ivThirdMonthMark;

    @NonNull
    public final ImageView ivThirdRank;

    @NonNull
    public final RecyclerView recyclerRecommend;

    @NonNull
    public final TextView tvRecommendDay;

    @NonNull
    public final TextView tvFirstName;

    @NonNull
    public final TextView tvRecommendTitle;

    @NonNull
    public final TextView tvRecommendMonth;

    @NonNull
    public final TextView tvBestUserTitle;

    @NonNull
    public final TextView tvSecondName;

    @NonNull
    public final TextView tvThirdName;

    /**
     * Views arrive by position and are stored one to one. Two parameters of the same type swapped
     * at the call site would still compile and bind the wrong widget, so the argument order must
     * match this signature.
     */
    protected ViewRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout layoutNoBestUser, ConstraintLayout layoutFirstUser, ConstraintLayout layoutSecondUser, ConstraintLayout layoutThirdUser, ConstraintLayout layoutBestUser, ImageView ivFirstAvatar, ImageView ivFirstMonthMark, ImageView ivFirstRank, ImageView ivBestUserTitle, ImageView ivSecondAvatar, ImageView ivSecondMonthMark, ImageView ivSecondRank, ImageView ivThirdAvatar, ImageView ivThirdMonthMark, ImageView ivThirdRank, RecyclerView recyclerRecommend, TextView tvRecommendDay, TextView tvFirstName, TextView tvRecommendTitle, TextView tvRecommendMonth, TextView tvBestUserTitle, TextView tvSecondName, TextView tvThirdName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutNoBestUser = layoutNoBestUser;
        this.layoutFirstUser = layoutFirstUser;
        this.layoutSecondUser = layoutSecondUser;
        this.layoutThirdUser = layoutThirdUser;
        this.layoutBestUser = layoutBestUser;
        this.ivFirstAvatar = ivFirstAvatar;
        this.ivFirstMonthMark = ivFirstMonthMark;
        this.ivFirstRank = ivFirstRank;
        this.ivBestUserTitle = ivBestUserTitle;
        this.ivSecondAvatar = ivSecondAvatar;
        this.ivSecondMonthMark = ivSecondMonthMark;
        this.ivSecondRank = ivSecondRank;
        this.ivThirdAvatar = ivThirdAvatar;
        this.ivThirdMonthMark = ivThirdMonthMark;
        this.ivThirdRank = ivThirdRank;
        this.recyclerRecommend = recyclerRecommend;
        this.tvRecommendDay = tvRecommendDay;
        this.tvFirstName = tvFirstName;
        this.tvRecommendTitle = tvRecommendTitle;
        this.tvRecommendMonth = tvRecommendMonth;
        this.tvBestUserTitle = tvBestUserTitle;
        this.tvSecondName = tvSecondName;
        this.tvThirdName = tvThirdName;
    }

    /**
     * With attachToRoot true the inflated view is added to root, but DataBindingUtil still returns
     * the binding for the inflated layout, not for root.
     */
    @NonNull
    public static ViewRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.view_recommend, root, attachToRoot);
    }

    @NonNull
    public static ViewRecommendBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root has no container layout params until the caller
        // adds it somewhere.
        return DataBindingUtil.inflate(inflater, R.layout.view_recommend, null, false);
    }

    /**
     * Binds a view already inflated from view_recommend; the view must be that layout's root for
     * the fields to refer to its children.
     */
    public static ViewRecommendBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
