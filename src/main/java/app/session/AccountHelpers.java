package app.session;

import app.avatar2.UserInfo;

/**
 * The same session as UserManager under the names some callers use.
 */
public class AccountHelpers extends app.session.UserManager {

    public static class UserManager extends app.session.UserManager {
    }

    public static UserInfo getUser() {
        return getLoginUser();
    }
}
