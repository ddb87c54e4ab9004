/*
 * A function object whose invoke picks one of four actions by arity and casts target to the type
 * that action needs; a mismatched target throws on the cast.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.zoom2

import I3.m_2
import android.database.Cursor
import android.opengl.GLES20
import android.view.LayoutInflater
import gun0912.tedimagepicker.zoom.TedImageZoomActivity
import io.github.inflationx.viewpump.ViewPumpContextWrapper
import io.github.inflationx.viewpump.internal.`-ViewPumpLayoutInflater`
import u8.b_2

class DispatchLambda(private val arity: Int, private val target: Any?) : () -> Any? {
    override fun invoke(): Any? = when (arity) {
        // Returns the cursor after a successful moveToNext, or null once it has no more rows.
        0 -> (this.target as Cursor).takeIf { it.moveToNext() }
        1 -> { (this.target as TedImageZoomActivity).supportStartPostponedEnterTransition(); Unit }
        2 -> {
            val wrapper = this.target as ViewPumpContextWrapper
            // The inflater is built from the LayoutInflater of the wrapper's base context, with
            // false as the last argument.
            `-ViewPumpLayoutInflater`(LayoutInflater.from(wrapper.baseContext), wrapper, false)
        }
        else -> {
            val texture = this.target as m_2
            val textureTarget = texture.b
            // Minification uses nearest sampling and magnification uses linear sampling; both S
            // and T wrap with clamp to edge. The target comes from texture.b.
            GLES20.glTexParameterf(textureTarget, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_NEAREST.toFloat())
            GLES20.glTexParameterf(textureTarget, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR.toFloat())
            GLES20.glTexParameteri(textureTarget, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE)
            GLES20.glTexParameteri(textureTarget, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE)
            b_2.b("glTexParameter")
            Unit
        }
    }
}
