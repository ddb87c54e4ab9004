/*
 * Data class holding a nullable android.opengl EGLSurface handle.
 */
package egl

import android.opengl.EGLSurface

data class EglSurface(val native: EGLSurface?)
