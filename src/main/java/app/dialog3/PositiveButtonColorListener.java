/*
 * Sets the text colour of the stored AlertDialog's positive button once the dialog is shown.
 */
package app.dialog3;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

public final class PositiveButtonColorListener implements DialogInterface.OnShowListener {
  public final int mode;
  public final androidx.appcompat.app.AlertDialog dialog;
  public final int positiveColor;

  public PositiveButtonColorListener(androidx.appcompat.app.AlertDialog dialog, int positiveColor, int mode) {
    this.mode = mode; this.dialog = dialog; this.positiveColor = positiveColor;
  }

  @Override
  public final void onShow(DialogInterface dialogInterface) {
    // Both branches apply the same colour, so mode 0, used for the upgrade dialog, and mode 1,
    // used for the acknowledge dialog, give the same result.
    switch (mode) {
      case 0:
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(positiveColor);
        return;
      default:
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(positiveColor);
        return;
    }
  }
}
