/*
 * Ties the SearchHotKeysView hot-search callback to an AvatarSearchFragment. It only stores the
 * fragment and overrides none of the interface's methods.
 */
package app.avatar.callbacks;

import com.priderix.avatar.view.custom.SearchHotKeysView;
import com.priderix.avatar.view.fragment.AvatarSearchFragment;

/**
 * {@link SearchHotKeysView} 的热搜词监听
 */
public class AvatarSearchHotKeysListener implements SearchHotKeysView.OnHotSearchListener {
  public final AvatarSearchFragment fragment;

  public AvatarSearchHotKeysListener(AvatarSearchFragment fragment) {
    this.fragment = fragment;
  }

}
