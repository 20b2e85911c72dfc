/*
 * Binds frame categories into tabs: each tab shows the category's short name, a tap switches the
 * frame fragment's pager to that tab's position, and selection changes the label colour.
 */
package app.avatar.callbacks;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import app.avatar2.AvatarDiyCategory;
import app.tablayout.ItemBindingAdapter;

import com.priderix.avatar.view.fragment.EditFrameFragment;

import java.util.List;

public class EditFrameAdapter2 extends ItemBindingAdapter {
    public final EditFrameFragment fragment ;

    public EditFrameAdapter2(EditFrameFragment frameFragment, int layoutResId, List data) {
        super( layoutResId, data);
        this.fragment = frameFragment;
    }

    @Override
    public void onBindTab(View view, Object obj, int i) {
        String text = ((AvatarDiyCategory) obj).getNameShort();
        TextView textView = (TextView) view.findViewById(2131298391);
        // The tab layout may lack this text view, in which case binding is skipped.
        if (textView != null) {
            textView.setText(text);
        }
    }

    @Override
    public void onTabClick(View view, Object item, int i) {
        AvatarDiyCategory category = (AvatarDiyCategory) item;
        // The tab position is used directly as the page index, so tabs and pager pages must be in
        // the same order.
        this.fragment.binding.viewPager.setCurrentItem(i);
    }

    @Override
    public void onTabSelected(View v, boolean selected) {
        // Selected tabs get the first colour and unselected ones the second, both applied to the
        // same label view.
        if (selected) {
            setTextColor(v, 2131298391, Color.parseColor("#ffef8383"));
        } else {
            setTextColor(v, 2131298391, Color.parseColor("#ffbfbfbf"));
        }
    }
}
