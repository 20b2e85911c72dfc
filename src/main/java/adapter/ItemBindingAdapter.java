package adapter;

import android.view.View;
import android.widget.TextView;

import com.zhengsr.tablib.view.adapter.TabFlowAdapter;

import java.util.List;

/**
 * Tab adapter of a TabFlowLayout: each tab is bound by bindItem (or convert), and a click on a
 * tab goes to switchToPage. The items are string resource ids shown in a text view of the tab.
 */
public class ItemBindingAdapter<T> extends TabFlowAdapter<T> {
    public ItemBindingAdapter(int layoutId, List<T> data) {
        super(layoutId, data);
    }

    @Override
    public void bindView(View view, T data, int position) {
        bindItem(view, data, position);
    }

    public void bindItem(View itemView, T item, int position) {
        convert(itemView, item, position);
    }

    public void convert(View itemView, T item, int position) {
    }

    @Override
    public void onItemClick(View view, T data, int position) {
        switchToPage(view, data, position);
    }

    public void switchToPage(View clickView, T item, int position) {
    }

    /** Shows the string resource textRes in the text view viewId of the tab. */
    public void setViewValue(View itemView, int viewId, Integer textRes) {
        View view = itemView.findViewById(viewId);
        if (view instanceof TextView && textRes != null) {
            ((TextView) view).setText(textRes);
        }
    }

    public void setText(View itemView, int viewId, int textRes) {
        setViewValue(itemView, viewId, textRes);
    }
}
