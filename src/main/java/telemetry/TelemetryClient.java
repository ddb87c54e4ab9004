/*
 * An API client for the client telemetry service that submits a TelemetryRequest without waiting
 * for it. The static API descriptor pairs the name "ClientTelemetry.API" with a SignInFactory and
 * a TimerConfig. submitRequest wraps the request in a remote call that names
 * ChatDefaults.DEFAULT_CATEGORY as its feature, pairs it with a fresh ResultSource and posts it to
 * the manager's handler. It returns the source's result at once, before the call has run.
 */
package telemetry;

import common.Feature;

import api.ApiCallbacks;
import api.ApiListeners;
import api.BaseApiClient;

import apimanager.ApiManager;
import apimanager.ApiRequest;
import apimanager.RequestTask;

import client.TelemetryRequest;
import common.TimerConfig;

import tasks.Result;
import tasks.ResultSource;

import app.dispatch3.PurchasesResult;
import calls.CallBuilder;
import app.constants2.ChatDefaults;
import lambdas.RemoteCallLambda;
import signin.SignInFactory;

import android.content.Context;
import android.os.Handler;

import com.google.android.gms.internal.measurement.B1_2;

import dbl.play.ui.auth.login.LoginActivity;

import java.util.concurrent.atomic.AtomicInteger;

public final class TelemetryClient extends BaseApiClient {
    public static final PurchasesResult API;

    static {
        TimerConfig telemetryLogging = new TimerConfig(28);
        SignInFactory factory = new SignInFactory(2);
        API = new PurchasesResult("ClientTelemetry.API", factory, telemetryLogging);
    }

    public final Result submitRequest(final TelemetryRequest request) {
        final CallBuilder builder = new CallBuilder(8, false);
        final Feature[] features = { ChatDefaults.DEFAULT_CATEGORY };
        builder.call = new RemoteCallLambda(12, request);
        final B1_2 apiCall = new B1_2(builder, features, false);
        // The caller observes the outcome only through this source's result, which is returned
        // below.
        final ResultSource resultSource = new ResultSource();
        final ApiManager manager = this.manager;
        final ApiRequest apiRequest = new ApiRequest(apiCall, resultSource, this.clientSettings);
        final AtomicInteger requestCounter = manager.requestCounter;
        // The task takes the manager's current counter value, read with get and not incremented
        // here.
        final RequestTask task = new RequestTask(apiRequest, requestCounter.get(), this);
        // Hand the request to the manager's handler thread.
        final Handler mainHandler = manager.mainHandler;
        // The task travels as the message's obj, with what set to 4, so the handler must recognize
        // that code.
        mainHandler.sendMessage(mainHandler.obtainMessage(4, task));
        return resultSource.result;
    }

    public TelemetryClient(final Context context, final LoginActivity loginActivity, final PurchasesResult purchasesResult, final ApiCallbacks apiCallbacks, final ApiListeners list) {
        super(context, loginActivity, purchasesResult, apiCallbacks, list);
    }
}
