/*
 * WebView chrome client whose default video poster is a new, empty 50 by 50 ARGB_8888 bitmap.
 */
package app.web;

import android.graphics.Bitmap;
import android.webkit.WebChromeClient;

public final class VideoPosterChromeClient extends WebChromeClient {
    @Override
    public final Bitmap getDefaultVideoPoster() {
        return Bitmap.createBitmap(50, 50, Bitmap.Config.ARGB_8888);
    }
}
