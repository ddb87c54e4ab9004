/*
 * One class acts as item filter, round-rect shape, version source and shader holder, and id is
 * read as the corner radius, the filter threshold, the local version or the GL shader handle
 * depending on use. Kind picks the comparison in accepts, and the string constructor compiles a
 * shader, storing its handle in id and fixing kind at 13.
 */
package app.render

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import com.otaliastudios.opengl.core.Egloo as GlDebug
import modules.RenderableShape
import shapes.ClipShape
import sizes.ItemFilter
import sizes.ItemMetrics

class GlRoundRectShape : ItemFilter, RenderableShape, ClipShape {
    @JvmField
    var id: Int = 0
    @JvmField
    val kind: Int

    constructor() {
        this.kind = 3
        id = 0
    }

    constructor(id: Int, kind: Int) {
        this.kind = kind
        this.id = id
    }

    constructor(kind: Int, source: String) {
        this.kind = 13
        // The kind parameter here is the GL shader type passed to glCreateShader; the stored kind
        // is 13 regardless.
        val shader: Int = android.opengl.GLES20.glCreateShader(kind)
        GlDebug.checkGlError("glCreateShader type=$kind")
        android.opengl.GLES20.glShaderSource(shader, source)
        android.opengl.GLES20.glCompileShader(shader)
        val compiled: IntArray = IntArray(1)
        android.opengl.GLES20.glGetShaderiv(shader, android.opengl.GLES20.GL_COMPILE_STATUS, compiled, 0)
        // On failure the info log is read before the shader is deleted, and the exception carries
        // that log together with the source.
        if (compiled[0] == 0) {
            val message: String = "Could not compile shader $kind: '${android.opengl.GLES20.glGetShaderInfoLog(shader)}' source: $source"
            android.opengl.GLES20.glDeleteShader(shader)
            throw RuntimeException(message)
        }
        this.id = shader
    }

    override fun draw(canvas: Canvas, paint: Paint, rect: RectF) {
        // id is used as both corner radii; example: id 8 rounds every corner with radius 8 on both
        // axes.
        val radius: Float = id.toFloat()
        canvas.drawRoundRect(rect, radius, radius, paint)
    }

    override fun getLocalVersion(context: Context, moduleName: String): Int {
        return id
    }

    override fun getRemoteVersion(context: Context, moduleName: String, force: Boolean): Int {
        return 0
    }

    /**
     * Kinds 6 to 9 compare one side with id and 10 caps the area; every other kind, including 3
     * from the no-argument constructor, needs area at least id. Example: width 10, height 5, id
     * 40: kind 10 gives 50 <= 40, false, and the default gives true.
     */
    override fun accepts(size: ItemMetrics): Boolean {
        when (kind) {
            6 -> return size.width <= id
            7 -> return size.width >= id
            8 -> return size.height <= id
            9 -> return size.height >= id
            10 -> return size.height * size.width <= id
        }

        return size.height * size.width >= id
    }
}
