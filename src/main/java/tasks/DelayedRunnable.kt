package tasks

import androidx.emoji2.text.EmojiCompat

/** Kind 1 loads the emoji font once the app has started, if emoji support is set up. */
class DelayedRunnable(@JvmField val kind: Int) : Runnable {

    override fun run() {
        if (EmojiCompat.isConfigured()) {
            EmojiCompat.get().load()
        }
    }
}
