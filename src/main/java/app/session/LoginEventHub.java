/*
 * Holds the app-wide SingleLiveEvent channels for login, logout, policy agreement, the policy
 * dialog and user-info messages, shared through the static INSTANCE; every field is non-null once
 * that instance is built.
 */
package app.session;

import com.priderix.avatar.velritec.base.SingleLiveEvent;

import app.api.ApiMessage;

/**
 * 登录事件集线器
 */
public class LoginEventHub {

    public LoginEventHub() {
        new SingleLiveEvent<>();
        policyEvent = new SingleLiveEvent<>();
        policyDialogEvent = new SingleLiveEvent<>();
        userInfoEvent = new SingleLiveEvent<>();
    }

    public static LoginEventHub INSTANCE = new LoginEventHub();

    public SingleLiveEvent<Boolean> loginEvent = new SingleLiveEvent<>();

    public SingleLiveEvent<Boolean> logoutEvent = new SingleLiveEvent<>();

    public SingleLiveEvent<Boolean> policyEvent;

    public SingleLiveEvent<Boolean> policyDialogEvent;

    public SingleLiveEvent<ApiMessage> userInfoEvent;

}
