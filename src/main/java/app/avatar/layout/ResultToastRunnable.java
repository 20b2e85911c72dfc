/*
 * Shows a long, centered toast with the given message and a small icon to the left of the text.
 * The success icon is used when the result code is 0; every other code gets the error icon. It
 * reworks the toast's default view rather than inflating its own layout.
 */
package app.avatar.layout;

import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.tencent.connect.avatar.ImageActivity;
import com.tencent.open.utils.d_2;

import app.util.c_2;

public class ResultToastRunnable implements Runnable {
    public final ImageActivity activity;
    public final String message;
    public final int resultCode;

    public ResultToastRunnable(ImageActivity activity, String message, int ret) {
        this.activity = activity;
        this.message = message;
        this.resultCode = ret;
    }

    @Override
    public void run() {

        Toast toast = Toast.makeText(this.activity, this.message, Toast.LENGTH_LONG);
        // The casts rely on the default toast view being a LinearLayout whose first child is the
        // message TextView; any other view structure throws ClassCastException here.
        LinearLayout toastView = (LinearLayout) toast.getView();
        TextView textView = (TextView) toastView.getChildAt(0);
        textView.setPadding(8, 0, 0, 0);
        ImageView imageView = new ImageView(this.activity);
        imageView.setLayoutParams(new LinearLayout.LayoutParams(c_2.a(this.activity, 16.0F), c_2.a(this.activity, 16.0F)));
        if (this.resultCode == 0) {
            imageView.setImageDrawable(d_2.a("com.tencent.plus.ic_success.png", this.activity));
        } else {
            imageView.setImageDrawable(d_2.a("com.tencent.plus.ic_error.png", this.activity));
        }
        // The icon is inserted at index 0, ahead of the text. With the horizontal orientation set
        // next, it sits to the left of the message.
        toastView.addView(imageView, 0);

        toastView.setOrientation(LinearLayout.HORIZONTAL);
        toastView.setGravity(Gravity.CENTER);
        toast.setView(toastView);
        // Both the view's content gravity and the toast's window gravity are centered, with zero
        // offsets.
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
