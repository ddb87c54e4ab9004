package app.audio

/**
 * How the player's audio is described to the system: content type, flags, usage, capture policy
 * and spatialization behaviour. Two configs with the same values are equal.
 */
data class PlaybackAudioConfig(
    val contentType: Int,
    val flags: Int,
    val usage: Int,
    val allowedCapturePolicy: Int,
    val spatializationBehavior: Int
)
