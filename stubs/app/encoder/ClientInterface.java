package app.encoder;

import android.os.Bundle;

/** Stand-in for the interface of Google's remote measurement service, which the client binds to. */
public interface ClientInterface {
    String fetchAppName(String appId);

    Bundle fetchBundle(String appId);
}
