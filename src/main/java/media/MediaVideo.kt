package media

/** One picture or video on the device; [durationMs] is 0 for a picture. */
data class MediaVideo(
    val id: Long,
    val path: String,
    val dateAddedSecond: Long,
    val albumName: String,
    val durationMs: Long,
    val kind: MediaKind,
)
