/*
 * A BaseCallback subclass with no behaviour of its own, shared through INSTANCE.
 */
package app.profile;

public final class NoOpCallback extends BaseCallback {
    public static final NoOpCallback INSTANCE = new NoOpCallback();
}
