/*
 * LiveData observer for RecommendFragment; the type picks the input. Type 0 receives the avatar
 * list and hands it to avatarAdapter after switching the empty view to its text hint. Any other
 * value receives a StateData carrying AvatarToolInfo for the header.
 */
package app.avatar.callbacks;

import androidx.lifecycle.Observer;

import app.avatar2.AvatarToolInfo;
import com.priderix.avatar.feature.base.livedata.StateData;
import com.priderix.avatar.view.fragment.RecommendFragment;

import java.util.List;
import java.util.Objects;

public final class RecommendObserver implements Observer {

  public final int type;

  public final RecommendFragment fragment;

  public RecommendObserver(RecommendFragment recommendFragment, int n) {
    this.type = n;
    this.fragment = recommendFragment;
  }

  @Override
  public final void onChanged(Object object) {
    switch (this.type) {
      case 0: {
        RecommendFragment recommendFragment = this.fragment;
        List list = (List) object;
        recommendFragment.emptyDataView.showTextHint();
        recommendFragment.avatarAdapter.setList(list);
        return;
      }
      default: {
        RecommendFragment recommendFragment = this.fragment;
        StateData stateData = (StateData) object;
        int n = RecommendFragment.DEFAULT_INDEX;
        Objects.requireNonNull(recommendFragment);
        // Null, loading and error states are ignored. Only a SUCCESS with non-null data updates
        // the header's home tools.
        if (stateData == null) return;
        if (stateData.state != StateData.State.SUCCESS) return;
        AvatarToolInfo avatarToolInfo = (AvatarToolInfo) stateData.data;
        if (avatarToolInfo == null) return;
        recommendFragment.recommendHeader.setHomeTools(avatarToolInfo.getHomePage());
        return;
      }
    }
  }
}
