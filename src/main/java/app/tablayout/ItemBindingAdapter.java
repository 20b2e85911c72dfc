package app.tablayout;

import android.view.View;
import android.widget.TextView;

import com.zhengsr.tablib.view.adapter.TabFlowAdapter;

import java.util.List;

/**
 * Tab adapter of a TabFlowLayout: each tab is bound by onBindTab, a click on a tab goes to
 * onTabClick, and a change of selection to onTabSelected.
 */
public class ItemBindingAdapter extends TabFlowAdapter {
    public ItemBindingAdapter(int layoutId, List data) {
        super(layoutId, data);
    }

    @Override
    public void bindView(View view, Object data, int position) {
        onBindTab(view, data, position);
    }

    public void onBindTab(View view, Object item, int position) {
    }

    @Override
    public void onItemClick(View view, Object data, int position) {
        onTabClick(view, data, position);
    }

    public void onTabClick(View view, Object item, int position) {
    }

    @Override
    public void onItemSelectState(View view, boolean isSelected) {
        onTabSelected(view, isSelected);
    }

    public void onTabSelected(View view, boolean selected) {
    }

    /** Colours the text view viewId of the tab, when the tab has one. */
    public void setTextColor(View tabView, int viewId, int color) {
        View view = tabView.findViewById(viewId);
        if (view instanceof TextView) {
            ((TextView) view).setTextColor(color);
        }
    }
}
