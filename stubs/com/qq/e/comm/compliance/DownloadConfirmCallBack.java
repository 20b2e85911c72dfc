// Stand-in for the Tencent GDT ad SDK's com.qq.e.comm.compliance.DownloadConfirmCallBack: the
// user's answer to a download confirmation. Not served by any registry.
package com.qq.e.comm.compliance;

public interface DownloadConfirmCallBack {
    void onConfirm();

    void onCancel();
}
