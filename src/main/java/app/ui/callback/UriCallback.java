/*
 * A single-method callback that is handed a Uri through onUriSelected.
 */
package app.ui.callback;

import android.net.Uri;

public interface UriCallback {
    void onUriSelected(Uri uri);
}
