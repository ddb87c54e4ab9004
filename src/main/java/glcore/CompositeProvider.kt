/*
 * Sets up EGL for rendering into encoder surfaces. The constructor gets and initializes the
 * default display, picks one recordable RGBA8888 ES2 config, and creates a context that shares
 * sharedContext, throwing if any of these steps fails. Window surfaces are then created over a
 * Surface with that config, made current with the context, and destroyed. release unbinds,
 * destroys the context and terminates the display, and after that none of these calls may be used.
 */
package glcore

import android.opengl.EGL14
import android.opengl.EGLConfig
import android.opengl.EGLContext
import android.opengl.EGLDisplay
import android.view.Surface
import egl.EglSurface

/**
 * An EGL display and an OpenGL ES 2 context on it, sharing [sharedContext], whose window surfaces
 * can feed a video encoder.
 */
class CompositeProvider(sharedContext: EGLContext) {

    class Display(@JvmField val display: EGLDisplay)

    val display: Display

    private val config: EGLConfig

    private val context: EGLContext

    init {
        val eglDisplay = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY)
        if (eglDisplay == EGL14.EGL_NO_DISPLAY) throw RuntimeException("unable to get EGL14 display")
        val version = IntArray(2)
        // The major and minor versions land in version[0] and version[1].
        if (!EGL14.eglInitialize(eglDisplay, version, 0, version, 1)) throw RuntimeException("unable to initialize EGL14")
        display = Display(eglDisplay)
        val attributes = intArrayOf(
            EGL14.EGL_RED_SIZE, 8, EGL14.EGL_GREEN_SIZE, 8, EGL14.EGL_BLUE_SIZE, 8, EGL14.EGL_ALPHA_SIZE, 8,
            EGL14.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT, EGL_RECORDABLE_ANDROID, 1, EGL14.EGL_NONE,
        )
        val configs = arrayOfNulls<EGLConfig>(1)
        val count = IntArray(1)
        // Only one config is asked for, and a count of 0 means none matched even when the call
        // returns true.
        if (!EGL14.eglChooseConfig(eglDisplay, attributes, 0, configs, 0, 1, count, 0) || count[0] == 0) {
            throw RuntimeException("unable to find a recordable RGBA8888 EGL config")
        }
        config = configs[0]!!
        // Client version 2 asks for an OpenGL ES 2 context, matching the ES2 renderable bit chosen
        // above.
        context = EGL14.eglCreateContext(eglDisplay, config, sharedContext, intArrayOf(EGL14.EGL_CONTEXT_CLIENT_VERSION, 2, EGL14.EGL_NONE), 0)
        if (context == EGL14.EGL_NO_CONTEXT) throw RuntimeException("unable to create an EGL context")
    }

    fun createWindowSurface(surface: Surface): EglSurface =
        EglSurface(EGL14.eglCreateWindowSurface(display.display, config, surface, intArrayOf(EGL14.EGL_NONE), 0))

    fun makeCurrent(surface: EglSurface) {
        if (!EGL14.eglMakeCurrent(display.display, surface.native, surface.native, context)) {
            throw RuntimeException("eglMakeCurrent failed")
        }
    }

    fun releaseSurface(surface: EglSurface) {
        EGL14.eglDestroySurface(display.display, surface.native)
    }

    fun release() {
        // The context is unbound from this thread before it is destroyed.
        EGL14.eglMakeCurrent(display.display, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_CONTEXT)
        EGL14.eglDestroyContext(display.display, context)
        EGL14.eglReleaseThread()
        EGL14.eglTerminate(display.display)
    }

    private companion object {
        /** EGL_RECORDABLE_ANDROID: the surface can feed a video encoder. */
        const val EGL_RECORDABLE_ANDROID = 0x3142
    }
}
