/*
 * Compiles and links a GLES2 program that samples an external OES texture, and draws that texture
 * over a full-screen quad. The program is linked once, at construction, so a GL context must be
 * current then. Each draw binds the texture, uploads matrix as uTexMatrix, feeds in the quad's
 * vertices and texture coordinates, draws, and then unbinds the texture and program. release
 * deletes both the program and the texture.
 */
package frames

import android.opengl.GLES11Ext
import android.opengl.GLES20
import android.opengl.Matrix
import app.gl.FullScreenQuad
import java.nio.ByteBuffer
import java.nio.ByteOrder

/** Draws the external texture [textureId] over a full-screen quad, its coordinates moved by [matrix]. */
class FrameProgram(private val textureId: Int) {

    /** The texture's transform, as the frame's SurfaceTexture gives it and the renderer then scales and turns. */
    val matrix = FloatArray(16).also { Matrix.setIdentityM(it, 0) }

    /**
     * Linked in the initializer, so a compile or link failure throws from the constructor.
     */
    private val program: Int = link()

    fun draw(quad: FullScreenQuad) {
        GLES20.glUseProgram(program)
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0)
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textureId)
        GLES20.glUniformMatrix4fv(GLES20.glGetUniformLocation(program, "uTexMatrix"), 1, false, matrix, 0)
        val position = GLES20.glGetAttribLocation(program, "aPosition")
        val texCoord = GLES20.glGetAttribLocation(program, "aTextureCoord")
        // A fresh direct buffer in native order is made on every draw, because
        // glVertexAttribPointer reads client memory. At 4 bytes per float, 8 texture floats take
        // 32 bytes.
        val texCoords = ByteBuffer.allocateDirect(quad.texCoords.size * 4).order(ByteOrder.nativeOrder()).asFloatBuffer()
        // put leaves the buffer's position at its end, so it is reset to 0 for GL to read from the
        // start; the vertex buffer is rewound the same way.
        texCoords.put(quad.texCoords).position(0)
        quad.vertexBuffer.position(0)
        GLES20.glEnableVertexAttribArray(position)
        GLES20.glVertexAttribPointer(position, quad.coordsPerVertex, GLES20.GL_FLOAT, false, quad.coordsPerVertex * 4, quad.vertexBuffer)
        GLES20.glEnableVertexAttribArray(texCoord)
        // Stride 8 is two floats per texture coordinate.
        GLES20.glVertexAttribPointer(texCoord, 2, GLES20.GL_FLOAT, false, 8, texCoords)
        // Four vertices drawn as a triangle strip make the quad's two triangles.
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4)
        GLES20.glDisableVertexAttribArray(position)
        GLES20.glDisableVertexAttribArray(texCoord)
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, 0)
        GLES20.glUseProgram(0)
    }

    fun release() {
        GLES20.glDeleteProgram(program)
        GLES20.glDeleteTextures(1, intArrayOf(textureId), 0)
    }

    private fun link(): Int {
        val program = GLES20.glCreateProgram()
        GLES20.glAttachShader(program, compile(GLES20.GL_VERTEX_SHADER, VERTEX_SHADER))
        GLES20.glAttachShader(program, compile(GLES20.GL_FRAGMENT_SHADER, FRAGMENT_SHADER))
        GLES20.glLinkProgram(program)
        val status = IntArray(1)
        GLES20.glGetProgramiv(program, GLES20.GL_LINK_STATUS, status, 0)
        if (status[0] != GLES20.GL_TRUE) {
            // The info log is read before the program is deleted, because the log belongs to the
            // program.
            val log = GLES20.glGetProgramInfoLog(program)
            GLES20.glDeleteProgram(program)
            throw RuntimeException("Could not link program: $log")
        }
        return program
    }

    private fun compile(type: Int, source: String): Int {
        val shader = GLES20.glCreateShader(type)
        GLES20.glShaderSource(shader, source)
        GLES20.glCompileShader(shader)
        val status = IntArray(1)
        GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, status, 0)
        if (status[0] == 0) {
            val log = GLES20.glGetShaderInfoLog(shader)
            GLES20.glDeleteShader(shader)
            throw RuntimeException("Could not compile shader $type: $log")
        }
        return shader
    }

    private companion object {
        const val VERTEX_SHADER = "uniform mat4 uTexMatrix;\n" +
            "attribute vec4 aPosition;\n" +
            "attribute vec4 aTextureCoord;\n" +
            "varying vec2 vTextureCoord;\n" +
            "void main() {\n" +
            "    gl_Position = aPosition;\n" +
            "    vTextureCoord = (uTexMatrix * aTextureCoord).xy;\n" +
            "}\n"

        /**
         * The extension line has to come first in the source, and it is what lets the shader use
         * samplerExternalOES.
         */
        const val FRAGMENT_SHADER = "#extension GL_OES_EGL_image_external : require\n" +
            "precision mediump float;\n" +
            "varying vec2 vTextureCoord;\n" +
            "uniform samplerExternalOES sTexture;\n" +
            "void main() {\n" +
            "    gl_FragColor = texture2D(sTexture, vTextureCoord);\n" +
            "}\n"
    }
}
