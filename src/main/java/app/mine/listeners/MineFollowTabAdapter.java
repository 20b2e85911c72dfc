/*
 * Binds the Integer items of MineFollowFransFragment's tab strip. When a tab is chosen, it moves
 * the fragment's ViewPager to that page and recolors the two labels the same way
 * MineFollowPageListener does.
 */
package app.mine.listeners;

import android.graphics.Color;
import android.view.View;

import ca.ItemBindingAdapter;

import com.priderix.avatar.view.fragment.mine.MineFollowFransFragment;

import java.util.List;

public class MineFollowTabAdapter extends ItemBindingAdapter {

    public final MineFollowFransFragment fragment;

    public MineFollowTabAdapter(MineFollowFransFragment fragment,
                                int layoutId,
                                List<Integer> data) {
        super(layoutId, data);
        this.fragment = fragment;
    }

    @Override
    public void convert(View itemView, Object item, int position) {
        // Each item is an Integer, bound into one fixed child view of the item layout.
        bindItem(itemView, 2131298585, (Integer) item);
    }

    @Override
    public void onPageSelected(View itemView, Object item, int position) {
        Integer integer = (Integer) item;
        // The pager moves before the labels are recolored; positions other than 0 and 1 only move
        // the pager.
        fragment.binding.viewPager.setCurrentItem(position);
        if (position == 0) {
            fragment.binding.firstTextView.setTextColor(Color.parseColor("#000000"));
            fragment.binding.secondTextView.setTextColor(Color.parseColor("#C0C0C0"));
        }
        if (position == 1) {
            fragment.binding.firstTextView.setTextColor(Color.parseColor("#C0C0C0"));
            fragment.binding.secondTextView.setTextColor(Color.parseColor("#000000"));
        }
    }
}
