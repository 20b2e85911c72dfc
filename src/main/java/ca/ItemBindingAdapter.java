package ca;

import android.view.View;
import android.widget.TextView;

import com.zhengsr.tablib.view.adapter.TabFlowAdapter;

import java.util.List;

/**
 * Tab adapter of a TabFlowLayout: each tab is bound by convert, and a click on a tab goes to
 * onPageSelected. The items are string resource ids shown in a text view of the tab.
 */
public class ItemBindingAdapter extends TabFlowAdapter {
    public ItemBindingAdapter(int layoutId, List data) {
        super(layoutId, data);
    }

    @Override
    public void bindView(View view, Object data, int position) {
        convert(view, data, position);
    }

    public void convert(View itemView, Object item, int position) {
    }

    @Override
    public void onItemClick(View view, Object data, int position) {
        onPageSelected(view, data, position);
    }

    public void onPageSelected(View itemView, Object item, int position) {
    }

    /** Shows the string resource textRes in the text view viewId of the tab. */
    public void bindItem(View itemView, int viewId, Integer textRes) {
        View view = itemView.findViewById(viewId);
        if (view instanceof TextView && textRes != null) {
            ((TextView) view).setText(textRes);
        }
    }
}
