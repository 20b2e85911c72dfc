/*
 * Keeps the two tab labels of MineFollowFransFragment in step with its ViewPager: the label for
 * the selected page turns black and the other turns gray. The scroll callbacks are left empty.
 */
package app.mine.listeners;

import android.graphics.Color;

import androidx.viewpager.widget.ViewPager;

import com.priderix.avatar.view.fragment.mine.MineFollowFransFragment;

public class MineFollowPageListener implements ViewPager.OnPageChangeListener {

    public final MineFollowFransFragment fragment;

    public MineFollowPageListener(MineFollowFransFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int position) {
        // Only pages 0 and 1 are handled; any other position leaves both label colors as they
        // were.
        if (position == 0) {
            fragment.binding.firstTextView.setTextColor(Color.parseColor("#000000"));
            fragment.binding.secondTextView.setTextColor(Color.parseColor("#C0C0C0"));
        }
        if (position == 1) {
            fragment.binding.firstTextView.setTextColor(Color.parseColor("#C0C0C0"));
            fragment.binding.secondTextView.setTextColor(Color.parseColor("#000000"));
        }

    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }
}
