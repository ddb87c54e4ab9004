package audio

/**
 * The audio attributes of playback: content type, flags and usage, with the capture policy (API
 * 29) and the spatialization behavior (API 32). ExoPlayer's own class, which its player listeners
 * are handed.
 */
typealias AudioConfig = com.google.android.exoplayer2.audio.AudioAttributes
