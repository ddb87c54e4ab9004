/*
 * Collects a track's format fields in mutable fields and turns them into an ExoPlayer Format
 * through Format.Builder, so a field left untouched passes its default on.
 */
package format

import com.google.android.exoplayer2.Format

/** The fields of a track's format, set one by one; [build] makes the format. */
class FormatBuilder {

    @JvmField
    var id: String? = null

    @JvmField
    var sampleMimeType: String? = null

    @JvmField
    var selectionFlags: Int = 0

    @JvmField
    var language: String? = null

    /**
     * Format.NO_VALUE leaves the accessibility channel unset.
     */
    @JvmField
    var accessibilityChannel: Int = Format.NO_VALUE

    @JvmField
    var initializationData: List<ByteArray>? = null

    fun build(): Format = Format.Builder()
        .setId(id)
        .setSampleMimeType(sampleMimeType)
        .setSelectionFlags(selectionFlags)
        .setLanguage(language)
        .setAccessibilityChannel(accessibilityChannel)
        .setInitializationData(initializationData)
        .build()
}
