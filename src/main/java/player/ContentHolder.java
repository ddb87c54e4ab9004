package player;

/** Hands a player's events on to its listeners; owner and engine are the same player. */
public final class ContentHolder {
    public final PlaybackEngine owner;
    public final PlaybackEngine engine;

    public ContentHolder(PlaybackEngine engine) {
        this.owner = engine;
        this.engine = engine;
    }
}
