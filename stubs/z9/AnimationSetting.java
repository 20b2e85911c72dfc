// Stands in for card-stack-view's internal AnimationSetting interface (minified z9): the direction
// a card animation goes.
package z9;

import com.yuyakaido.android.cardstackview.Direction;

public interface AnimationSetting {
    Direction getDirection();
}
