// Stands in for card-stack-view's StackFrom (com.yuyakaido.android:card-stack-view, not served).
package com.yuyakaido.android.cardstackview;

public enum StackFrom {
    None, Top, TopAndLeft, TopAndRight, Bottom, BottomAndLeft, BottomAndRight, Left, Right
}
