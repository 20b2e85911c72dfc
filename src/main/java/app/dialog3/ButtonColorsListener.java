/*
 * Sets the text colours of an AlertDialog's positive and negative buttons when it is shown. It
 * uses the colours given at construction and reads the buttons from the stored dialog, not from
 * the callback argument.
 */
package app.dialog3;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

public final class ButtonColorsListener implements DialogInterface.OnShowListener {
  public final androidx.appcompat.app.AlertDialog dialog;
  public final int positiveColor;
  public final int negativeColor;

  public ButtonColorsListener(androidx.appcompat.app.AlertDialog dialog, int positiveColor, int negativeColor) {
    this.dialog = dialog; this.positiveColor = positiveColor; this.negativeColor = negativeColor;
  }

  @Override
  public final void onShow(DialogInterface dialogInterface) {
    // The dialog must have both buttons set, because each getButton result is used without a null
    // check.
    dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(positiveColor);
    dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(negativeColor);
  }
}
