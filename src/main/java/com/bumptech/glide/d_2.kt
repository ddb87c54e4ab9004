package com.bumptech.glide

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.Window
import androidx.core.view.WindowCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.badge.BadgeUtils
import com.google.android.material.badge.ExperimentalBadgeUtils
import com.google.android.material.snackbar.Snackbar
import dbl.play.ui.gallery.album.PhotoAlbumsActivity

/**
 * Screen helpers: pager set-up, the gallery list screen, short notices, edge-to-edge windows, and the home
 * screen's featured-gallery adapter.
 */
object d_2 {
    /** The home screen's featured-gallery adapter, kept so that a new state can hand it the list. */
    @JvmField
    var a: ListAdapter<Any, RecyclerView.ViewHolder>? = null

    @JvmStatic
    fun a(pager: ViewPager2, fragmentManager: FragmentManager, lifecycle: Lifecycle, count: Int, createPage: (Int) -> Fragment) =
        pager.a(fragmentManager, lifecycle, count, createPage)

    /** The gallery list screen, opened from [source]. */
    @JvmStatic
    fun p(context: Context, source: String?): Intent =
        Intent(context, PhotoAlbumsActivity::class.java).putExtra("source", source)

    /** Attaches [badge] to [anchor], drawn over its top end corner. */
    @JvmStatic
    @OptIn(ExperimentalBadgeUtils::class)
    fun c(badge: C5.a_2, anchor: View) = BadgeUtils.attachBadgeDrawable(badge.drawable, anchor)

    /** The notice for a request that needs the network while there is none. */
    @JvmStatic
    fun o(context: Context?) = e_2.N(context)

    /** Shows the text [messageRes] at the foot of [view]'s screen. */
    @JvmStatic
    fun h(view: View, messageRes: Int) = Snackbar.make(view, messageRes, Snackbar.LENGTH_SHORT).show()

    /** Whether [window]'s content stays clear of the system bars. */
    @JvmStatic
    fun s(window: Window, decorFitsSystemWindows: Boolean) = WindowCompat.setDecorFitsSystemWindows(window, decorFitsSystemWindows)
}
