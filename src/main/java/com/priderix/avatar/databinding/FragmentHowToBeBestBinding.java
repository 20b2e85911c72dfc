/*
 * Holds three image views and a text view from fragment_how_to_be_best, filled once by the
 * subclass constructor. It exposes static inflate and bind entry points that go through
 * DataBindingUtil.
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
import com.priderix.avatar.R;

public abstract class FragmentHowToBeBestBinding extends ViewDataBinding {

    @NonNull
    public final ImageView firstImage;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ImageView secondImage;

    @NonNull
    public final ImageView thirdImage;

    /**
     * The argument order is firstImage, titleText, secondImage, thirdImage, matching slots 1 to 4
     * that the subclass casts. Reordering one side without the other mixes up the views or fails
     * the cast.
     */
    protected FragmentHowToBeBestBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView firstImage, TextView titleText, ImageView secondImage, ImageView thirdImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstImage = firstImage;
        this.titleText = titleText;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
    }

    @NonNull
    public static FragmentHowToBeBestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_how_to_be_best, root, attachToRoot);
    }

    @NonNull
    public static FragmentHowToBeBestBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // to a container itself.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_how_to_be_best, null, false);
    }

    public static FragmentHowToBeBestBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
