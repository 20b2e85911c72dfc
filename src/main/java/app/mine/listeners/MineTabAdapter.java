package app.mine.listeners;

import android.view.View;

import ca.ItemBindingAdapter;

import com.priderix.avatar.view.fragment.mine.MineFragment;

import java.util.List;

/**
 * Tab strip for the mine pager. Selecting a tab only moves viewPager, with no label
 * recoloring, unlike MineFollowTabAdapter.
 */
public class MineTabAdapter extends ItemBindingAdapter {

    public final MineFragment fragment;

    public MineTabAdapter(MineFragment fragment,
                          int layoutId,
                          List<Integer> data) {
        super(layoutId, data);
        this.fragment = fragment;
    }

    @Override
    public void convert(View itemView, Object item, int position) {
        bindItem(itemView, 2131298585, (Integer) item);
    }

    @Override
    public void onPageSelected(View itemView, Object item, int position) {
        Integer integer = (Integer) item;
        fragment.binding.viewPager.setCurrentItem(position);
    }
}
