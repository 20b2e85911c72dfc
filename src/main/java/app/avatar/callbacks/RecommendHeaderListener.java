/*
 * Ties the ViewRecommendHeader click callback to a RecommendFragment. It only stores the fragment
 * and overrides none of the interface's methods.
 */
package app.avatar.callbacks;

import com.priderix.avatar.view.custom.ViewRecommendHeader;
import com.priderix.avatar.view.fragment.RecommendFragment;

/**
 * {@link ViewRecommendHeader} 的监听器
 */
public class RecommendHeaderListener implements ViewRecommendHeader.ClickListener {

    public final RecommendFragment fragment;

    public RecommendHeaderListener(RecommendFragment fragment) {
        this.fragment = fragment;
    }
}
