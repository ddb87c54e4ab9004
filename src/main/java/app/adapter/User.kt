package app.adapter

/**
 * The app user's standing: while the app is in store review, public tournaments stay closed.
 */
object User {
    /** True while the app is in store review; off unless set. */
    @JvmStatic
    var inReview = false

    @JvmStatic
    fun isInReview(): Boolean = inReview
}
