/*
 * RxJava Action that holds a context, two ids and an int from construction and, when run, passes
 * them unchanged to GdtAdManager.instance.init.
 */
package ads.splash;

import android.content.Context;

import ads.GdtAdManager;

import io.reactivex.functions.Action;

public final class AdShowAction implements Action {
    public final int type;
    public final Context context;
    public final String appId;
    public final String adId;
    public final int value;

    public AdShowAction(Context context, String appId, String adId, int value, int type) {
        this.type = type;
        this.context = context;
        this.appId = appId;
        this.adId = adId;
        this.value = value;
    }

    @Override
    public final void run() {
        // Both branches make the identical init call, so any type value, 0 or not, gives the same
        // result.
        switch (this.type) {
            case 0:
                GdtAdManager.instance.init(this.context, this.appId, this.adId, this.value);
                return;
            default:
                GdtAdManager.instance.init(this.context, this.appId, this.adId, this.value);
                return;
        }
    }
}
