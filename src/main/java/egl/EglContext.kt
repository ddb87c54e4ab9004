/*
 * Data class holding a nullable android.opengl EGLContext handle.
 */
package egl

import android.opengl.EGLContext

data class EglContext(val native: EGLContext?)
