/*
 * Holds a pair of ints, left and top, whose meaning depends on the constructor: a pair ordered
 * larger first (kind 4), a plain pair with a given kind, a GL attribute or uniform location stored
 * in both fields (kind 11), or a view holder position copied by capture. toPoint and toString read
 * the pair, only kind 9 printing it in angle brackets, and stateToCode maps top alone to a code.
 */
package app.render

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import geometry.Point2
import com.otaliastudios.opengl.core.Egloo as GlDebug
import types.GlAttribType

open class ItemPositionInfo {
    @JvmField
    val kind: Int
    @JvmField
    var left: Int = 0
    @JvmField
    var top: Int = 0

    constructor(kind: Int) {
        this.kind = kind
    }

    constructor(left: Int, top: Int) : this(4) {
        // Example: (3, 7) stores left 7 and top 3, so left is never smaller than top for kind 4.
        this.left = Math.max(left, top)
        this.top = Math.min(left, top)
    }

    constructor(left: Int, top: Int, kind: Int) : this(kind) {
        this.left = left
        this.top = top
    }

    constructor(program: Int, type: Int, name: String) : this(11) {
        var left: Int
        // Ordinal 0 looks up an attribute and 1 a uniform; any other ordinal throws.
        when (GlAttribType.ordinal(type)) {
            0 -> {
                left = android.opengl.GLES20.glGetAttribLocation(program, name)
            }

            1 -> {
                left = android.opengl.GLES20.glGetUniformLocation(program, name)
            }

            else -> {
                throw NoWhenBranchMatchedException()
            }
        }

        this.left = left
        GlDebug.IDENTITY_MATRIX
        // A negative location means the name was not found in the program; it is logged under the
        // Egloo tag and thrown, so construction fails.
        if (left < 0) {
            val message: String = "Unable to locate $name in program"
            android.util.Log.e("Egloo", message)
            throw RuntimeException(message)
        }
        // Both fields hold the same location, so either can be read for kind 11.
        this.top = left
    }

    fun toPoint(): Point2 {
        return Point2(left, top)
    }

    override fun toString(): String {
        when (kind) {
            9 -> {
                // Example: left 3 and top 4 print as <3 4>.
                val leftStr: String = StringBuilder().append('<').append(left).append(' ').toString()
                return "$leftStr$top>"
            }
        }

        return super.toString()
    }

    /**
     * Only six top values have codes; any other top, including one set by capture or a GL lookup,
     * gives 0.
     */
    fun stateToCode(): Int {
        when (this.top) {
            5 -> {
                return 11
            }

            42 -> {
                return 16
            }

            2 -> {
                return 10
            }

            23 -> {
                return 15
            }

            22 -> {
                return 1 shl 30
            }

            29 -> {
                return 12
            }

            else -> {
                return 0
            }
        }
    }

    /**
     * Copies the item view's left and top, which View reports relative to its parent; kind is
     * unchanged.
     */
    fun capture(vh : RecyclerView.ViewHolder): Unit {
        val itemView : View = vh.itemView;
        val left = itemView.left
        val top = itemView.top
        itemView.right
        itemView.bottom

        this.left = left;
        this.top = top;
    }
}
