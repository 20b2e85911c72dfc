/*
 * Exposes the views of the friends circle signature layout as final fields. A binding can be
 * obtained in three ways: by inflating the layout with a parent, by inflating it without one, or
 * by binding a view that is already inflated. A subclass finds the six views by id and passes them
 * in through the protected constructor.
 */
package com.priderix.avatar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.priderix.avatar.R;

public abstract class ActivityFriendsCircleSignatureBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout relativeLayout;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final EditText editText;

    @NonNull
    public final Button button;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView signaturePreview;

    /**
     * Each field is assigned once here and never changes afterwards. _localFieldCount tells the
     * base class how many observable fields to track.
     */
    protected ActivityFriendsCircleSignatureBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout relativeLayout, ImageView imageView, EditText editText, Button button, RecyclerView recyclerView, TextView signaturePreview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.relativeLayout = relativeLayout;
        this.imageView = imageView;
        this.editText = editText;
        this.button = button;
        this.recyclerView = recyclerView;
        this.signaturePreview = signaturePreview;
    }

    @NonNull
    public static ActivityFriendsCircleSignatureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root only supplies layout params unless attachToRoot is true, in which case the inflated
        // layout is also added to it.
        return DataBindingUtil.inflate(inflater, R.layout.activity_friends_circle_signature, root, attachToRoot);
    }

    @NonNull
    public static ActivityFriendsCircleSignatureBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent there is nothing to resolve the root's layout_ attributes against, and
        // the caller has to attach the view itself.
        return DataBindingUtil.inflate(inflater, R.layout.activity_friends_circle_signature, null, false);
    }

    public static ActivityFriendsCircleSignatureBinding bind(@NonNull View view) {
        // view must be the root of this layout. If a binding is already stored on it, that binding
        // is returned instead of a new one.
        return DataBindingUtil.bind(view);
    }
}
