/*
 * Holds two TextViews of an inflated layout, tvExplain and tvTitle, as public final fields. The
 * constructor assigns them once, after ViewDataBinding receives the root and field count.
 */
package com.priderix.avatar.core.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogExplainBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvExplain;

  @NonNull
  public final TextView tvTitle;

  public DialogExplainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvExplain, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvExplain = tvExplain;
    this.tvTitle = tvTitle;
  }
}
