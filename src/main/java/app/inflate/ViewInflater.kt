package app.inflate

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.work.WorkInfo

/** Inflates item layouts, and names work states that the code carries as ints (ordinal plus one). */
object ViewInflater {

    @JvmStatic
    fun inflate(parent: ViewGroup, layoutId: Int, root: ViewGroup?, attachToRoot: Boolean): View =
        LayoutInflater.from(parent.context).inflate(layoutId, root, attachToRoot)

    @JvmStatic
    fun toStateName(state: Int): String = if (state == 0) "null" else WorkInfo.State.values()[state - 1].name

    /** Throws when [state] holds no value, naming the parameter [name]. */
    @JvmStatic
    fun validateState(state: Int, name: String) {
        if (state == 0) throw NullPointerException("Parameter specified as non-null is null: $name")
    }
}
