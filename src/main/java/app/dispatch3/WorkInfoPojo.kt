/*
 * Holds the id, state, output, run count, generation, tags and progress of one unit of work as an
 * immutable data class. The state is checked at construction and printed by name, and equality
 * uses the generated comparison of all seven fields.
 */
package app.dispatch3

import app.gl.GlAttribType
import app.inflate.ViewInflater
import work.OutputData

data class WorkInfoPojo(
    @JvmField
    val id: String,
    @JvmField
    val state: Int,
    @JvmField
    val output: OutputData,
    @JvmField
    val runAttemptCount: Int,
    @JvmField
    val generation: Int,
    @JvmField
    val tags: ArrayList<*>,
    @JvmField
    val progress: ArrayList<*>
) {
    init {
        // Runs on every construction, including copy(), so no instance skips the
        // ViewInflater.validateState check.
        ViewInflater.validateState(state, "state")
    }

    override fun hashCode(): Int {
        // Folds the fields in declaration order with multiplier 31, using GlAttribType.hash for
        // state.
        return (((((((((((id.hashCode() * 31) + GlAttribType.hash(state)) * 31) + output.hashCode()) * 31) + runAttemptCount) * 31) + generation) * 31) + tags.hashCode()) * 31) + progress.hashCode()
    }

    override fun toString(): String {
        return "WorkInfoPojo(id=" + id + ", state=" + ViewInflater.toStateName(state) + ", output=" + output + ", runAttemptCount=" + runAttemptCount + ", generation=" + generation + ", tags=" + tags + ", progress=" + progress + ")"
    }
}
