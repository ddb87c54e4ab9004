package app.encoder;

import android.os.Bundle;

/**
 * Stand-in for the analytics SDK's recorder of events, which the app's code hands an error event
 * to. Recording is the SDK's work (no served package exposes it), so this stand-in keeps nothing.
 */
public final class EventRecorder {
    public void logEventAt(String origin, String name, Bundle params, boolean fromApp, boolean checkConsent, long timestamp) {
    }
}
