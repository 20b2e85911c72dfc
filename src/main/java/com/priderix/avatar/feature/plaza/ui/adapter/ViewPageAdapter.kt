/*
 * Serves a fixed list of fragments to a ViewPager, with the page count equal to the list size.
 */
package com.priderix.avatar.feature.plaza.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * 广场 页面 Adapter
 */
class ViewPageAdapter(
    fm: FragmentManager,
    var fragments: List<Fragment>
) : FragmentPagerAdapter(
    fm,
    BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
) {
    /**
     * Because of BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page is resumed, and the
     * other pages stay started.
     */
    override fun getCount() = fragments.size

    override fun getItem(position: Int) = fragments[position]

}
