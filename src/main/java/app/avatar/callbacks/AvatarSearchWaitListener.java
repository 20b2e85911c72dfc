/*
 * Ties the SearchWaitView wait callback to an AvatarSearchFragment. It only stores the fragment
 * and overrides none of the interface's methods.
 */
package app.avatar.callbacks;

import com.priderix.avatar.view.custom.SearchWaitView;
import com.priderix.avatar.view.fragment.AvatarSearchFragment;

/**
 * {@link SearchWaitView} 的监听器
 */
public class AvatarSearchWaitListener implements SearchWaitView.OnSearchWaitListener {

    public final AvatarSearchFragment fragment;

    public AvatarSearchWaitListener(AvatarSearchFragment fragment) {
        this.fragment = fragment;
    }


}
