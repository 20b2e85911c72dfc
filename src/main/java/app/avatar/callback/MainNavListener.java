/*
 * Reacts to each navigation change in MainActivity by showing the bottom navigation bar on
 * destinations whose id appears in the activity's iconIds and hiding it on every other
 * destination.
 */
package app.avatar.callback;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import com.blankj.utilcode.util.StringUtils;
import com.priderix.avatar.view.activity.MainActivity;

import java.util.Arrays;
import java.util.Objects;

public final class MainNavListener implements NavController.OnDestinationChangedListener {
    public final MainActivity activity;

    public MainNavListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDestinationChanged(NavController navController, NavDestination navDestination, Bundle arguments) {
        int defaultIndex =MainActivity.defaultIndex;
        Objects.requireNonNull(activity);
        CharSequence label = navDestination.getLabel();
        Objects.toString(label);
        navDestination.getId();
        Objects.toString(arguments);
        // Membership is checked on every change, so the bar's visibility follows the current
        // destination rather than the previous one.
        boolean contains = Arrays.asList(activity.iconIds).contains(navDestination.getId());
        if (contains) {
            activity.binding.bottomNavigationView.setVisibility(View.VISIBLE);
        } else {
            activity.binding.bottomNavigationView.setVisibility(View.GONE);
        }
        if (label != null) {
            try {
                String name = navDestination.getDisplayName();
                // Takes the part of the display name after its first slash, or the whole name when
                // there is none, since indexOf then returns -1 and the substring starts at 0; any
                // exception falls back to the label.
                String substring = name.substring(name.indexOf("/") + 1);
                StringUtils.upperFirstLetter(substring);
            } catch (Exception ignore) {
                label.toString();
            }
        }
    }
}
