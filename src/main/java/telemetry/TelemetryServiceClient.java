/*
 * A bound-service client for the client telemetry service in Google Play services. It names the
 * service descriptor and start action, requires Play services with a minimum APK version of
 * 203400000, and reports ChatDefaults.DEFAULT_CATEGORIES as its features. It adds the configured
 * API name, if there is one, to the service request extras. createServiceInterface turns the
 * binder into an AccountAccessorProxy, reusing one already in this process.
 */
package telemetry;

import common.AccountAccessorProxy;
import common.Feature;

import apimanager.ConnectionCallbacks;

import client.BaseServiceClient;
import client.ClientOptions;

import settings.DownloadCallback;

import app.constants2.ChatDefaults;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class TelemetryServiceClient extends BaseServiceClient {
    public final ClientOptions clientOptions;

    @Override
    public final int getMinApkVersion() {
        return 203400000;
    }

    @Override
    public final IInterface createServiceInterface(final IBinder binder) {
        if (binder == null) {
            return null;
        }
        // Use the local implementation when the binder lives in this process.
        final IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.common.internal.service.IClientTelemetryService");
        // The same proxy type serves both cases, so in-process and remote binders look alike to
        // callers.
        if (queryLocalInterface instanceof AccountAccessorProxy) {
            return (AccountAccessorProxy)queryLocalInterface;
        }
        // The descriptor here must stay identical to the one in getServiceDescriptor and in
        // queryLocalInterface above.
        return new AccountAccessorProxy(binder, "com.google.android.gms.common.internal.service.IClientTelemetryService", 2);
    }

    @Override
    public final Feature[] getFeatures() {
        return ChatDefaults.DEFAULT_CATEGORIES;
    }

    @Override
    public final Bundle getServiceRequestExtras() {
        final ClientOptions clientOptions = this.clientOptions;
        final Bundle bundle = new Bundle();
        final String apiName = clientOptions.apiName;
        // With no API name the extras bundle is still returned, just empty.
        if (apiName != null) {
            bundle.putString("api", apiName);
        }
        return bundle;
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.common.internal.service.IClientTelemetryService";
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.common.telemetry.service.START";
    }

    @Override
    public final boolean requiresGooglePlayServices() {
        return true;
    }

    public TelemetryServiceClient(final Context context, final Looper looper, final DownloadCallback downloadCallback, final ClientOptions clientOptions, final ConnectionCallbacks connectionCallbacks, final ConnectionCallbacks connectionCallbacks2) {
        // The options are stored only after the superclass has been built with 270, the download
        // callback and both connection callbacks.
        super(context, looper, 270, downloadCallback, connectionCallbacks, connectionCallbacks2);
        this.clientOptions = clientOptions;
    }
}
