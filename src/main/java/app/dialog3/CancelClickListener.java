/*
 * Dismisses the dialog whose button was clicked, through one shared instance that holds no state.
 */
package app.dialog3;

import android.content.DialogInterface;

public final class CancelClickListener implements DialogInterface.OnClickListener {
  public static final CancelClickListener INSTANCE = new CancelClickListener();

  @Override
  public final void onClick(DialogInterface dialogInterface, int which) { dialogInterface.dismiss(); }
}
