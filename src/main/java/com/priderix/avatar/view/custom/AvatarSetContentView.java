/*
 * Shows the images of one AvatarSet in a three-column grid backed by AvatarSetContentAdapter. At
 * construction the hosting Context is cast to ItemClickListener. A ClickDispatcher, given this
 * view and the grid's layout manager, becomes the adapter's item click handler. setData then
 * stores the set and hands its image list to the adapter.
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

import com.priderix.avatar.R;
import com.priderix.avatar.view.adapter.AvatarSetContentAdapter;

import callerix.nav.ClickDispatcher;

import app.avatar2.AvatarSet;

/**
 * 头像套图单个内容显示.
 */
public class AvatarSetContentView extends FrameLayout {

    public static final int DEFAULT_VIEW_TYPE = 0;

    public ItemClickListener itemClickListener;

    public AvatarSetContentAdapter adapter;

    public AvatarSet avatarSet;

    public AvatarSetContentView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public AvatarSetContentView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public AvatarSetContentView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public final void initView(Context context){

        // The view must be created with a Context that implements ItemClickListener; otherwise
        // this cast throws ClassCastException during construction.
        itemClickListener = (ItemClickListener) context;

        View rootView = LayoutInflater.from(context).inflate(R.layout.layout_avatar_set_content , this);

        RecyclerView listView = rootView.findViewById(R.id.list_set_content);
        // Three columns, so position 3, the fourth item, starts the second row.
        GridLayoutManager layoutManager = new GridLayoutManager(context , 3);
        listView.setLayoutManager(layoutManager);

        adapter = new AvatarSetContentAdapter();
        listView.setAdapter(adapter);

        adapter.setOnItemClickListener(new ClickDispatcher(AvatarSetContentView.this , layoutManager));

    }

    /**
     * set must not be null. It is kept in avatarSet, the same type that onItemClick reports along
     * with the position and the view.
     */
    public void setData(AvatarSet set){
        avatarSet = set;
        adapter.setList(set.getImages());
    }

    /**
     *  回调点击事件
     */
    public interface ItemClickListener{
        void onItemClick(int itemPosition , View view , AvatarSet set);
    }

}
