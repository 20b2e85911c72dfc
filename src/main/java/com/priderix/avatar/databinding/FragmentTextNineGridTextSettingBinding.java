/*
 * Exposes the text input and the RecyclerView of the fragment_text_nine_grid_text_setting layout,
 * built through DataBindingUtil, which supplies the concrete subclass that fills these fields.
 * Callers get an instance from either inflate overload, or from bind on a root that is already
 * inflated, and then read editInput and recyclerView directly.
 */
package com.priderix.avatar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.priderix.avatar.R;

public abstract class FragmentTextNineGridTextSettingBinding extends ViewDataBinding {

    @NonNull
    public final EditText editInput;

    @NonNull
    public final RecyclerView recyclerView;

    protected FragmentTextNineGridTextSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText editInput, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editInput = editInput;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static FragmentTextNineGridTextSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_text_nine_grid_text_setting, root, attachToRoot);
    }

    @NonNull
    public static FragmentTextNineGridTextSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing null as the parent and false means the view comes back detached, with no layout
        // params taken from a container.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_text_nine_grid_text_setting, null, false);
    }

    public static FragmentTextNineGridTextSettingBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
