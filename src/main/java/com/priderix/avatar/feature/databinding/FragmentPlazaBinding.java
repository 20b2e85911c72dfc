/*
 * Binds the plaza home layout to typed fields. inflate builds the view tree from
 * R.layout.fragment_plaza and hands its root to bind. bind looks up eight child views by ID, stops
 * at the first one that is missing, and casts each view to its field type. The binding only holds
 * references and sets no content on any view.
 */
package com.priderix.avatar.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;
import com.priderix.avatar.feature.R;
import com.youth.banner.Banner;
import com.zhengsr.tablib.view.flow.TabFlowLayout;

/**
 * View binding for the plaza home: date header, message and post buttons, banner, tab bar and the feed pager.
 */
public final class FragmentPlazaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final ImageView ivSendPost;

  @NonNull
  public final Banner banner;

  @NonNull
  public final TabFlowLayout tabFlowLayout;

  @NonNull
  public final ViewPager viewPagerPlaza;

  /**
   * Private, so instances come only from bind, and every field holds a view that was actually
   * found in the tree.
   */
  private FragmentPlazaBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDay, @NonNull TextView tvMonth, @NonNull TextView tvDate, @NonNull ImageView ivMessage, @NonNull ImageView ivSendPost, @NonNull Banner banner, @NonNull TabFlowLayout tabFlowLayout, @NonNull ViewPager viewPagerPlaza) {
    this.rootView = rootView;
    this.tvDay = tvDay;
    this.tvMonth = tvMonth;
    this.tvDate = tvDate;
    this.ivMessage = ivMessage;
    this.ivSendPost = ivSendPost;
    this.banner = banner;
    this.tabFlowLayout = tabFlowLayout;
    this.viewPagerPlaza = viewPagerPlaza;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlazaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlazaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params that fit that parent. Attaching is
    // done separately below, so a call with attachToParent true and a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.fragment_plaza, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlazaBinding bind(@NonNull View rootView) {
    // The order of these IDs must match the order of the constructor arguments: views[5] has to be
    // the banner and views[7] the pager. A new view needs its ID and its cast at the same index.
    int[] ids = {R.id.tv_day, R.id.tv_month, R.id.tv_date, R.id.iv_message, R.id.iv_send_post, R.id.banner, R.id.tab_flow_layout, R.id.view_pager_plaza};
    View[] views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      // Searches inside the root's children, so an ID carried by the root itself is not matched
      // here.
      views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
      if (views[i] == null) {
        // Names the first missing ID only. For example, a layout without the tab bar fails at
        // index 6 after the first six views were found.
        throw new NullPointerException("Missing required view with ID: "
            + rootView.getResources().getResourceName(ids[i]));
      }
    }
    // A found view whose class differs from its field, or a root that is not a LinearLayout, fails
    // here with ClassCastException instead of the missing-view error.
    return new FragmentPlazaBinding((LinearLayout) rootView, (TextView) views[0], (TextView) views[1], (TextView) views[2], (ImageView) views[3], (ImageView) views[4], (Banner) views[5], (TabFlowLayout) views[6], (ViewPager) views[7]);
  }
}
