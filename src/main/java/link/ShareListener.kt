package link

/** Hears that content was shared, and through which medium. */
interface ShareListener {

    fun onShare(medium: String?)
}
