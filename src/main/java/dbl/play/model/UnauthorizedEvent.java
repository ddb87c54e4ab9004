/*
 * Singleton marker: the private constructor leaves instance() as the only source, and it always
 * returns the same object.
 */
package dbl.play.model;

public class UnauthorizedEvent {

    private static final UnauthorizedEvent INSTANCE = new UnauthorizedEvent();

    private UnauthorizedEvent() {}

    public static UnauthorizedEvent instance() {
        return INSTANCE;
    }
}
