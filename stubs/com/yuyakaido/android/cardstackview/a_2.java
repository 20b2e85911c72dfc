// Stands in for card-stack-view's Direction under its minified name (a_2), as the app's copied
// listener and animation settings name it.
package com.yuyakaido.android.cardstackview;

public enum a_2 {
    Left, Right, Top, Bottom
}
