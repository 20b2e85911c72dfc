/*
 * Holds the seek bar and RecyclerView of the fragment_text_nine_grid_background_setting layout as
 * final fields and offers static factories that inflate that layout or bind a view already
 * inflated from it. FragmentTextNineGridBackgroundSettingBindingImpl finds both views and hands
 * them to the protected constructor.
 */
package com.priderix.avatar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.priderix.avatar.R;

public abstract class FragmentTextNineGridBackgroundSettingBinding extends ViewDataBinding {

    @NonNull
    public final SeekBar seekBar;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * _localFieldCount tells the superclass how many observable fields to track; the subclass
     * shown passes zero.
     */
    protected FragmentTextNineGridBackgroundSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, SeekBar seekBar, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.seekBar = seekBar;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static FragmentTextNineGridBackgroundSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_text_nine_grid_background_setting, root, attachToRoot);
    }

    @NonNull
    public static FragmentTextNineGridBackgroundSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_text_nine_grid_background_setting, null, false);
    }

    /**
     * Returns any binding already on view rather than creating another.
     */
    public static FragmentTextNineGridBackgroundSettingBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
