/*
 * Treats a finger lift over the edit text's right-hand compound drawable as confirming the typed
 * text. If the text is non-empty and differs from the current style's text, it is stored as the
 * view model's selectedName and the style is re-emitted. Whenever a style exists, the saving flag
 * is also reset to false.
 */
package app.avatar.callbacks;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import app.edit.AvatarStyle;

import com.priderix.avatar.view.fragment.AvatarEditFragment;
import com.priderix.avatar.viewmodel.AvatarEditViewModel;

import java.util.Objects;

public final class ClearTextTouchListener implements View.OnTouchListener {
    public final AvatarEditFragment fragment  ;
    public final EditText editText  ;

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        AvatarEditFragment frag = this.fragment;
        EditText edit = this.editText;
        boolean consumed = false;
        int code = AvatarEditFragment.DEFAULT_MODE;
        Objects.requireNonNull(frag);

        int action = event.getAction();
        // Action 1 is MotionEvent.ACTION_UP, so the check runs once per tap, when the finger
        // lifts.
        boolean isUpAction = (action == 1);
        if (isUpAction) {
            int[] location = new int[2];
            edit.getLocationOnScreen(location);
            // The right drawable is index 2 of getCompoundDrawables(). For example, with the view
            // at screen x 100, width 500 and a 48px-wide drawable, any lift at raw x 552 or more
            // counts as a tap on it.
            boolean isClickedOnDrawable = (event.getRawX() >= location[0] + edit.getWidth() - edit.getCompoundDrawables()[2].getBounds().width());
            if (isClickedOnDrawable) {
                String text = edit.getText().toString();
                if (!TextUtils.isEmpty(text)) {
                    AvatarEditViewModel vm = frag.viewModel;
                    AvatarStyle style = (AvatarStyle) vm.textLiveData.getValue();
                    if (style != null) {
                        String styleText = style.getText();
                        // Text equal to the style's text changes nothing, so observers are not
                        // re-triggered.
                        if (!text.equals(styleText)) {
                            vm.selectedName = text;
                            // The same style object is set again only to notify observers; the new
                            // name travels via selectedName.
                            vm.textLiveData.setValue(style);
                        }
                        // The saving flag is reset whether or not the text changed, as long as a
                        // style exists.
                        vm.saving.setValue(false);
                    }
                }
                // Any lift on the drawable is consumed, even with empty text; every other touch
                // returns false so the EditText handles it normally.
                consumed = true;
            }
        }

        return consumed;
    }

    public ClearTextTouchListener(AvatarEditFragment fragment, EditText editText) {
        this.fragment = fragment;
        this.editText = editText;
    }
}
