@file:JvmName("ViewpageKt")

package com.sydafen.yz.utils.extension

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

/**
 * @Description  tabBar+Viewpage fragment一个adapter就可以了
 * parentFragmentManager
 * fragments   fragment数组
 */
fun ViewPager.commonAdapter(
    parentFragmentManager: FragmentManager,
    fragments: Array<Fragment>,
    titles: Array<String>
) =
    object : FragmentStatePagerAdapter(parentFragmentManager) {
        override fun getCount(): Int {
            return fragments.size
        }

        override fun getItem(position: Int): Fragment {
            return fragments[position]
        }

        // titles must have at least as many entries as fragments, or getPageTitle throws.
        override fun getPageTitle(position: Int): CharSequence = titles[position]
    }.apply {
        // The adapter is attached to this ViewPager here, and the returned adapter is the same
        // object.
        adapter = this
    }

/**
 * @Description vp2 设置适配器
 */
fun ViewPager2.setup(
    owner: FragmentActivity,
    fragments: List<Fragment>,
    offscreenLimit: Int = fragments.size.coerceAtLeast(1)
) {
    // The listed fragment instances are returned as they are, so each position reuses its existing
    // object.
    adapter = object : FragmentStateAdapter(owner) {
        override fun getItemCount(): Int {
            return fragments.size
        }

        override fun createFragment(position: Int): Fragment {
            return fragments[position]
        }
    }
    // The default keeps every page alive offscreen, so none are recreated when swiping back; it is
    // at least 1, the least ViewPager2 takes, so an empty list is accepted too.
    offscreenPageLimit = offscreenLimit
}

/**
 * @Description vp2动态创建 fragment
 */
fun ViewPager2.setupLazy(
    owner: FragmentActivity,
    count: Int,
    fragmentFactory: (position: Int) -> Fragment
) {
    adapter = object : FragmentStateAdapter(owner) {
        override fun getItemCount() = count
        // Fragments are built on demand by position, so only visited pages are created.
        override fun createFragment(position: Int) = fragmentFactory(position)
    }
}
