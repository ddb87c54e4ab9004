package app.dispatch3

import glcore.CompositeProvider
import glsurface.EglSession

/**
 * The EGL state of one encoding run: the display and context [provider] and the window surface
 * session drawn into. Both are set when the encoder starts.
 */
class RenderSession(@JvmField val kind: Int, @JvmField val flag: Boolean) {

    lateinit var provider: CompositeProvider

    lateinit var eglSession: EglSession
}
