package app.avatar.callback;

import com.priderix.avatar.core.repo.provider.BannerRepository;
import com.priderix.avatar.view.activity.MainActivity;

/**
 * Ties BannerRepository's banner callbacks to MainActivity, keeping a reference to that activity.
 */
public class MainLoginListener implements BannerRepository.BannerListener {

    public final MainActivity activity;

    public MainLoginListener(MainActivity activity) {
        this.activity = activity;
    }


}
