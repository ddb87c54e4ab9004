package frames

import android.graphics.SurfaceTexture
import android.opengl.GLES11Ext
import android.opengl.GLES20
import android.view.Surface
import app.gl.FullScreenQuad

/**
 * The texture a decoder draws its frames into, through [surface]. When a frame is there,
 * [frameAvailable] is set under [frameLock] and waiters are woken; the renderer then draws it with
 * [program], scaled by [scaleX] and [scaleY] and turned by [rotation] degrees. Needs a current GL
 * context.
 */
class FrameTexture {

    var rotation: Float = 0f

    var scaleX: Float = 1f

    var scaleY: Float = 1f

    val frameLock = Any()

    var frameAvailable: Boolean = false

    var program: FrameProgram?

    var surfaceTexture: SurfaceTexture?

    var surface: Surface?

    var quad: FullScreenQuad? = FullScreenQuad()

    init {
        val textures = IntArray(1)
        GLES20.glGenTextures(1, textures, 0)
        val textureId = textures[0]
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textureId)
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR)
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR)
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE)
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE)
        program = FrameProgram(textureId)
        val texture = SurfaceTexture(textureId)
        texture.setOnFrameAvailableListener {
            synchronized(frameLock) {
                frameAvailable = true
                (frameLock as Object).notifyAll()
            }
        }
        surfaceTexture = texture
        surface = Surface(texture)
    }
}
