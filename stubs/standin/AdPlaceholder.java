// Shared by the ad SDK stand-ins (Pangle, GDT, Kuaishou, Huawei ads): the blank placeholder they
// show in place of an ad, their full-screen and reward-video pages, and the main-thread posting
// their callbacks go through. No SDK class.
package standin;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

public final class AdPlaceholder {
    /** Light grey, so a placeholder stands apart from the white pages it sits on. */
    public static final int COLOR = Color.rgb(0xDD, 0xDD, 0xDD);

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private AdPlaceholder() {
    }

    /** Runs r on the main thread after the current message, as an SDK reports its callbacks. */
    public static void post(Runnable r) {
        MAIN.post(r);
    }

    /** A blank view standing for an ad's creative. */
    public static View view(android.content.Context context) {
        View view = new View(context);
        view.setBackgroundColor(COLOR);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return view;
    }

    /** True when an ad id was given: an SDK answers a request without one with an error. */
    public static boolean hasId(String id) {
        return id != null && !id.trim().isEmpty();
    }

    /**
     * The activity to show a page over: the given context if it is one, else the app's top
     * activity (an SDK created with the application context opens its page from there).
     */
    public static Activity activity(android.content.Context context) {
        if (context instanceof Activity) return (Activity) context;
        return com.blankj.utilcode.util.ActivityUtils.getTopActivity();
    }

    /**
     * The reward-video page ({@link RewardPage}), an activity over the given one. onShown runs once
     * it is showing; a tap or back closes it, and then onClosed runs.
     */
    public static void rewardPage(Activity activity, Runnable onShown, Runnable onClosed) {
        RewardPage.open(activity, onShown, onClosed);
    }

    /**
     * A blank full-screen page standing for a full-screen video or interstitial ad. onShown runs once it is
     * showing; a tap or back closes it, and then onClosed runs.
     */
    public static Dialog screen(Activity activity, Runnable onShown, Runnable onClosed) {
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        View page = view(activity);
        page.setBackgroundColor(Color.DKGRAY);
        page.setOnClickListener(v -> dialog.dismiss());
        dialog.setContentView(page);
        dialog.setOnDismissListener(d -> {
            if (onClosed != null) onClosed.run();
        });
        dialog.show();
        if (onShown != null) onShown.run();
        return dialog;
    }
}
