/*
 * Adapts the platform InputContentInfo to InputContentSource, with each method delegating to the
 * held info. One constructor builds a new info from URIs and a description; the other takes an
 * existing object.
 */
package app.input;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

public final class InputContentInfoWrapper implements InputContentSource {

    public final InputContentInfo info;

    public InputContentInfoWrapper(Uri contentUri, ClipDescription description, Uri linkUri) {
        this.info = new InputContentInfo(contentUri, description, linkUri);
    }

    public InputContentInfoWrapper(Object obj) {
        // The object must be an InputContentInfo; any other type throws ClassCastException here.
        this.info = (InputContentInfo) obj;
    }

    @Override // app.input.InputContentSource
    public final ClipDescription getDescription() {
        return this.info.getDescription();
    }

    @Override // app.input.InputContentSource
    public final Object getData() {
        // Returns the wrapped platform object itself, so callers can reach the raw
        // InputContentInfo.
        return this.info;
    }

    @Override // app.input.InputContentSource
    public final Uri getContentUri() {
        return this.info.getContentUri();
    }

    @Override // app.input.InputContentSource
    public final void requestPermission() {
        // Asks the platform to grant temporary read access to the content URI.
        this.info.requestPermission();
    }

    @Override // app.input.InputContentSource
    public final Uri getLinkUri() {
        return this.info.getLinkUri();
    }
}
