package com.bumptech.glide

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

/** The transition the app's thumbnails fade in with. */
object a_2 {
    @JvmStatic
    fun b(): DrawableTransitionOptions = DrawableTransitionOptions.withCrossFade()
}
