/*
 * Exposes the container, image, text input, radio controls, button and list of the
 * fragment_text_nine_grid layout as final fields and offers static factories that inflate the
 * layout or bind an existing view from it. FragmentTextNineGridBindingImpl finds these views and
 * passes them to the protected constructor.
 */
package com.priderix.avatar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.priderix.avatar.R;

public abstract class FragmentTextNineGridBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout relativeLayout;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final EditText editText;

    @NonNull
    public final RadioGroup radioGroup;

    @NonNull
    public final RadioButton radioButton;

    @NonNull
    public final Button button;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Parameters are matched by position, so the subclass must supply views in this order; for
     * example, the RadioButton is the fifth view, right after the RadioGroup.
     */
    protected FragmentTextNineGridBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout relativeLayout, ImageView imageView, EditText editText, RadioGroup radioGroup, RadioButton radioButton, Button button, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.relativeLayout = relativeLayout;
        this.imageView = imageView;
        this.editText = editText;
        this.radioGroup = radioGroup;
        this.radioButton = radioButton;
        this.button = button;
        this.recyclerView = recyclerView;
    }

    /**
     * DataBindingUtil resolves the binding class from the fixed layout id; root contributes layout
     * parameters and is attached to only when attachToRoot is true.
     */
    @NonNull
    public static FragmentTextNineGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_text_nine_grid, root, attachToRoot);
    }

    @NonNull
    public static FragmentTextNineGridBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_text_nine_grid, null, false);
    }

    public static FragmentTextNineGridBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
