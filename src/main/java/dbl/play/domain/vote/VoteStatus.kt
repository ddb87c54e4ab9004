/*
 * Maps numeric vote status ids to states, each carrying its own toolbar background resource.
 */
package dbl.play.domain.vote

// toolbarBgRes holds a drawable resource id
enum class VoteStatus(val id: Long) {
    INCOMING(1) {
        override val toolbarBgRes: Int = 2131231141
    },
    ON_PROGRESS(2) {
        override val toolbarBgRes: Int = 2131231142
    },
    FINISHED(3) {
        override val toolbarBgRes: Int = 2131231140
    };

    abstract val toolbarBgRes: Int

    companion object {
        /**
         * Throws NoSuchElementException when no entry has the id, for example 4.
         */
        fun findById(id: Long): VoteStatus = entries.first { it.id == id }
    }
}
