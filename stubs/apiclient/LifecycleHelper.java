package apiclient;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;

import availability.ConnectionStatus;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Stand-in for Play services' lifecycle helper: it follows the host screen's lifecycle and keeps
 * the connection failure that waits for the user to resolve it.
 */
public final class LifecycleHelper implements DialogInterface.OnCancelListener {
    public final Object host;
    public final ClientRegistry registry;
    public final ResolutionAvailability availability;
    public final AtomicReference<ConnectionResultHolder> pendingFailure = new AtomicReference<>();
    public volatile boolean started;

    public LifecycleHelper(ActivityHost host, ClientRegistry registry, ResolutionAvailability availability) {
        this.host = host;
        this.registry = registry;
        this.availability = availability;
    }

    public Activity getActivity() {
        return ((ActivityHost) host).getLifecycleActivity();
    }

    /** Restores the failure saved with the host's state, if any. */
    public void onCreate(Bundle savedState) {
        if (savedState != null && savedState.getBoolean("resolving_error", false)) {
            ConnectionStatus status = new ConnectionStatus(savedState.getInt("failed_status"));
            pendingFailure.set(new ConnectionResultHolder(status, savedState.getInt("failed_client_id", -1)));
        }
    }

    public void resume() {
        started = true;
    }

    public void onStop() {
        started = false;
    }

    /** A dismissed error dialog fails the waiting client with code 13 (canceled). */
    @Override
    public void onCancel(DialogInterface dialog) {
        ConnectionResultHolder failure = pendingFailure.getAndSet(null);
        if (failure != null) {
            registry.handleFailure(new ConnectionStatus(13), failure.clientId);
        }
    }
}
