/*
 * Clickable text span whose text and background colors follow a pressed flag that
 * LinkTouchMovementMethod sets; subclasses supply the click action.
 */
package textlink;

import android.text.TextPaint;
import android.text.style.ClickableSpan;

public abstract class TouchableSpan extends ClickableSpan {

  public boolean pressed;
  public int normalColor;
  public int pressedColor;
  public int pressedBackground;

  public TouchableSpan(int normalColor, int pressedColor, int pressedBackground) {
    this.normalColor = normalColor;
    this.pressedColor = pressedColor;
    this.pressedBackground = pressedBackground;
  }

  @Override
  public void updateDrawState(TextPaint ds) {
    super.updateDrawState(ds);
    ds.setColor(pressed ? pressedColor : normalColor);
    // When not pressed the background is fully transparent, and underlining is always turned off.
    ds.bgColor = pressed ? pressedBackground : 0x00000000;
    ds.setUnderlineText(false);
  }
}
