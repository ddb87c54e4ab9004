package image.animation

import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.lifecycle.E_2
import androidx.lifecycle.k_2

public class AnimatedImageTarget(val view: ImageView) : ImageTarget, k_2 {

    var running = false

    override fun onLoadStart(placeholder: Drawable?) {
        setDrawable(placeholder)
    }

    override fun c(owner: E_2) {
        super.c(owner)
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        setDrawable(errorDrawable)
    }

    override fun e(owner: E_2) {
    }

    /**
     * Equality and hashCode depend only on the wrapped ImageView, so two targets for the same view
     * are equal.
     */
    override fun equals(other: Any?): Boolean {
        return other is AnimatedImageTarget && view == other.view
    }

    override fun f(owner: E_2) {
        super.f(owner)
    }

    override fun h(owner: E_2) {
    }

    override fun onResourceReady(result: Drawable?) {
        setDrawable(result)
    }

    fun updateAnimation() {
        // Drawables that are not Animatable are left alone.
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

    override fun o(owner: E_2) {
        // Between o and w, each newly set drawable starts animating as soon as it is set.
        running = true
        updateAnimation()
    }

    override fun hashCode(): Int {
        return view.hashCode()
    }

    override fun w(owner: E_2) {
        running = false
        updateAnimation()
    }
}
