/*
 * Declares the typed view fields of the avatar search layout and the static entry points that
 * inflate or bind it. The constructor receives one reference per view from the concrete subclass
 * and stores it. Some views are stored under several names: the EditText is reachable as
 * searchInput, editSearch, searchEditText and etSearch, and the result list as resultView and
 * searchResultView. Each inflate overload passes the fragment_avatar_search layout id to
 * DataBindingUtil, which supplies the concrete class.
 */
package com.priderix.avatar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.priderix.avatar.R;
import com.priderix.avatar.view.custom.SearchHotKeysView;
import com.priderix.avatar.view.custom.SearchResultView;
import com.priderix.avatar.view.custom.SearchWaitView;

public abstract class FragmentAvatarSearchBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout searchContainer;

    @NonNull
    public final RelativeLayout relativeContainer;

    @NonNull
    public final EditText searchInput;
    public final EditText editSearch;
    public final EditText searchEditText;
    @NonNull
    public final EditText etSearch;

    @NonNull
    public final ImageView clearIcon;

    @NonNull
    public final TextView cancelText;

    @NonNull
    public final SearchHotKeysView hotKeysView;

    @NonNull
    public final SearchResultView resultView;
    /**
     * Alias of resultView, assigned the same reference in the constructor.
     */
    public final SearchResultView searchResultView;

    @NonNull
    public final SearchWaitView waitView;

    @NonNull
    public final FrameLayout adContainer;

    protected FragmentAvatarSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout searchContainer, RelativeLayout relativeContainer, EditText searchInput, ImageView clearIcon, TextView cancelText, SearchHotKeysView hotKeysView, SearchResultView resultView, SearchWaitView waitView, FrameLayout adContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchContainer = searchContainer;
        this.relativeContainer = relativeContainer;
        this.searchInput = searchInput;
        // The aliases share one view, so text or listeners set through any of them affect the
        // single EditText.
        this.editSearch = searchInput;
        this.searchEditText = searchInput;
        this.etSearch = searchInput;
        this.clearIcon = clearIcon;
        this.cancelText = cancelText;
        this.hotKeysView = hotKeysView;
        this.resultView = resultView;
        this.searchResultView = resultView;
        this.waitView = waitView;
        this.adContainer = adContainer;
    }

    @NonNull
    public static FragmentAvatarSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_avatar_search, root, attachToRoot);
    }

    @NonNull
    public static FragmentAvatarSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout params are not generated from a container, and the
        // view is returned unattached.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_avatar_search, null, false);
    }

    /**
     * Returns the binding already attached to this root if there is one, otherwise creates it.
     */
    public static FragmentAvatarSearchBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
