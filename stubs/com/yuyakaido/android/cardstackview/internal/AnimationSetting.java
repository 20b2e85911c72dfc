// Stands in for card-stack-view's internal AnimationSetting interface
// (com.yuyakaido.android.cardstackview.internal.AnimationSetting): the direction a card animation
// goes.
package com.yuyakaido.android.cardstackview.internal;

import com.yuyakaido.android.cardstackview.Direction;

public interface AnimationSetting {
    Direction getDirection();
}
