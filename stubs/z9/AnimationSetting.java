// Stands in for card-stack-view's internal AnimationSetting interface (minified z9): the direction
// a card animation goes.
package z9;

import com.yuyakaido.android.cardstackview.a_2;

public interface AnimationSetting {
    a_2 getDirection();
}
