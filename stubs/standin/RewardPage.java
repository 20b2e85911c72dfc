// The reward-video page that the ad SDK stand-ins (Pangle, GDT, Kuaishou, Huawei ads) show: a blank
// full-screen activity, as an SDK shows its video in an activity of its own, so the screen under it
// pauses and resumes. A tap or back closes it, which ends the video. No SDK class.
package standin;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

public class RewardPage extends Activity {
    private static Runnable pendingShown;
    private static Runnable pendingClosed;

    private Runnable onClosed;

    /** Opens the page over activity; onShown runs once it is showing, onClosed when it closes. */
    static void open(Activity activity, Runnable onShown, Runnable onClosed) {
        pendingShown = onShown;
        pendingClosed = onClosed;
        activity.startActivity(new Intent(activity, RewardPage.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View page = AdPlaceholder.view(this);
        page.setBackgroundColor(Color.DKGRAY);
        page.setOnClickListener(v -> finish());
        setContentView(page);
        Runnable onShown = pendingShown;
        onClosed = pendingClosed;
        pendingShown = pendingClosed = null;
        if (onShown != null) onShown.run();
    }

    /** The video ends as the page closes: the SDK reports it before the screen under it resumes. */
    @Override
    public void finish() {
        Runnable closed = onClosed;
        onClosed = null;
        if (closed != null) closed.run();
        super.finish();
    }
}
