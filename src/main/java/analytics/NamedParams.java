package analytics;

import android.os.Bundle;

/**
 * An event name paired with its parameter bundle.
 */
public interface NamedParams {
    String getName();

    Bundle getParams();
}
