/*
 * Movement method that gives TouchableSpan links a pressed state. A down event marks the span
 * under the finger as pressed and selects its text, and moving off that span drops the press. The
 * final event goes to LinkMovementMethod only if the press survived, so a click fires only when
 * the finger lifts on the span where it went down.
 */
package textlink;

import android.graphics.Color;
import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.view.MotionEvent;
import android.widget.TextView;

public class LinkTouchMovementMethod extends LinkMovementMethod {

  public TouchableSpan pressedSpan;

  public final TouchableSpan findClickedSpan(TextView widget, Spannable buffer, MotionEvent event) {
    int x = (int) event.getX();
    int y = (int) event.getY();

    // Touch coordinates are moved into layout space: padding is subtracted and scroll added before
    // looking up the line and character offset under the finger.
    x -= widget.getTotalPaddingLeft();
    y -= widget.getTotalPaddingTop();

    x += widget.getScrollX();
    y += widget.getScrollY();

    Layout layout = widget.getLayout();
    int line = layout.getLineForVertical(y);
    int off = layout.getOffsetForHorizontal(line, x);

    // getSpans with equal start and end returns the spans covering that offset; if several
    // overlap, the first is used.
    TouchableSpan[] link = buffer.getSpans(off, off, TouchableSpan.class);
    return link.length > 0 ? link[0] : null;
  }

  @Override
  public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
    if (event.getAction() == MotionEvent.ACTION_DOWN) {
      pressedSpan = findClickedSpan(widget, buffer, event);
      new StringBuilder("onTouchEvent: ").append(pressedSpan);
      if (pressedSpan != null) {
        widget.setBackgroundColor(Color.TRANSPARENT);
        pressedSpan.pressed = true;
        Selection.setSelection(buffer,buffer.getSpanStart(pressedSpan), buffer.getSpanEnd(pressedSpan));
      }else{
        //text的点击区域背景
        int bgColor=Color.parseColor("#33EA8F82");
        widget.setBackgroundColor(bgColor);
      }
    } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
      TouchableSpan touchedSpan = findClickedSpan(widget, buffer, event);
      if (pressedSpan != null && touchedSpan != pressedSpan) {
        pressedSpan.pressed = false;
        pressedSpan = null;
        Selection.removeSelection(buffer);
      }
    } else {
      if (pressedSpan != null) {
        pressedSpan.pressed = false;
        super.onTouchEvent(widget, buffer, event);
      }
      pressedSpan = null;
      Selection.removeSelection(buffer);
      widget.setBackgroundColor(Color.TRANSPARENT);
    }
    // Every event is reported as handled.
    return true;
  }
}
