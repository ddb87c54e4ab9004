/*
 * Requests the media-read permissions that fit the device's Android version and the chosen media
 * type, and routes the outcome into a reactive observer. subscribe stores the callback and forces
 * single selection first. If the weakly held context is gone, it requests nothing. The observer
 * pairs a RefreshListener, built with this requester and the context, with a type-0 MultiCallback.
 * Results reach it through a ResultObserver that is wrapped in a PermissionListenerHolder, and the
 * holder is attached to the request before the request starts.
 */
package app.permissions;

import errors.NoWhenBranchException;

import android.content.Context;
import android.os.Build;

import com.google.android.gms.internal.play_billing.z_2;

import java.lang.ref.WeakReference;
import java.util.Arrays;

import ui.options.SelectionMode;

import sf.g_2;

import permission.PermissionListenerHolder;
import permission.PermissionRequest;

import rx.observer.ResultObserver;

import app.rx.observer.ReactiveObserverWrapper;

import app.util.RefreshListener;
import app.ui.callback.UriCallback;

public final class PermissionRequester extends MediaRequester {
    /**
     * Held weakly so the requester does not keep the context alive, and get() returns null once
     * the context is collected.
     */
    public final WeakReference contextRef;

    public PermissionRequester(WeakReference contextRef) {
        this.contextRef = contextRef;
    }

    public final void subscribe(UriCallback uriCallback) {
        String[] permissions;
        try {
            this.callback = uriCallback;
            this.selectionMode = SelectionMode.SINGLE;
            // If the context is null, no permission is requested and nothing is reported, although
            // callback and selection mode have already been set.
            Context context = (Context) this.contextRef.get();
            if (context != null) {
                // On API 33 and up, ordinal 0 asks for images, 1 for video and 2 for both, and any
                // other ordinal throws NoWhenBranchException. For example, ordinal 2 on API 34
                // gives READ_MEDIA_IMAGES and READ_MEDIA_VIDEO.
                if (Build.VERSION.SDK_INT >= 33) {
                    int ordinal = this.mediaType.ordinal();
                    if (ordinal == 0) {
                        permissions = new String[]{"android.permission.READ_MEDIA_IMAGES"};
                    } else if (ordinal == 1) {
                        permissions = new String[]{"android.permission.READ_MEDIA_VIDEO"};
                    } else {
                        if (ordinal != 2) {
                            throw new NoWhenBranchException(5);
                        }
                        permissions = new String[]{"android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO"};
                    }
                } else if (Build.VERSION.SDK_INT >= 29) {
                    permissions = new String[]{"android.permission.READ_EXTERNAL_STORAGE"};
                } else {
                    permissions = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"};
                }
                PermissionRequest permissionRequest = new PermissionRequest();
                // The request gets its own copy of the array.
                permissionRequest.permissions = (String[]) Arrays.copyOf(permissions, permissions.length);
                RefreshListener refreshListener = new RefreshListener(24, this, context);
                MultiCallback multiCallback = new MultiCallback(this);
                g_2 observer = new ReactiveObserverWrapper(refreshListener, multiCallback);
                try {
                    ResultObserver emitter = new ResultObserver(observer);
                    // The emitter reaches the observer before the request starts.
                    observer.a(emitter);
                    try {
                        PermissionListenerHolder permissionListenerHolder = new PermissionListenerHolder(emitter);
                        try {
                            permissionRequest.listener = permissionListenerHolder;
                            PermissionRequest.start(permissionRequest);
                        } catch (Exception exception) {
                            emitter.fail(exception);
                        }
                    } catch (Throwable error) {
                        // A throwable raised while building the holder is passed to z_2.v and then
                        // reported through the emitter.
                        z_2.v(error);
                        emitter.fail(error);
                    }
                } catch (NullPointerException npe) {
                    throw npe;
                } catch (Throwable cause) {
                    z_2.v(cause);
                    NullPointerException nullPointerException = new NullPointerException("subscribeActual failed");
                    nullPointerException.initCause(cause);
                    throw nullPointerException;
                }
            }
        } catch (Throwable thrown) {
            throw thrown;
        }
    }
}
