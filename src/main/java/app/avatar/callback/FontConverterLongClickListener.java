/*
 * Returns true for every long press, which consumes it so no further long-click handling runs. It
 * keeps no reference to the activity passed in.
 */
package app.avatar.callback;

import android.view.View;

import com.priderix.avatar.view.activity.FontConverterDetailActivity;

/**
 * 长按监听——消费长按事件
 */
public class FontConverterLongClickListener implements View.OnLongClickListener {

    public FontConverterLongClickListener(FontConverterDetailActivity activity) {
    }

    @Override
    public boolean onLongClick(View v) {
        return true;
    }
}
