/*
 * Dispatches the exit-login dialog's clicks. Kind 0 runs the listener's LoginTasks action and
 * dismisses; any other kind just dismisses.
 */
package app.dialog;

import android.view.View;

import app.avatar.callback2.LoginTasks;
import com.priderix.avatar.view.dialog.ExitLoginDialog;

/**
 * 按 kind 分发的视图点击监听器。
 */
public final class ExitLoginClickListener implements View.OnClickListener {

  public final int kind;

  public final ExitLoginDialog dialog;

  public ExitLoginClickListener(ExitLoginDialog dialog, int kind) {
    this.kind = kind;
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View v) {
    switch (kind) {
      case 0: {
        // A null listener still dismisses; the cast requires the listener to be a LoginTasks.
        if (dialog.listener != null) {
          ((LoginTasks) dialog.listener).onAction();
        }
        dialog.dismiss();
        break;
      }

      default: {
        dialog.dismiss();
        break;
      }
    }
  }
}
