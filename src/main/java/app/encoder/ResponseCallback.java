package app.encoder;

import java.io.IOException;
import java.util.Map;

/**
 * Told how a network request ended: the source that sent it, the HTTP status, the error if it
 * failed, and the response's body and headers.
 */
public interface ResponseCallback {
    void onFailure(String source, int status, IOException error, byte[] body, Map headers);
}
