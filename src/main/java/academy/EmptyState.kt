package academy

import academy.invoice.AcademySchedulesStatus

/** 空 (メッセージ付き)。 */
data class EmptyState(val message: String?) : AcademySchedulesStatus() {
    /**
     * message may be null and is handed to the empty view unchanged.
     */
    override fun toString(): String = "Empty(message=$message)"
}
