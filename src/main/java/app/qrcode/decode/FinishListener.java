/*
 * Finishes the given activity when a dialog button is clicked, when the dialog is cancelled or
 * when it is run as a task; all three paths go through run. InactivityTimer schedules it after a
 * period without activity.
 */
package app.qrcode.decode;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * Simple listener used to finish the activity in a few cases.
 */
public final class FinishListener
        implements DialogInterface.OnClickListener, DialogInterface.OnCancelListener, Runnable {

    public final Activity activity;

    public FinishListener(Activity activityToFinish) {
        this.activity = activityToFinish;
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        run();
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        run();
    }

    @Override
    public void run() {
        activity.finish();
    }

}
