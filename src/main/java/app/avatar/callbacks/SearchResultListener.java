/*
 * Ties the SearchResultView result callback to an AvatarSearchFragment. It only stores the
 * fragment and overrides none of the interface's methods.
 */
package app.avatar.callbacks;

import com.priderix.avatar.view.custom.SearchResultView;
import com.priderix.avatar.view.fragment.AvatarSearchFragment;

/**
 * {@link SearchResultView} 搜索结果的监听
 */
public class SearchResultListener implements SearchResultView.OnSearchResultListener {

    public final AvatarSearchFragment fragment;

    public SearchResultListener(AvatarSearchFragment fragment) {
        this.fragment = fragment;
    }

}
