package apimanager;

import com.google.android.gms.common.api.internal.OnConnectionFailedListener;

/**
 * What a Play services client tells of its connection: connected, suspended and failed. A
 * BaseServiceClient hands it on to Play services' GmsClient as both of its listeners.
 */
public interface ConnectionCallbacks extends com.google.android.gms.common.api.internal.ConnectionCallbacks, OnConnectionFailedListener {
}
