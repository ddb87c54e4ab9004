package app.gallery

import com.bumptech.glide.c_2

/** The photos are being fetched again: the gallery shows its refresh spinner and hides the empty view. */
object LoadedState : c_2()
