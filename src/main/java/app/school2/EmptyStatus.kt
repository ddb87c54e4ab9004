/*
 * Status event whose optional message appears in the fragment's empty view.
 */
package app.school2

import app.event.Event

data class EmptyStatus(val message: String?) : Event() {

    override fun toString(): String = "Empty(message=$message)"
}
