/*
 * Reducer that copies a RoomListState, replacing its two boolean flags and keeping status and
 * request count. For example, FlagInvoker(true, false) turns (IDLE, false, false, 3) into (IDLE,
 * true, false, 3).
 */
package app.tabs;

import kotlin.jvm.functions.Function1;

public final class FlagInvoker implements Function1 {

    public final boolean fullscreen;
    public final boolean animated;

    public FlagInvoker(final boolean fullscreen, final boolean animated) {
        this.fullscreen = fullscreen;
        this.animated = animated;
    }

    @Override
    public final Object invoke(final Object o) {
        final RoomListState state = (RoomListState) o;
        return state.copy(state.getStatus(), fullscreen, animated, state.getRequestCount());
    }
}
