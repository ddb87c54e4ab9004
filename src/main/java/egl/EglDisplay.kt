package egl

import android.opengl.EGLDisplay

/**
 * Wrapper around EGLDisplay.
 */
data class EglDisplay(val native: EGLDisplay?)
