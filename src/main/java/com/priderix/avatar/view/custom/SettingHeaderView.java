/*
 * Builds a settings header: a tappable row that reports to OnHeaderClickListener, and a horizontal
 * list of collection images fed by setNewData. Item taps in the list go to a CallbackHandler built
 * around this view. Until setViewOnclickListener is called, taps on the row are ignored.
 */
package com.priderix.avatar.view.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.avatar.callback2.CallbackHandler;
import app.avatar2.AvatarCollectionImage;

import com.priderix.avatar.view.adapter.CollectionAdapter;

import java.util.List;

public class SettingHeaderView extends FrameLayout {

    public CollectionAdapter adapter;
    public RecyclerView recyclerView;
    public OnHeaderClickListener listener;

    public SettingHeaderView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public SettingHeaderView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SettingHeaderView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public final void init(Context context) {
        // The two-argument inflate attaches to this view because the root is not null, so the
        // returned view is this FrameLayout and the lookups search the inflated content.
        View inflate = LayoutInflater.from(context).inflate(2131493583, this);

        RelativeLayout rlLayout = inflate.findViewById(2131298068);
        rlLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Reading the field at click time means a listener set after init still receives
                // clicks, and a tap before any listener is set does nothing.
                if (listener != null) {
                    listener.onHeaderClick();
                }
            }
        });

        recyclerView = inflate.findViewById(2131298013);
        // A horizontal, non-reversed list, so the collection scrolls sideways inside the header.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new CollectionAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new CallbackHandler(this));
    }

    public void setNewData(List<AvatarCollectionImage> mCollections) {
        // An empty list only hides the RecyclerView and leaves the adapter's previous items in
        // place. Passing null throws, because size() is called on it directly.
        if (mCollections.size() > 0) {
            recyclerView.setVisibility(VISIBLE);
            adapter.setList(mCollections);
        } else {
            recyclerView.setVisibility(GONE);
        }
    }

    public void setViewOnclickListener(OnHeaderClickListener clickListener) {
        this.listener = clickListener;
    }

    public interface OnHeaderClickListener {
        void onHeaderClick();
    }


}
