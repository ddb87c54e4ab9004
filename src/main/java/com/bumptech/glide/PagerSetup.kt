package com.bumptech.glide

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

/** Gives the pager [count] pages, each the fragment that [createPage] makes for its position. */
fun ViewPager2.a(fragmentManager: FragmentManager, lifecycle: Lifecycle, count: Int, createPage: (Int) -> Fragment) {
    adapter = object : FragmentStateAdapter(fragmentManager, lifecycle) {
        override fun getItemCount(): Int = count

        override fun createFragment(position: Int): Fragment = createPage(position)
    }
}
