package app.gallery

import com.bumptech.glide.c_2

/** No fetch is running: the gallery hides its refresh spinner. */
object LoadingState : c_2()
