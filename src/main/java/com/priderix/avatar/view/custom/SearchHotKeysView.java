/*
 * Lays out hot search keys as chips that wrap onto new lines, using a flexbox layout manager
 * inside a RecyclerView. An empty-state view sits beside the list, and its click listener is given
 * the RecyclerView. Item clicks from the adapter go through a MultiTargetListener built around
 * this view. setHotSearchListener stores a listener whose interface declares no methods.
 */
package com.priderix.avatar.view.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.listener.ExtraClickListener;
import app.listener.MultiTargetListener;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.priderix.avatar.core.ui.view.EmptyDataView;
import com.priderix.avatar.view.adapter.SearchHotKeysAdapter;

public class SearchHotKeysView extends FrameLayout {

    public SearchHotKeysAdapter adapter;
    public OnHotSearchListener listener;

    public EmptyDataView emptyView;

    public SearchHotKeysView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public SearchHotKeysView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SearchHotKeysView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public final void init(Context context) {

        // Inflating with attachToRoot true makes this FrameLayout the parent, which is why
        // findViewById can be called on the view itself right after.
        LayoutInflater.from(context).inflate(2131493577, this, true);
        RecyclerView recyclerView = findViewById(2131298027);
        emptyView = findViewById(2131298640);
        emptyView.setOnClickListener(new ExtraClickListener(this, recyclerView));

        // Keys run left to right and wrap onto the next line when a row fills, so keys of
        // different widths pack without fixed columns.
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(getContext(), FlexDirection.ROW, FlexWrap.WRAP);
        recyclerView.setLayoutManager(layoutManager);
        layoutManager.setFlexWrap(1);
        adapter = new SearchHotKeysAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new MultiTargetListener(this));
    }

    public void setHotSearchListener(OnHotSearchListener listener) {
        this.listener = listener;
    }

    public interface OnHotSearchListener {
    }
}
