package permission;

import com.gun0912.tedpermission.PermissionListener;
import com.gun0912.tedpermission.TedPermissionResult;

import java.util.List;

import rx.observer.ResultObserver;

/**
 * Wraps the observer so one object can be pushed and handed on per request; the permission screen
 * reports its answer here and the observer gets it as a result.
 */
public final class PermissionListenerHolder implements PermissionListener {
    public final ResultObserver listener;

    public PermissionListenerHolder(ResultObserver resultObserver) {
        this.listener = resultObserver;
    }

    @Override
    public void onPermissionGranted() {
        listener.succeed(new TedPermissionResult(null));
    }

    @Override
    public void onPermissionDenied(List<String> deniedPermissions) {
        listener.succeed(new TedPermissionResult(deniedPermissions));
    }
}
