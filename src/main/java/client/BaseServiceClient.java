package client;

import android.content.Context;
import android.os.Bundle;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.internal.GmsClient;

import apimanager.ConnectionCallbacks;
import common.Feature;
import settings.DownloadCallback;

/**
 * A client bound to one Google Play services service: Play services' GmsClient, made with the
 * settings that a DownloadCallback holds. Subclasses name the service, the features it must offer
 * and the extras of its requests.
 */
public abstract class BaseServiceClient extends GmsClient<IInterface> {

    protected BaseServiceClient(Context context, Looper looper, int serviceId, DownloadCallback settings, ConnectionCallbacks connectionCallbacks, ConnectionCallbacks failedListener) {
        super(context, looper, serviceId, settings.clientSettings, connectionCallbacks, failedListener);
    }

    /** The features that the service must offer for this client's calls. */
    public abstract Feature[] getFeatures();

    /** The extras sent with each request for the service. */
    public abstract Bundle getServiceRequestExtras();

    @Override
    protected Bundle getGetServiceRequestExtraArgs() {
        return getServiceRequestExtras();
    }
}
