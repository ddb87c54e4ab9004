/*
 * Single shared event instance with no fields; equality is object identity.
 */
package app.detail2;

public final class NoneState extends BaseEvent {
    public static final NoneState INSTANCE = new NoneState();
}
