package app.encoder;

import android.os.Bundle;

/**
 * Receives an analytics event logged by origin under name, with its parameters.
 */
public interface EventCallback {
    void logEvent(String origin, String name, Bundle params);
}
