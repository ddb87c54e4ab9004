package glsurface

import android.view.Surface
import egl.EglSurface
import glcore.CompositeProvider

/**
 * A window surface of [provider] to draw into. When [surfaceReady] is set, the [surface] it was
 * made over is released with it.
 */
class EglSession(val provider: CompositeProvider, val eglSurface: EglSurface) {

    var surface: Surface? = null

    var surfaceReady: Boolean = false

    fun makeCurrent() = provider.makeCurrent(eglSurface)

    fun releaseSurface() {
        provider.releaseSurface(eglSurface)
        if (surfaceReady) surface?.release()
        surface = null
        surfaceReady = false
    }
}
