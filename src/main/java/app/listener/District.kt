package app.listener

/** A control that a page change turns off. */
interface District {
    fun setEnabled(enabled: Boolean)
}
