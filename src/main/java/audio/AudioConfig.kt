package audio

/**
 * The audio attributes of playback: content type, flags and usage, with the capture policy (API
 * 29) and the spatialization behavior (API 32).
 */
class AudioConfig(
    @JvmField val contentType: Int,
    @JvmField val flags: Int,
    @JvmField val usage: Int,
    @JvmField val capturePolicy: Int,
    @JvmField val spatializationBehavior: Int,
)
