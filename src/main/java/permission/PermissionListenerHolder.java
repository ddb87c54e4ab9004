package permission;

import rx.observer.ResultObserver;

/**
 * Wraps the observer so one object can be pushed and handed on per request.
 */
public final class PermissionListenerHolder {
    public final ResultObserver listener;

    public PermissionListenerHolder(ResultObserver resultObserver) {
        this.listener = resultObserver;
    }
}
