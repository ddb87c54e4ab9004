package app.audio

import app.dispatch3.TaskDispatcher

/**
 * An audio renderer as its playback callbacks see it: [eventDispatcher] holds the Handler that
 * audio events are posted on (primary) and the listener they reach (secondary).
 */
class AudioRenderer(@JvmField val eventDispatcher: TaskDispatcher)
