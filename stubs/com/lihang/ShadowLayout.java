// Stand-in for lihangleo2's ShadowLayout (com.lihang, not served by the registry): a FrameLayout
// that keeps the one setting the app calls and draws no shadow.
package com.lihang;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ShadowLayout extends FrameLayout {
  private boolean shadowHiddenTop;

  public ShadowLayout(Context context) {
    this(context, null);
  }

  public ShadowLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void setShadowHiddenTop(boolean hidden) {
    shadowHiddenTop = hidden;
  }
}
