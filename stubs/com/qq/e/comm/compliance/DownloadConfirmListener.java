// Stand-in for the Tencent GDT ad SDK's com.qq.e.comm.compliance.DownloadConfirmListener: asked
// before an ad starts an app download. The placeholders start none. Not served by any registry.
package com.qq.e.comm.compliance;

import android.app.Activity;

public interface DownloadConfirmListener {
    void onDownloadConfirm(Activity activity, int scenes, String infoUrl, DownloadConfirmCallBack callBack);
}
