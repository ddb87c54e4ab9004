/*
 * An image-loading target that puts placeholder, error and result drawables into an ImageView and
 * keeps any animated drawable in step with a lifecycle. As a lifecycle observer, it sets running
 * on start and clears it on stop. Every drawable change and every such transition goes through
 * updateAnimation, which starts or stops the current drawable only if it is Animatable. Equality
 * and the hash code depend only on the view, so two targets for one ImageView count as the same
 * target.
 */
package image.animation

import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.DefaultLifecycleObserver

public class AnimatedImageTarget(val view: ImageView) : ImageTarget, DefaultLifecycleObserver {

    /**
     * False until onStart, so a drawable set before the owner starts stays stopped.
     */
    var running = false

    override fun onLoadStart(placeholder: Drawable?) {
        setDrawable(placeholder)
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        setDrawable(errorDrawable)
    }

    /**
     * Left empty, so animation follows only start and stop, not resume and pause.
     */
    override fun onResume(owner: LifecycleOwner) {
    }

    override fun equals(other: Any?): Boolean {
        return other is AnimatedImageTarget && view == other.view
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
    }

    override fun onPause(owner: LifecycleOwner) {
    }

    override fun onResourceReady(result: Drawable?) {
        setDrawable(result)
    }

    fun updateAnimation() {
        // Drawables that are not Animatable, including null, are left alone.
        val animatable: Animatable? = (view.drawable as? Animatable)
        if (animatable != null) {
            if (running) {
                animatable.start()
            } else {
                animatable.stop()
            }
        }
    }

    fun setDrawable(drawable: Drawable?) {
        (view.drawable as? Animatable)?.stop()
        view.setImageDrawable(drawable)
        updateAnimation()
    }

    override fun onStart(owner: LifecycleOwner) {
        // Between onStart and onStop, each newly set drawable starts animating as soon as it is set.
        running = true
        updateAnimation()
    }

    override fun hashCode(): Int {
        return view.hashCode()
    }

    override fun onStop(owner: LifecycleOwner) {
        running = false
        updateAnimation()
    }
}
