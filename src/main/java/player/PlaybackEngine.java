package player;

import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.util.ListenerSet;

/**
 * The state of a player that its listeners are told about: the current media's metadata, whether
 * silence is skipped, and the listeners that hear each change.
 */
public final class PlaybackEngine {
    public final ListenerSet<Player.Listener> listeners;
    public MediaMetadata mediaInfo = MediaMetadata.EMPTY;
    public boolean flagEnabled;

    public PlaybackEngine(ListenerSet<Player.Listener> listeners) {
        this.listeners = listeners;
    }
}
