// Stands in for the QQ open SDK's com.tencent.open.TDialog: the dialog offering the QQ download,
// here a plain dialog showing the page address.
package com.tencent.open;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;

public class TDialog extends Dialog {
    /** The layout the dialog's page fills. */
    public static final android.widget.FrameLayout.LayoutParams j = new android.widget.FrameLayout.LayoutParams(-1, -1);

    public TDialog(Activity activity, String action, String url, IUiListener listener, QQToken token) {
        super(activity);
        TextView text = new TextView(activity);
        text.setText(url);
        setContentView(text);
    }
}
