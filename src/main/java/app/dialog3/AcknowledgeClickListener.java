/*
 * Dismisses the dialog whose button was clicked, through one shared instance that holds no state.
 */
package app.dialog3;

import android.content.DialogInterface;

public final class AcknowledgeClickListener implements DialogInterface.OnClickListener {
  public static final AcknowledgeClickListener INSTANCE = new AcknowledgeClickListener();

  @Override
  public final void onClick(DialogInterface dialogInterface, int which) { dialogInterface.dismiss(); }
}
