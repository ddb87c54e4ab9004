/*
 * Pairs a status id with its name and label; constants hold ids 1 to 3.
 */
package dbl.play.eventpassport.domain

data class LanreVoStatus(
    val id: Int,
    val name: String,
    val label: String
) {
    companion object {
        const val INCOMING = 1
        const val ONGOING = 2
        const val FINISHED = 3
    }
}
