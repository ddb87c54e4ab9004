/*
 * Pairs a content URI with whether changes to its descendants also count, and defines value
 * equality over both fields with a matching hash.
 */
package work

import android.net.Uri

/**
 * A trigger for content uri.
 *
 */
class ContentUriTrigger(
    val uri: Uri,
    val triggerForDescendants: Boolean
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || ContentUriTrigger::class.java != other.javaClass) return false

        val that = other as ContentUriTrigger
        return (uri == that.uri &&
                triggerForDescendants == that.triggerForDescendants)
    }

    override fun hashCode(): Int {
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
        return 31 * uri.hashCode() + if (triggerForDescendants) 1231 else 1237
    }
}
