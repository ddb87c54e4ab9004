package eightbitlab.com.blurview

import android.graphics.drawable.Drawable

/**
 * Stand-in for the BlurView library's blur controller, which no registry serves: what blurs the
 * content behind a [BlurView].
 */
interface BlurController {

    /** Stops blurring and frees what the controller holds. */
    fun a()

    /** Sets the drawable drawn behind the blurred content. */
    fun b(frameClearDrawable: Drawable?): BlurController

    /** Starts updating the blur as the content behind it changes. */
    fun q(): BlurController
}
