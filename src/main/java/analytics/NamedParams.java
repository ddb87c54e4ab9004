package analytics;

import android.os.Bundle;

/**
 * An event name paired with its parameter bundle.
 */
public interface NamedParams {
    // A status that logs no event of its own is named by its class and carries no parameters.
    default String getName() {
        return getClass().getSimpleName();
    }

    default Bundle getParams() {
        return new Bundle();
    }
}
