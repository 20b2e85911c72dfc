/*
 * Handles the shortcut permission dialog buttons by action code. Action 1 sends the user to a
 * system screen where the app's shortcut permission can be granted, trying an activity specific to
 * the ROM first and falling back to the app details settings. Action 2 clears the do-not-prompt
 * preference and asks the desktop icon activity to create the icon. Action 0 closes the dialog,
 * and any other code opens the contact dialog for a logged-in user or the login dialog otherwise.
 */
package app.dialog;

import android.content.ComponentName;
import android.content.Intent;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.RomUtils;
import com.blankj.utilcode.util.SPUtils;
import com.priderix.avatar.core.repo.provider.AdPlatformRotator;
import com.priderix.avatar.core.ui.dialog.ContactUsDialog;
import com.priderix.avatar.core.ui.dialog.UserLoginDialog;
import com.priderix.avatar.view.activity.DesktopIconActivity;
import com.priderix.avatar.view.dialog.ShortcutPermissionDialog;

import java.util.Objects;

import app.avatar.callback.DesktopIconDialogListener;
import app.session.UserManager;

public final class ShortcutPermissionClickListener implements View.OnClickListener {
    public final int action;
    public final ShortcutPermissionDialog dialog;

    public ShortcutPermissionClickListener(ShortcutPermissionDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        // Only the last branch uses i, as a flag that is set to 1 when a user is logged in.
        int i = 0;
        switch (this.action) {
            case 0:
                this.dialog.dismiss();
                return;
            case 1:
                ShortcutPermissionDialog.ShortcutPermissionListener shortcutPermissionListener = this.dialog.listener;
                // Without a listener nothing opens. This branch never dismisses the dialog, so it
                // is still showing when the user comes back from settings.
                if (shortcutPermissionListener != null) {
                    DesktopIconDialogListener desktopIconDialogListener = (DesktopIconDialogListener) shortcutPermissionListener;
                    // Turns off ad rotation through a static flag shared with AdPlatformRotator
                    // before any settings screen is started; nothing here turns it back on.
                    AdPlatformRotator.adRotationEnabled = false;
                    // Open the vendor's shortcut permission screen, falling back to the app details settings
                    if (RomUtils.isXiaomi()) {
                        try {
                            // Tries the permissions editor activity first; if starting it throws,
                            // the nested block retries with a second activity name in the same
                            // package and only then opens app details.
                            Intent intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
                            intent.setClassName("com.miui.securitycenter",
                                    "com.miui.permcenter.permissions.PermissionsEditorActivity");
                            intent.putExtra("extra_pkgname", "com.priderix.avatar");
                            ActivityUtils.startActivity(intent);
                        } catch (Exception e) {
                            try {
                                Intent intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
                                intent.setClassName("com.miui.securitycenter",
                                        "com.miui.permcenter.permissions.AppPermissionsEditorActivity");
                                intent.putExtra("extra_pkgname", "com.priderix.avatar");
                                ActivityUtils.startActivity(intent);
                            } catch (Exception e1) {
                                e.toString();
                                PermissionUtils.launchAppDetailsSettings();
                            }
                        }
                    } else if (RomUtils.isHuawei()) {
                        // This branch reverses the order: it opens app details first and goes to
                        // the system manager's permission screen only if that throws.
                        try {
                            PermissionUtils.launchAppDetailsSettings();
                        } catch (Exception e) {
                            e.toString();
                            Intent intent = new Intent();
                            // Sets the new-task flag on the intent before it is started.
                            intent.setFlags(268435456);
                            intent.setComponent(new ComponentName("com.huawei.systemmanager",
                                    "com.huawei.permissionmanager.ui.MainActivity"));
                            ActivityUtils.startActivity(intent);
                        }
                    } else if (RomUtils.isMeizu()) {
                        try {
                            Intent intent = new Intent("com.meizu.safe.security.SHOW_APPSEC");
                            intent.addCategory("android.intent.category.DEFAULT");
                            intent.putExtra("packageName", "com.priderix.avatar");
                            ActivityUtils.startActivity(intent);
                        } catch (Exception e) {
                            e.toString();
                            PermissionUtils.launchAppDetailsSettings();
                        }
                    } else if (RomUtils.isLg()) {
                        try {
                            // The action string is the app's package name, while the explicit
                            // component decides which activity opens; the next branch builds its
                            // intent the same way.
                            Intent intent = new Intent("com.priderix.avatar");
                            intent.setComponent(new ComponentName("com.android.settings",
                                    "com.android.settings.Settings$AccessLockSummaryActivity"));
                            ActivityUtils.startActivity(intent);
                        } catch (Exception e) {
                            e.toString();
                            PermissionUtils.launchAppDetailsSettings();
                        }
                    } else if (RomUtils.isSony()) {
                        try {
                            Intent intent = new Intent("com.priderix.avatar");
                            intent.setComponent(new ComponentName("com.sonymobile.cta",
                                    "com.sonymobile.cta.SomcCTAMainActivity"));
                            ActivityUtils.startActivity(intent);
                        } catch (Exception e) {
                            e.toString();
                            PermissionUtils.launchAppDetailsSettings();
                        }
                    } else if (RomUtils.isOppo()) {
                        // These two branches open the launcher's own shortcut settings screen
                        // directly instead of a permission editor.
                        try {
                            Intent intent = new Intent();
                            intent.setFlags(268435456);
                            intent.setComponent(new ComponentName("com.oppo.launcher",
                                    "com.oppo.launcher.shortcut.ShortcutSettingsActivity"));
                            ActivityUtils.startActivity(intent);
                        } catch (Exception e) {
                            e.toString();
                            PermissionUtils.launchAppDetailsSettings();
                        }
                    } else if (RomUtils.isVivo()) {
                        try {
                            Intent intent = new Intent();
                            intent.setFlags(268435456);
                            intent.setComponent(new ComponentName("com.bbk.launcher2",
                                    "com.bbk.launcher2.installshortcut.PurviewActivity"));
                            ActivityUtils.startActivity(intent);
                        } catch (Exception e) {
                            e.toString();
                            PermissionUtils.launchAppDetailsSettings();
                        }
                    } else {
                        // Any ROM not matched above goes straight to the app details settings.
                        PermissionUtils.launchAppDetailsSettings();
                    }
                }
                return;
            case 2:
                ShortcutPermissionDialog shortcutPermissionDialog2 = this.dialog;
                int i2 = ShortcutPermissionDialog.DEFAULT_VALUE;
                Objects.requireNonNull(shortcutPermissionDialog2);
                // Stores false under not_prompt_open_shortcut_permission first, then asks the
                // activity to create the icon.
                SPUtils.getInstance().put("not_prompt_open_shortcut_permission", false);
                ShortcutPermissionDialog.ShortcutPermissionListener shortcutPermissionListener2 = shortcutPermissionDialog2.listener;
                if (shortcutPermissionListener2 != null) {
                    DesktopIconActivity desktopIconActivity = ((DesktopIconDialogListener) shortcutPermissionListener2).activity;
                    int i3 = DesktopIconActivity.defaultIndex;
                    // createDesktopIcon runs while this dialog is still showing; the dismiss comes
                    // after it.
                    desktopIconActivity.createDesktopIcon();
                }
                shortcutPermissionDialog2.dismiss();
                return;
            default:
                ShortcutPermissionDialog shortcutPermissionDialog3 = this.dialog;
                int i4 = ShortcutPermissionDialog.DEFAULT_VALUE;
                // A dialog with no context is not attached, so the tap does nothing.
                if (shortcutPermissionDialog3.getContext() != null) {
                    // A logged-in user gets the contact dialog. Otherwise only the login dialog
                    // opens, and the contact dialog is not opened on the same tap.
                    if (UserManager.getLoginUser() != null) {
                        i = 1;
                    } else {
                        // Both child dialogs are shown through this dialog's child fragment
                        // manager, so they are attached under it.
                        new UserLoginDialog().show(shortcutPermissionDialog3.getChildFragmentManager(), "UserLoginDialog");
                    }
                    if (i != 0) {
                        new ContactUsDialog().show(shortcutPermissionDialog3.getChildFragmentManager(), "ContactUsDialog");
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
