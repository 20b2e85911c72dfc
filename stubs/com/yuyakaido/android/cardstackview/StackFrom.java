// Stands in for card-stack-view's com.yuyakaido.android.cardstackview.StackFrom: the side the
// cards behind the top one peek out from.
package com.yuyakaido.android.cardstackview;

public enum StackFrom {
    None, Top, Bottom, Left, Right
}
