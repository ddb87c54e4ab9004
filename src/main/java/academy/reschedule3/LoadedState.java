/*
 * Two shared BaseState event instances, each a single reusable object.
 */
package academy.reschedule3;

public final class LoadedState extends BaseState {
    public static final LoadedState DISMISS = new LoadedState();
    public static final LoadedState SAVED = new LoadedState();
}
