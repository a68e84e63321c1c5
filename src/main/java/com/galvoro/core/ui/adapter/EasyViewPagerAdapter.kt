/*
 * Pages a fixed list through a FragmentStatePagerAdapter. The page count is the list size. Each
 * page is built from its position and element, and titles come from the optional lambda. With
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible fragment reaches the resumed state.
 */
package com.galvoro.core.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class EasyViewPagerAdapter<T>(
    fragmentManager: FragmentManager,
    val input: List<T>,
    val buildFragmentsClojure: (Int, T) -> Fragment,
    private val getPageTitle: ((position: Int, T) -> String)? = null
) : FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int = input.size

    override fun getItem(position: Int): Fragment =
        buildFragmentsClojure.invoke(position, input[position])

    override fun getPageTitle(position: Int): CharSequence? {
        // Returns null when no title lambda was given.
        return getPageTitle?.invoke(position, input[position])
    }

}
