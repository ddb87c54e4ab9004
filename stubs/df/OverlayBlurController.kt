package df

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import eightbitlab.com.blurview.BlurController
import eightbitlab.com.blurview.BlurView

/**
 * Stand-in for what the BlurView library's blur controllers share, which no registry serves: the
 * content behind the view is not blurred; the frame-clear drawable fills the view and the overlay
 * colour is drawn over it, while the controller runs.
 */
abstract class OverlayBlurController(private val blurView: BlurView, private val overlayColor: Int) : BlurController {

    private var frameClearDrawable: Drawable? = null

    override fun a() {
        blurView.background = null
        blurView.foreground = null
    }

    override fun b(frameClearDrawable: Drawable?): BlurController {
        this.frameClearDrawable = frameClearDrawable
        return this
    }

    override fun q(): BlurController {
        blurView.background = frameClearDrawable
        blurView.foreground = ColorDrawable(overlayColor)
        return this
    }
}
