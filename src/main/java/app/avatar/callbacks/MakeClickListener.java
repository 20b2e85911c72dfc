/*
 * Handles the make screen's buttons, with the action index chosen at construction. Action 0
 * reloads make data in the background into the view model. Action 1 asks logged-in users for
 * storage permission and then opens the image picker through MakePermissionCallback. Any other
 * action launches a companion app by its fixed package name, or opens its store listing when it is
 * not installed.
 */
package app.avatar.callbacks;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.api.ApiServices;
import app.listener.PermissionExplainer;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.priderix.avatar.core.repo.provider.MakeDataConsumer;
import com.priderix.avatar.view.fragment.MakeFragment;
import com.priderix.avatar.viewmodel.MakeViewModel;

import io.reactivex.schedulers.Schedulers;

public final class MakeClickListener implements View.OnClickListener {
    public final int action;
    public final MakeFragment fragment;

    public MakeClickListener(MakeFragment makeFragment, int action) {
        this.action = action;
        this.fragment = makeFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                MakeViewModel viewModel = fragment.makeViewModel;
                // retry(3) allows up to four attempts. The work runs on the IO scheduler. Results
                // go to MakeDataConsumer, and the empty error handler drops any final failure.
                // Adding the subscription to the view model ties it to the view model's
                // disposables.
                viewModel.addDisposable(ApiServices.makeApi().requestMakeData().retry(3L)
                        .subscribeOn(Schedulers.io())
                        .subscribe(new MakeDataConsumer(viewModel), throwable -> { }));
                return;
            }
            case 1: {
                // Users who are not logged in get no permission request; checkLoggedIn decides.
                if (fragment.checkLoggedIn()) {
                    PermissionUtils.permission("STORAGE")
                            .explain(PermissionExplainer.storageExplainMake)
                            .callback(new MakePermissionCallback(fragment))
                            .request();
                }
                return;
            }
            default: {
                if (AppUtils.isAppInstalled("com.priderix.logojun")) {
                    AppUtils.launchApp("com.priderix.logojun");
                } else {
                    // startActivity throws when no installed app can handle a market: link. The
                    // catch turns that case into a silent no-op.
                    try {
                        Uri uri = Uri.parse("market://details?id=com.priderix.logojun");
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        fragment.startActivity(intent);
                    } catch (Exception e) {
                    }
                }
                return;
            }
        }
    }
}
