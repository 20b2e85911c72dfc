// Stand-in for the minified name the code gives Glide's CustomTarget (served: Glide 4.16). It hands
// Glide's onResourceReady on to the form the app's targets implement, with the transition as an
// ImageTransition.
package target;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import transition.ImageTransition;

public abstract class BaseImageTarget<T> extends CustomTarget<T> {
  public BaseImageTarget() {
    super();
  }

  public BaseImageTarget(int width, int height) {
    super(width, height);
  }

  public abstract void onResourceReady(@NonNull T resource,
      @Nullable ImageTransition<? super T> transition);

  @Override
  public void onResourceReady(@NonNull T resource, @Nullable Transition<? super T> transition) {
    onResourceReady(resource, transition == null ? null : transition::transition);
  }
}
