package app.transport

import android.content.Context
import app.clock.TimeSource

/** What the event transport's backends are created with: the app's context and its two clocks. */
class ContextFactory(
    @JvmField val context: Context,
    @JvmField val wallClock: TimeSource,
    @JvmField val monotonicClock: TimeSource
)
