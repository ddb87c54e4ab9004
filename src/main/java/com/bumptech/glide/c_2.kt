package com.bumptech.glide

import android.view.View
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Base of the app's screen statuses and drawables that carry no state of their own, and holder of the app's
 * analytics instance: MyApplication sets [analytics] once at start, the screens log through [a].
 */
open class c_2 {

    companion object {
        @JvmStatic
        lateinit var analytics: FirebaseAnalytics

        @JvmStatic
        val a: FirebaseAnalytics
            get() = analytics

        /** The home screen's featured-news adapter, kept so a later state can refresh it. */
        @JvmField
        var b: ListAdapter<Any, RecyclerView.ViewHolder>? = null

        /** The visibility a data-bound view takes: shown when [visible], gone otherwise. */
        @JvmStatic
        fun e(visible: Boolean): Int = if (visible) View.VISIBLE else View.GONE
    }
}

/** The app's analytics instance, the one that [c_2.analytics] holds. */
val analytics: FirebaseAnalytics
    get() = c_2.analytics
