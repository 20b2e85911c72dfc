/*
 * One observer class for three LiveData streams of the app picker, chosen by mode. Mode 0 watches
 * the loading state: during LOADING it shows the progress bar, and on any other state it hides the
 * bar and publishes AppRegistry.recommendedApps to appsLiveData and AppRegistry.installedApps to
 * selectedAppsLiveData. Mode 1 fills the hot app list, and any other mode fills the full app list.
 * Each hides its section when its list is empty.
 */
package app.avatar.callback;

import android.view.View;

import androidx.lifecycle.Observer;

import com.priderix.avatar.feature.base.livedata.StateData;
import com.priderix.avatar.view.activity.SelectAppActivity;

import app.color.AppRegistry;

import java.util.List;
import java.util.Objects;

public final class SelectAppObserver implements Observer {
    public final int mode;
    public final SelectAppActivity activity;

    public SelectAppObserver(SelectAppActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object data) {
        switch (mode) {
            case 0:
                SelectAppActivity activity = this.activity;
                StateData stateData = (StateData) data;
                int defaultIndex = SelectAppActivity.defaultIndex;
                Objects.requireNonNull(activity);
                // Any state other than LOADING counts as finished and publishes the registry
                // lists.
                if (stateData.state == StateData.State.LOADING) {
                    activity.binding.progressBar.setVisibility(View.VISIBLE);
                } else {
                    activity.binding.progressBar.setVisibility(View.GONE);
                    activity.viewModel.appsLiveData.setValue(AppRegistry.recommendedApps);
                    activity.viewModel.selectedAppsLiveData.setValue(AppRegistry.installedApps);
                }
                return;
            case 1:
                activity = this.activity;
                List items = (List) data;
                defaultIndex = SelectAppActivity.defaultIndex;
                Objects.requireNonNull(activity);
                // An empty list only hides the section and skips setList, so the adapter keeps
                // whatever items it had. A null list throws at size().
                if (items.size() > 0) {
                    activity.hotAppAdapter.setList(items);
                    activity.binding.hotAppLayout.setVisibility(View.VISIBLE);
                } else {
                    activity.binding.hotAppLayout.setVisibility(View.GONE);
                }
                return;
            default:
                activity = this.activity;
                items = (List) data;
                defaultIndex = SelectAppActivity.defaultIndex;
                Objects.requireNonNull(activity);
                // Same rule as mode 1, applied to appAdapter and appLayout.
                if (items.size() > 0) {
                    activity.appAdapter.setList(items);
                    activity.binding.appLayout.setVisibility(View.VISIBLE);
                } else {
                    activity.binding.appLayout.setVisibility(View.GONE);
                }
        }
    }
}
