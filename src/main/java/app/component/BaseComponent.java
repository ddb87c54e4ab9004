package app.component;

/**
 * A part of the analytics runtime; backing is the runtime it belongs to, which its subclasses
 * reach for the shared log and state.
 */
public class BaseComponent {
    public final Object backing;

    public BaseComponent(Object backing) {
        this.backing = backing;
    }
}
