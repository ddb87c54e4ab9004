package academy.payment.result;

import app.backpress.BackPressCallback;

public final class NoOpBackCallback extends BackPressCallback {
    public NoOpBackCallback(boolean enabled) {
        super(enabled);
    }

    /**
     * Back presses routed here have no effect.
     */
    @Override
    public final void handleBack() {
    }
}
