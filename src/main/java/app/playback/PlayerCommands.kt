package app.playback

import com.google.android.exoplayer2.Player

/** Which of the player's commands (Player.COMMAND_*) are available, one flag per command. */
class PlayerCommands(@JvmField val flagSet: FlagSet) {

    class FlagSet(@JvmField val values: BooleanArray)

    companion object {
        /** No command available; the flags cover every command ExoPlayer numbers. */
        @JvmField
        val NONE = PlayerCommands(FlagSet(BooleanArray(Player.COMMAND_ADJUST_DEVICE_VOLUME_WITH_FLAGS + 1)))
    }
}
