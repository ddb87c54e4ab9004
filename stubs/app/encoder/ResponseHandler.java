package app.encoder;

import java.io.IOException;
import java.util.Map;

/**
 * Stand-in for the analytics SDK's part that takes the outcome of one of its uploads (the SDK
 * implements it; no served package exposes it): the source, the HTTP status, the error if it
 * failed, and the response's body and headers.
 */
public interface ResponseHandler {
    void handleResponse(String source, int status, IOException error, byte[] body, Map headers);
}
