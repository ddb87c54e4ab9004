/*
 * Receives boolean values sent from page JavaScript through sendBooleanValue. Each value is handed
 * to the main thread by posting a BooleanValueRunnable that carries this bridge, the id and the
 * value.
 */
package javascript;

import runnables.BooleanValueRunnable;

import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public final class JavascriptBridge {
    /**
     * Bound to the main looper, so whatever is posted here runs on the main thread rather than on
     * the WebView thread that calls into the bridge.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final ConcurrentHashMap callbacks = new ConcurrentHashMap<>();

    public JavascriptBridge() {
        new AtomicLong(0L);
    }

    // Called from page JavaScript; the value is handled on the main thread.
    @JavascriptInterface
    public final void sendBooleanValue(long id, boolean value) {
        Handler handler = this.mainHandler;
        BooleanValueRunnable runnable = new BooleanValueRunnable(this, id, value);
        handler.post(runnable);
    }
}
