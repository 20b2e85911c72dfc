/*
 * Keeps the EditUserInfoDialog it is built with; the shown class adds no listener methods.
 */
package com.priderix.avatar.view.dialog;

public class UserInfoSexSelectListener implements SexSelectDialog.SexSelectListener {

    public final EditUserInfoDialog dialog;

    public UserInfoSexSelectListener(EditUserInfoDialog dialog) {
        this.dialog = dialog;
    }

}
