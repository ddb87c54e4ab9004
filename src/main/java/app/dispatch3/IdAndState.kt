/*
 * Pairs a nullable id string with an integer state. Two instances are equal when both fields
 * match, and the state is printed through ViewInflater.toStateName.
 */
package app.dispatch3

import app.gl.GlAttribType
import app.inflate.ViewInflater

class IdAndState {
    @JvmField
    var id: String? = null

    @JvmField
    var state: Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is IdAndState) {
            return false
        }
        if (id != other.id) {
            return false
        }
        return state == other.state
    }

    override fun hashCode(): Int {
        // id!! throws NullPointerException while id is still null, so hash only after id is set,
        // even though equals accepts two null ids.
        return GlAttribType.hash(state) + (id!!.hashCode() * 31)
    }

    override fun toString(): String {
        return "IdAndState(id=" + id + ", state=" + ViewInflater.toStateName(state) + ")"
    }
}
