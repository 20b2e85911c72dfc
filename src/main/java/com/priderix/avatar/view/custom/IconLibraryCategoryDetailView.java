/*
 * Shows icon images in a four-column grid, and its host context must implement the nested click
 * interface. Callers push a list into the adapter through setIconLibraryCategoryDetailData. Item
 * clicks from the adapter go through a MultiTargetListener built around this view.
 */
package com.priderix.avatar.view.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.listener.MultiTargetListener;
import app.avatar2.AvatarIconCategory;

import com.priderix.avatar.view.adapter.IconLibraryCategoryDetailAdapter;

import java.util.List;

public class IconLibraryCategoryDetailView extends FrameLayout {

    public IconLibraryCategoryDetailAdapter adapter;
    public  OnItemClickListener listener;

    public IconLibraryCategoryDetailView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public IconLibraryCategoryDetailView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public IconLibraryCategoryDetailView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public final void init(Context context) {
        // The host check runs before any inflation. A context that does not itself implement
        // OnItemClickListener makes construction fail with a RuntimeException, and a wrapper
        // around such a host fails too, because instanceof only looks at the object it is given.
        if (context instanceof OnItemClickListener) {
            listener = (OnItemClickListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
        View inflate = LayoutInflater.from(context).inflate(2131493556, this, true);
        RecyclerView recyclerView = inflate.findViewById(2131298029);
        // Four columns per row.
        GridLayoutManager layoutManager = new GridLayoutManager(context, 4);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new IconLibraryCategoryDetailAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new MultiTargetListener(this));
    }

    public void setIconLibraryCategoryDetailData(List<AvatarIconCategory.AvatarIconImage> imageList) {

        // Replaces whatever the adapter showed with this list. The adapter is created in init,
        // which every constructor runs, so it is never null here.
        adapter.setList(imageList);

    }

    /**
     * The host activity or other context implements this and is stored as the listener during
     * init.
     */
    public interface OnItemClickListener {
        void onIconClick(AvatarIconCategory.AvatarIconImage data);
    }
}
