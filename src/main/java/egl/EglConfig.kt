package egl

import android.opengl.EGLConfig

/**
 * Wrapper around EGLConfig.
 */
data class EglConfig(val native: EGLConfig)
