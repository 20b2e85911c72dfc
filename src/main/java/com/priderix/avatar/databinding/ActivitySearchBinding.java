/*
 * Gives typed access to the views of the activity_search layout and creates that binding either by
 * inflating the layout or by attaching to a view already inflated from it. Each public field is
 * assigned once in the constructor from the views a subclass passes in. The three search fields
 * all hold the one EditText passed as searchEditText, so text, listeners or focus set through any
 * of them reach the same view.
 */
package com.priderix.avatar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.priderix.avatar.R;

public abstract class ActivitySearchBinding extends ViewDataBinding {

    @NonNull
    public final ImageView firstImage;

    @NonNull
    public final EditText searchEditText;
    public final EditText editSearch;
    public final EditText etSearch;

    @NonNull
    public final TextView firstTextView;

    @NonNull
    public final LinearLayout contentLayout2;

    @NonNull
    public final TextView secondTextView;

    @NonNull
    public final RecyclerView firstRecyclerView;

    @NonNull
    public final RecyclerView secondRecyclerView;

    @NonNull
    public final FrameLayout adContainer;

    /**
     * Eight views arrive by position and land in the field of the same name. Two RecyclerViews and
     * two TextViews sit among them, so a call with a pair swapped still compiles but gives each
     * name the other view.
     */
    protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView firstImage, EditText searchEditText, TextView firstTextView, LinearLayout contentLayout2, TextView secondTextView, RecyclerView firstRecyclerView, RecyclerView secondRecyclerView, FrameLayout adContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstImage = firstImage;
        this.searchEditText = searchEditText;
        this.editSearch = searchEditText;
        this.etSearch = searchEditText;
        this.firstTextView = firstTextView;
        this.contentLayout2 = contentLayout2;
        this.secondTextView = secondTextView;
        this.firstRecyclerView = firstRecyclerView;
        this.secondRecyclerView = secondRecyclerView;
        this.adContainer = adContainer;
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes parent and attachToRoot straight to DataBindingUtil. With attachToRoot false, the
        // parent only supplies layout parameters and the caller adds the returned root view
        // itself.
        return DataBindingUtil.inflate(inflater, R.layout.activity_search, root, attachToRoot);
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with false leaves the root view unattached and without layout parameters
        // from any parent.
        return DataBindingUtil.inflate(inflater, R.layout.activity_search, null, false);
    }

    public static ActivitySearchBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
