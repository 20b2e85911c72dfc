/*
 * Adapter for a tab strip whose items are Integers. Each item is passed to setViewValue together
 * with a fixed view id, and a tab click moves the activity's view pager to the same index, so tab
 * pos always opens page pos.
 */
package app.avatar.callback;

import android.view.View;

import com.priderix.avatar.view.activity.CustomTextActivity;

import java.util.List;

import adapter.ItemBindingAdapter;

public class CustomTextTabAdapter extends ItemBindingAdapter<Integer> {
    public final CustomTextActivity activity;

    public CustomTextTabAdapter(CustomTextActivity activity, int layoutResId, List<Integer> data) {
        super(layoutResId, data);
        this.activity = activity;
    }

    @Override
    public void bindItem(View itemView, Integer item, int pos) {
        setViewValue(itemView, 2131298585, item);
    }

    @Override
    public void switchToPage(View clickView, Integer item, int pos) {
        activity.binding.viewPager.setCurrentItem(pos);
    }
}
