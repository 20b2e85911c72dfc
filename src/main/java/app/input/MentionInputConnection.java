/*
 * Wraps an editor's input connection so that one backspace can remove a whole mention range. A
 * one-character deleteSurroundingText becomes a DEL press and release, and sendKeyEvent asks the
 * AitEditText for a range at the selection, then deletes that range in one step and toggles the
 * view's selected flag.
 */
package app.input;

import android.view.KeyEvent;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;

import com.priderix.avatar.core.ui.view.ait.AitEditText;

import java.util.List;

import text.range.FormattedRange;
import text.range.TextSpan;

public class MentionInputConnection extends InputConnectionWrapper {
    public final AitEditText editText;
    public final List<FormattedRange> mentions;

    public MentionInputConnection(InputConnection inputConnection, boolean fullEditor, AitEditText editText) {
        super(inputConnection, fullEditor);
        this.editText = editText;
        // Shares the editor's own list reference, not a copy; a null list turns range handling off
        // in sendKeyEvent.
        this.mentions = editText.mentionRanges;
    }

    @Override
    public boolean deleteSurroundingText(int beforeLength, int afterLength) {
        // Only a one-character delete before the cursor is rerouted. The release is sent only if
        // the press returned true.
        if (beforeLength != 1 || afterLength != 0) {
            return super.deleteSurroundingText(beforeLength, afterLength);
        }
        // 单个字符的删除转成退格按键，交给 sendKeyEvent 处理
        return sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))
                && sendKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL));
    }

    @Override
    public boolean sendKeyEvent(KeyEvent keyEvent) {
        if (keyEvent.getAction() != KeyEvent.ACTION_DOWN || keyEvent.getKeyCode() != KeyEvent.KEYCODE_DEL) {
            return super.sendKeyEvent(keyEvent);
        }

        if (this.mentions != null) {
            int selectionStart = editText.getSelectionStart();
            int selectionEnd = editText.getSelectionEnd();
            TextSpan span;
            if ((span = editText.findRange(selectionStart, selectionEnd)) != null) {
                // When the cursor is at the range start, or the view is already selected, the flag
                // is cleared and a normal delete follows.
                if (!editText.isSelected() && selectionStart != span.getStart()) {
                    editText.setSelected(true);
                    // This branch runs when the range's end lies past the current text length; the
                    // range is shifted by -1 before the delete.
                    if (span.getEnd() > editText.getText().length() && editText.getText().length() > 0) {
                        span.shift(-1);
                    }
                    editText.getText().delete(span.getStart(), span.getEnd());
                    return true;
                }
                editText.setSelected(false);
            } else {
                editText.setSelected(false);
            }
        }
        return super.sendKeyEvent(keyEvent);
    }
}
