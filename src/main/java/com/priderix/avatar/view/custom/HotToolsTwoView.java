/*
 * Applies the same pattern to layout_hot_tools_two: ten entries, each with a debounced
 * HotToolsTwoClickListener (500 ms window) holding this view and an index from 0 for
 * tool_remove_bg to 9 for tool_drawing_requirement. The tool_old_photo entry, index 7, is hidden
 * at construction but still gets its listener. The host's HotToolsTwoListener arrives through a
 * setter that uses the same method name as the first tool view.
 */
package com.priderix.avatar.view.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ClickUtils;
import com.priderix.avatar.R;

import app.avatar.callback2.HotToolsTwoClickListener;

/**
 * 热门工具View
 */
public class HotToolsTwoView extends FrameLayout {

    /**
     * Null until the setter is called; the click listeners reach it through the this reference
     * they hold.
     */
    public HotToolsTwoListener toolClickListener;

    public HotToolsTwoView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public HotToolsTwoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public HotToolsTwoView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public final void initView(Context context) {
        View rootView = LayoutInflater.from(context).inflate(R.layout.layout_hot_tools_two , this);

        // Each entry gets its own 500 ms debounce window, with indices 0 through 9 in the order
        // registered here.
        ClickUtils.applySingleDebouncing(rootView.findViewById(R.id.tool_remove_bg), 500L, new HotToolsTwoClickListener(this, 0));
        ClickUtils.applySingleDebouncing(rootView.findViewById(R.id.tool_clothes_changer), 500L, new HotToolsTwoClickListener(this, 1));
        ClickUtils.applySingleDebouncing(rootView.findViewById(R.id.tool_portrait_photo), 500L, new HotToolsTwoClickListener(this, 2));
        ClickUtils.applySingleDebouncing(rootView.findViewById(R.id.tool_id_photo), 500L, new HotToolsTwoClickListener(this, 3));
        ClickUtils.applySingleDebouncing(rootView.findViewById(R.id.tool_objects_removal), 500L, new HotToolsTwoClickListener(this, 4));
        ClickUtils.applySingleDebouncing(rootView.findViewById(R.id.tool_wrinkle), 500L, new HotToolsTwoClickListener(this, 5));
        ClickUtils.applySingleDebouncing(rootView.findViewById(R.id.tool_puppy), 500L, new HotToolsTwoClickListener(this, 6));

        // Cast to TextView, so the layout must declare this id as a TextView or a subclass of it.
        TextView mEightHotToolsTextView = (TextView) rootView.findViewById(R.id.tool_old_photo);
        // INVISIBLE keeps the entry's space in the layout, so the other entries do not shift, and
        // a hidden view receives no touches; index 7 can fire only if the view is made visible
        // again.
        mEightHotToolsTextView.setVisibility(View.INVISIBLE);
        ClickUtils.applySingleDebouncing(mEightHotToolsTextView, 500L, new HotToolsTwoClickListener(this, 7));

        ClickUtils.applySingleDebouncing(rootView.findViewById(R.id.tool_ocr), 500L, new HotToolsTwoClickListener(this, 8));
        ClickUtils.applySingleDebouncing(rootView.findViewById(R.id.tool_drawing_requirement), 500L, new HotToolsTwoClickListener(this, 9));
    }

    /**
     * Despite its name, this takes a HotToolsTwoListener and stores it in toolClickListener.
     */
    public void setHotToolsOneViewClickListener(HotToolsTwoListener clickListener){
        this.toolClickListener = clickListener;
    }

    /**
     * Ten callbacks, equal in count to the ten indices registered in initView, including the
     * hidden index 7.
     */
    public interface HotToolsTwoListener{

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
