package app.playback

/** One window of a player's timeline: ExoPlayer's own. */
typealias TimelineWindow = com.google.android.exoplayer2.Timeline.Window
