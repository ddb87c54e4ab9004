package animated

import android.graphics.drawable.Drawable
import androidx.vectordrawable.graphics.drawable.Animatable2Compat.AnimationCallback

/**
 * A drawable whose animations report to [callbacks]. MultiAnimatorListener (kind 4) tells each of
 * them when the animator that drives this drawable starts and ends.
 */
abstract class AnimatedView : Drawable() {
    @JvmField
    val callbacks = ArrayList<AnimationCallback>()
}
