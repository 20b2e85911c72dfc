/*
 * A set of ten tool entries inflated from layout_hot_tools_one. Each entry view gets a
 * HotToolsOneClickListener built with this view and an index, from 0 for tool_hair_remove up to 9
 * for tool_face_change. ClickUtils.applySingleDebouncing wraps each listener, so repeated taps on
 * the same entry within 500 ms are dropped. The host supplies a HotToolsOneListener through the
 * setter; that interface has ten methods, matching the ten entries in count.
 */
package com.priderix.avatar.view.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ClickUtils;
import com.priderix.avatar.R;

import app.avatar.callback2.HotToolsOneClickListener;

/**
 * 热门工具View
 */
public class HotToolsOneView extends FrameLayout {

    /**
     * Null until setHotToolsOneViewClickListener is called. The click listeners hold this view, so
     * a listener set after construction is still reachable through it.
     */
    public HotToolsOneListener toolClickListener;

    public HotToolsOneView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public HotToolsOneView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public HotToolsOneView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public final void initView(Context context) {
        // Attached to this view, so every lookup below searches the inflated children.
        View rootView = LayoutInflater.from(context).inflate(R.layout.layout_hot_tools_one , this);

        // Each view gets its own 500 ms window, and the indices run 0 through 9 in the order
        // registered here.
        ClickUtils.applySingleDebouncing(rootView.findViewById(R.id.tool_hair_remove), 500L, new HotToolsOneClickListener(this, 0));
        ClickUtils.applySingleDebouncing(rootView.findViewById(R.id.tool_beautify), 500L, new HotToolsOneClickListener(this, 1));
        ClickUtils.applySingleDebouncing(rootView.findViewById(R.id.tool_hair_color), 500L, new HotToolsOneClickListener(this, 2));
        ClickUtils.applySingleDebouncing(rootView.findViewById(R.id.tool_hair_style), 500L, new HotToolsOneClickListener(this, 3));
        ClickUtils.applySingleDebouncing(rootView.findViewById(R.id.tool_stylizing), 500L, new HotToolsOneClickListener(this, 4));
        ClickUtils.applySingleDebouncing(rootView.findViewById(R.id.tool_bubble), 500L, new HotToolsOneClickListener(this, 5));
        ClickUtils.applySingleDebouncing(rootView.findViewById(R.id.tool_improve_pixel), 500L, new HotToolsOneClickListener(this, 6));
        ClickUtils.applySingleDebouncing(rootView.findViewById(R.id.tool_sketch), 500L, new HotToolsOneClickListener(this, 7));
        ClickUtils.applySingleDebouncing(rootView.findViewById(R.id.tool_comic), 500L, new HotToolsOneClickListener(this, 8));
        ClickUtils.applySingleDebouncing(rootView.findViewById(R.id.tool_face_change), 500L, new HotToolsOneClickListener(this, 9));
    }

    public void setHotToolsOneViewClickListener(HotToolsOneListener clickListener){
        this.toolClickListener = clickListener;
    }

    /**
     * Ten callbacks, equal in count to the ten indices registered in initView.
     */
    public interface HotToolsOneListener{

        void onFirstToolClick();

        void onSecondToolClick();

        void onThirdToolClick();

        void onFourthToolClick();

        void onFifthToolClick();

        void onSixthToolClick();

        void onSeventhToolClick();

        void onEighthToolClick();

        void onNinthToolClick();

        void onTenthToolClick();
    }
}
