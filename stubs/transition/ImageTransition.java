// Stand-in for the minified name the code gives Glide's Transition (served: Glide 4.16).
package transition;

import com.bumptech.glide.request.transition.Transition;

public interface ImageTransition<R> extends Transition<R> {
}
