package text

/** Tests on texts. */
object StringChecks {

    /** Whether [text] holds [part], ignoring case when [ignoreCase] is set. */
    @JvmStatic
    fun includes(text: CharSequence, part: CharSequence, ignoreCase: Boolean): Boolean =
        text.contains(part, ignoreCase)
}
