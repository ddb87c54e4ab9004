package player;

/** Hears a player's value change, given as an int. */
public interface EventListener {
    void onValueChanged(int value);
}
