/*
 * Binds sticker categories into tabs: each tab shows the category's short name, a tap moves the
 * sticker fragment's pager to the same position, and selection changes the label colour.
 */
package app.avatar.callbacks;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import app.avatar2.AvatarDiyCategory;
import app.tablayout.ItemBindingAdapter;

import com.priderix.avatar.view.fragment.EditStickerFragment;

import java.util.List;

public class EditStickerAdapter2 extends ItemBindingAdapter {
    public final EditStickerFragment fragment ;

    public EditStickerAdapter2(EditStickerFragment fragment2, int layoutResId, List data) {
        super(layoutResId, data);
        this.fragment = fragment2;
    }

    @Override
    public void onBindTab(View view, Object obj, int i) {
        String categoryNameShort = ((AvatarDiyCategory) obj).getNameShort();
        TextView textView = (TextView) view.findViewById(2131298391);
        // If the tab layout has no such text view, the name is not shown.
        if (textView != null) {
            textView.setText(categoryNameShort);
        }
    }

    @Override
    public void onTabClick(View view, Object obj, int i) {
        AvatarDiyCategory diyCategory = (AvatarDiyCategory) obj;
        // Tab index and pager index are taken as equal, so both lists need the same order.
        this.fragment.binding.viewPager.setCurrentItem(i);
    }

    @Override
    public void onTabSelected(View view, boolean z) {
        // The first colour marks the selected tab and the second the rest, both set on the same
        // label view.
        if (z) {
            setTextColor(view, 2131298391, Color.parseColor("#ffef8383"));
        } else {
            setTextColor(view, 2131298391, Color.parseColor("#ffbfbfbf"));
        }
    }
}
