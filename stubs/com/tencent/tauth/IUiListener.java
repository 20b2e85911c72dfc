// Stands in for the QQ open SDK's com.tencent.tauth.IUiListener (the SDK is not served): the
// result callback of its login, user-info and share calls.
package com.tencent.tauth;

public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();

    void onWarning(int code);
}
