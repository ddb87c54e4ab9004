package app.permissions;

import app.ui.callback.UriCallback;

import ui.options.MediaType;
import ui.options.SelectionMode;

/**
 * The options of a media pick: which media may be picked, whether more than one may be, and the
 * callback that gets what was picked. A subclass asks for the permissions and starts the pick.
 */
public abstract class MediaRequester {
    public UriCallback callback;
    public SelectionMode selectionMode = SelectionMode.SINGLE;
    public MediaType mediaType = MediaType.IMAGE;
    public boolean allowMultiple;
    /** The title that the picker shows; null leaves the picker's own. */
    public String title;
    /** Whether the user is told when the media permission is denied. */
    public boolean showDeniedPermissionMessage;

    public abstract void subscribe(UriCallback uriCallback);

    /** Starts the pick; the picked media go to uriCallback. */
    public final void request(UriCallback uriCallback) {
        subscribe(uriCallback);
    }
}
