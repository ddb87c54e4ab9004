package player;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.util.ListenerSet;

/** Tells a player's listener that a flag changed: kind 1 is skipping silence, set to value. */
public final class FlagEvent implements ListenerSet.Event<Player.Listener> {
    public final int kind;
    public final boolean value;

    public FlagEvent(int kind, boolean value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public void invoke(Player.Listener listener) {
        if (kind == 1) {
            listener.onSkipSilenceEnabledChanged(value);
        }
    }
}
