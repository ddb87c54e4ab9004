/*
 * History screen event whose message the fragment shows as a toast.
 */
package vote.history

data class ToastEvent(
    val message: String
) : VoteHistoryEvent() {
    override fun toString(): String {
        return "Toast(message=$message)"
    }
}
