/*
 * Declares the recommend screen's binding type: a LinearLayout, three TextViews and a
 * RecyclerView, each stored once from the subclass's lookup. It also offers DataBindingUtil
 * factories for fragment_recommend.
 */
package com.priderix.avatar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.priderix.avatar.R;

public abstract class FragmentRecommendBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout layoutCalendar;

    @NonNull
    public final TextView tvDay;

    @NonNull
    public final TextView tvYearMonth;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final RecyclerView recyclerAvatar;

    /**
     * Parameters follow slot order 1 to 5 in the implementation, so the LinearLayout comes first
     * and the RecyclerView last.
     */
    protected FragmentRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout layoutCalendar, TextView tvDay, TextView tvYearMonth, TextView tvDate, RecyclerView recyclerAvatar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutCalendar = layoutCalendar;
        this.tvDay = tvDay;
        this.tvYearMonth = tvYearMonth;
        this.tvDate = tvDate;
        this.recyclerAvatar = recyclerAvatar;
    }

    @NonNull
    public static FragmentRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_recommend, root, attachToRoot);
    }

    @NonNull
    public static FragmentRecommendBinding inflate(@NonNull LayoutInflater inflater) {
        // Calls DataBindingUtil directly with a null parent and no attach rather than going
        // through the three-argument overload. The arguments are the same, and the caller adds the
        // root to a container.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_recommend, null, false);
    }

    /**
     * Returns the binding on this root, creating one if absent.
     */
    public static FragmentRecommendBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
