/*
 * Keeps the left and right buttons of FontConverterDetailActivity in step with the edit text: they
 * are visible whenever the field has text and gone when it is empty.
 */
package app.avatar.callback;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.priderix.avatar.view.activity.FontConverterDetailActivity;

public class FontConverterTextWatcher implements TextWatcher {

    public final FontConverterDetailActivity activity;

    public FontConverterTextWatcher(FontConverterDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // do nothing
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // do nothing
    }

    @Override
    public void afterTextChanged(Editable s) {
        // 编辑框发生变化
        if (s.length() <= 0) {
            // An empty field also drops the stored source text and the chosen style, so a later
            // style tap reads fresh input from the field.
            activity.text = "";
            activity.selectedItem = null;
            activity.binding.leftButton.setVisibility(View.GONE);
            activity.binding.rightButton.setVisibility(View.GONE);
        } else {
            activity.binding.leftButton.setVisibility(View.VISIBLE);
            activity.binding.rightButton.setVisibility(View.VISIBLE);
        }
    }
}
