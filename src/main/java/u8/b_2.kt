package u8

import android.opengl.GLES20
import android.opengl.GLU

/** Checks the GL calls just made. */
object b_2 {

    /** Throws when GL reports an error after [operation]. */
    @JvmStatic
    fun b(operation: String) {
        val error = GLES20.glGetError()
        if (error != GLES20.GL_NO_ERROR) {
            throw RuntimeException("Error during $operation: glError 0x${Integer.toHexString(error)}: ${GLU.gluErrorString(error)}")
        }
    }
}
