/*
 * Runs one of several unrelated jobs, picked by an integer type, from a single Callable class. The
 * jobs are: transcoding a work query and reporting the outcome through a dispatcher, sizing a
 * surface to a player's item, paging through owned in-app purchases over a billing service binder,
 * loading work rows inside a database transaction, and fetching an app name, a bundle or an app
 * instance id through measurement clients. The two Object fields carry each job's inputs, and
 * call() casts them to the types its branch expects, so the constructor arguments must match the
 * chosen type. finalize() releases the query statement held by type-3 tasks.
 */
package app.worker;

import app.billing.BillingTaskHandler;
import billingcore.BillingEvents;
import billingcore.BillingResults;
import app.callback.CallbackDispatcher;
import app.dispatch3.TaskDispatcher;
import app.encoder.AppMetadata;
import app.encoder.ClientInterface;
import app.encoder.ClientWrapper;
import app.encoder.ConsentSettings;
import app.encoder.ConsentType;
import app.encoder.InstanceIdResult;
import app.encoder.MeasurementHost;
import app.media.Transcoder;
import app.media.ValidationException;
import app.player.ItemMetrics;
import app.player.PlayerHost;
import androidx.room.RoomSQLiteQuery;
import app.result.CodedResult;
import app.util.Preconditions;
import app.util4.AppUtils;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkDatabase_Impl;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.google.android.gms.internal.play_billing.Q0_2;
import com.google.android.gms.internal.play_billing.S0_2;
import com.google.android.gms.internal.play_billing.T0_2;
import com.google.android.gms.internal.play_billing.h_2;
import com.google.android.gms.internal.play_billing.o_2;

import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcel;
import android.text.TextUtils;
import android.view.SurfaceHolder;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import org.json.JSONException;

public final class ActionTask implements Callable {
    /**
     * Selects the branch of call() and finalize(): 0 transcode, 1 surface size, 2 purchase query,
     * 3 work rows, 4 app name, 5 bundle, and any other value the app instance id.
     */
    public final int type;
    /**
     * Inputs are cast per branch; for example type 2 expects a g2.a_2 here and a
     * BillingTaskHandler in secondary, and type 3 expects a WorkQuery here and a RoomSQLiteQuery
     * in secondary.
     */
    public final Object primary;
    public final Object secondary;

    public ActionTask(int type, Object primary, Object secondary) {
        this.type = type;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Builds a type-0 transcoding task, storing the dispatcher in secondary and the query in
     * primary to match the casts in case 0.
     */
    public ActionTask(TaskDispatcher dispatcher, WorkQuery query) {
        this.type = 0;
        this.secondary = dispatcher;
        this.primary = query;
    }

    @Override
    public final Object call() {
        // Set when the failure itself, or any cause in its chain, is an InterruptedException.
        boolean interrupted = false;
        switch (this.type) {
            case 0:
                TaskDispatcher dispatcher = (TaskDispatcher) this.secondary;
                try {
                    // A successful transcode posts status 0, while a ValidationException means the
                    // input needs no transcoding and posts status 1 instead.
                    new Transcoder(new CallbackDispatcher(3, this)).transcode((WorkQuery) this.primary);
                    dispatcher.postStatus(0);
                } catch (ValidationException e) {
                    TaskRunner.logger.info("Validator has decided that the input is fine and transcoding is not necessary.");
                    dispatcher.postStatus(1);
                } catch (Throwable th) {
                    Throwable cause = th;
                    if (th instanceof InterruptedException) {
                        interrupted = true;
                    }
                    // Look through the cause chain for an interruption.
                    while (!interrupted && cause.getCause() != null && !cause.getCause().equals(cause)) {
                        // Stepping stops at a null cause or at a cause equal to its own cause, so
                        // a self-referencing chain cannot loop forever.
                        cause = cause.getCause();
                        if (cause instanceof InterruptedException) {
                            interrupted = true;
                        }
                    }
                    // Cancellation is not rethrown: the error task is posted to the Handler held
                    // in the dispatcher's primary field and call() returns null. Every other
                    // failure is reported through postError and then rethrown.
                    if (interrupted) {
                        TaskRunner.logger.log(1, "Transcode canceled.", cause);
                        dispatcher.getClass();
                        ((Handler) dispatcher.primary).post(new UploadErrorTask(dispatcher));
                    } else if (th instanceof RuntimeException) {
                        TaskRunner.logger.log(3, "Fatal error while transcoding, this might be invalid format or bug in engine or Android.", th);
                        dispatcher.postError(th);
                        throw th;
                    } else {
                        TaskRunner.logger.log(3, "Unexpected error while transcoding", th);
                        dispatcher.postError(th);
                        throw th;
                    }
                }
                return null;
            case 1:
                // Fixes the surface buffer size to the player's current item width and height.
                SurfaceHolder surfaceHolder = (SurfaceHolder) this.secondary;
                ItemMetrics itemMetrics = ((PlayerHost) this.primary).itemMetrics;
                surfaceHolder.setFixedSize(itemMetrics.width, itemMetrics.height);
                return null;
            case 2:
                g2.a_2 billingClient = (g2.a_2) this.primary;
                BillingTaskHandler handler = (BillingTaskHandler) this.secondary;
                o_2.d("BillingClient", "Querying owned items, item type: ".concat("inapp"));
                // Purchases from every page accumulate in this list, which reaches the handler
                // only if all pages succeed.
                ArrayList<Purchase> purchases = new ArrayList<>();
                // When flag l is set, each request uses the extended call carrying this
                // extra-parameters bundle; otherwise it uses the older call without it.
                boolean useExtraParams = billingClient.l;
                String libraryVersion = billingClient.b;
                Bundle bundle = new Bundle();
                bundle.putString("playBillingLibraryVersion", libraryVersion);
                if (useExtraParams) {
                    bundle.putBoolean("enablePendingPurchases", true);
                }
                // Null for the first request; after that it holds the token returned by the
                // previous page.
                String continuationToken = null;
                q1.e_2 queryResult;
                // Fetch owned items page by page until no continuation token is returned.
                pages:
                while (true) {
                    Bundle ownedItems;
                    try {
                        if (billingClient.l) {
                            S0_2 billingService = billingClient.g;
                            // The extended call sends API version 19 when r is set and 9
                            // otherwise.
                            int apiVersion = billingClient.r ? 19 : 9;
                            String packageName = billingClient.e.getPackageName();
                            Q0_2 serviceProxy = (Q0_2) billingService;
                            Parcel request = serviceProxy.c();
                            request.writeInt(apiVersion);
                            request.writeString(packageName);
                            request.writeString("inapp");
                            request.writeString(continuationToken);
                            int parcelFlag = T0_2.a;
                            // Writes 1 before the bundle to mark the Parcelable argument as
                            // present, as binder parcels expect.
                            request.writeInt(1);
                            bundle.writeToParcel(request, 0);
                            // Transaction code 11 selects the extended call; the older branch uses
                            // code 4 with API version 3.
                            Parcel reply = serviceProxy.e(request, 11);
                            ownedItems = (Bundle) T0_2.a(reply, Bundle.CREATOR);
                            reply.recycle();
                        } else {
                            S0_2 billingService = billingClient.g;
                            String packageName = billingClient.e.getPackageName();
                            Q0_2 serviceProxy = (Q0_2) billingService;
                            Parcel request = serviceProxy.c();
                            request.writeInt(3);
                            request.writeString(packageName);
                            request.writeString("inapp");
                            request.writeString(continuationToken);
                            Parcel reply = serviceProxy.e(request, 4);
                            ownedItems = (Bundle) T0_2.a(reply, Bundle.CREATOR);
                            reply.recycle();
                        }
                    } catch (Exception e) {
                        BillingResult disconnected = BillingResults.serviceDisconnected;
                        billingClient.h(BillingEvents.failure(52, 9, disconnected));
                        o_2.f("BillingClient", "Got exception trying to get purchasesm try to reconnect", e);
                        queryResult = new q1.e_2(disconnected, null, false);
                        break;
                    }
                    BillingResult internalError = BillingResults.internalError;
                    // Pairs an event code with a result. Only the ok result lets the page be read,
                    // and each failure has its own code: 54 for a null bundle, 23 for a nonzero
                    // response, 55 for missing keys, and 56 to 58 for a null list.
                    CodedResult check;
                    if (ownedItems == null) {
                        o_2.e("BillingClient", "getPurchase() got null owned items list");
                        check = new CodedResult(54, internalError);
                    } else {
                        int responseCode = o_2.a("BillingClient", ownedItems);
                        String debugMessage = o_2.c("BillingClient", ownedItems);
                        BillingResult.Builder builder = BillingResult.newBuilder();
                        builder.setResponseCode(responseCode);
                        builder.setDebugMessage(debugMessage);
                        BillingResult response = builder.build();
                        if (responseCode != 0) {
                            o_2.e("BillingClient", "getPurchase() failed. Response code: " + responseCode);
                            check = new CodedResult(23, response);
                        } else if (ownedItems.containsKey("INAPP_PURCHASE_ITEM_LIST")
                                && ownedItems.containsKey("INAPP_PURCHASE_DATA_LIST")
                                && ownedItems.containsKey("INAPP_DATA_SIGNATURE_LIST")) {
                            ArrayList<String> itemList = ownedItems.getStringArrayList("INAPP_PURCHASE_ITEM_LIST");
                            ArrayList<String> dataList = ownedItems.getStringArrayList("INAPP_PURCHASE_DATA_LIST");
                            ArrayList<String> signatureList = ownedItems.getStringArrayList("INAPP_DATA_SIGNATURE_LIST");
                            if (itemList == null) {
                                o_2.e("BillingClient", "Bundle returned from getPurchase() contains null SKUs list.");
                                check = new CodedResult(56, internalError);
                            } else if (dataList == null) {
                                o_2.e("BillingClient", "Bundle returned from getPurchase() contains null purchases list.");
                                check = new CodedResult(57, internalError);
                            } else if (signatureList == null) {
                                o_2.e("BillingClient", "Bundle returned from getPurchase() contains null signatures list.");
                                check = new CodedResult(58, internalError);
                            } else {
                                BillingResult ok = BillingResults.ok;
                                check = new CodedResult(1, ok);
                            }
                        } else {
                            o_2.e("BillingClient", "Bundle returned from getPurchase() doesn't contain required fields.");
                            check = new CodedResult(55, internalError);
                        }
                    }
                    BillingResult checkResult = (BillingResult) check.value;
                    // Compared by reference against the shared ok instance; any other result logs
                    // a failure event with the check's code and ends paging with no purchase list.
                    if (checkResult != BillingResults.ok) {
                        billingClient.h(BillingEvents.failure(check.code, 9, checkResult));
                        queryResult = new q1.e_2(checkResult, null, false);
                        break;
                    }
                    ArrayList<String> skus = ownedItems.getStringArrayList("INAPP_PURCHASE_ITEM_LIST");
                    ArrayList<String> purchaseData = ownedItems.getStringArrayList("INAPP_PURCHASE_DATA_LIST");
                    ArrayList<String> signatures = ownedItems.getStringArrayList("INAPP_DATA_SIGNATURE_LIST");
                    // Set when any purchase on this page lacks a token. Such purchases are still
                    // added, and one event with code 26 is logged after the page.
                    int emptyTokenFound = 0;
                    // The skus and signatures are read at the same index as the purchase data, so
                    // each of those lists must be at least as long as the data list.
                    for (int index = 0; index < purchaseData.size(); index++) {
                        String purchaseJson = purchaseData.get(index);
                        String signature = signatures.get(index);
                        o_2.d("BillingClient", "Sku is owned: ".concat(String.valueOf((String) skus.get(index))));
                        Purchase purchase;
                        try {
                            purchase = new Purchase(purchaseJson, signature);
                        } catch (JSONException e) {
                            o_2.f("BillingClient", "Got an exception trying to decode the purchase!", e);
                            BillingResult decodeError = BillingResults.internalError;
                            billingClient.h(BillingEvents.failure(51, 9, decodeError));
                            queryResult = new q1.e_2(decodeError, null, false);
                            break pages;
                        }
                        if (TextUtils.isEmpty(purchase.getPurchaseToken())) {
                            o_2.e("BillingClient", "BUG: empty/null token!");
                            emptyTokenFound = 1;
                        }
                        purchases.add(purchase);
                    }
                    if (emptyTokenFound != 0) {
                        billingClient.h(BillingEvents.failure(26, 9, BillingResults.internalError));
                    }
                    // A null or empty token ends paging with ok and all gathered purchases;
                    // otherwise the next request sends this token. For example, pages of 3 and 2
                    // purchases yield one list of 5.
                    continuationToken = ownedItems.getString("INAPP_CONTINUATION_TOKEN");
                    o_2.d("BillingClient", "Continuation token: ".concat(String.valueOf(continuationToken)));
                    if (TextUtils.isEmpty(continuationToken)) {
                        BillingResult ok = BillingResults.ok;
                        queryResult = new q1.e_2(ok, purchases, false);
                        break;
                    }
                }
                // Field q holds the purchase list and A the result. A null list means some step
                // failed, so the handler receives the failure result with h_2.D instead.
                ArrayList purchaseList = (ArrayList) queryResult.q;
                if (purchaseList != null) {
                    handler.onPurchasesUpdated((BillingResult) queryResult.A, purchaseList);
                    return null;
                }
                BillingResult failure = (BillingResult) queryResult.A;
                com.google.android.gms.internal.play_billing.c_2 emptyPurchases = com.google.android.gms.internal.play_billing.e_2.A;
                handler.onPurchasesUpdated(failure, h_2.D);
                return null;
            case 3:
                // Reads the cursor twice. The first pass gives every id in column 0 an empty list
                // in both maps, the maps are handed to the query, and the second pass builds the
                // result rows.
                WorkQuery workQuery = (WorkQuery) this.primary;
                // setTransactionSuccessful() runs only after every row is built. endTransaction()
                // runs in finally either way, and only after the cursor has closed.
                WorkDatabase workDatabase = (WorkDatabase_Impl) workQuery.database;
                workDatabase.beginTransaction();
                try {
                    Cursor query = AppUtils.queryCursor(workDatabase, (RoomSQLiteQuery) this.secondary, true);
                    try {
                        androidx.collection.ArrayMap tagsMap = new androidx.collection.ArrayMap(0);
                        androidx.collection.ArrayMap progressMap = new androidx.collection.ArrayMap(0);
                        while (query.moveToNext()) {
                            String tagKey = query.getString(0);
                            if (tagsMap.get(tagKey) == null) {
                                tagsMap.put(tagKey, new ArrayList());
                            }
                            String progressKey = query.getString(0);
                            if (progressMap.get(progressKey) == null) {
                                progressMap.put(progressKey, new ArrayList());
                            }
                        }
                        // Rewinds to before the first row so the second pass sees every row again.
                        query.moveToPosition(-1);
                        workQuery.setTags(tagsMap);
                        workQuery.setProgress(progressMap);
                        // Sized to the row count, with each row becoming one q1.o_2 built from
                        // columns 0 to 4 plus its tag and progress lists.
                        ArrayList result = new ArrayList(query.getCount());
                        while (query.moveToNext()) {
                            String id = query.isNull(0) ? null : query.getString(0);
                            int state = com.bumptech.glide.e_2.t(query.getInt(1));
                            byte[] blob = query.isNull(2) ? null : query.getBlob(2);
                            androidx.work.Data output = androidx.work.Data.fromByteArray(blob);
                            int intColumn3 = query.getInt(3);
                            int intColumn4 = query.getInt(4);
                            ArrayList tags = (ArrayList) tagsMap.get(query.getString(0));
                            // Falls back to an empty list so that each row always carries non-null
                            // tag and progress lists.
                            if (tags == null) {
                                tags = new ArrayList();
                            }
                            ArrayList progress = (ArrayList) progressMap.get(query.getString(0));
                            if (progress == null) {
                                progress = new ArrayList();
                            }
                            result.add(new q1.o_2(id, state, output, intColumn3, intColumn4, tags, progress));
                        }
                        workDatabase.setTransactionSuccessful();
                        return result;
                    } finally {
                        query.close();
                    }
                } finally {
                    workDatabase.endTransaction();
                }
            case 4:
                ClientWrapper wrapper = (ClientWrapper) this.primary;
                // Connects the delegate before its client interface is read, and checks the
                // interface is initialized before asking it for the app name.
                wrapper.delegate.ensureConnected();
                ClientInterface clientInterface = wrapper.delegate.clientInterface;
                MeasurementHost.checkInitialized(clientInterface);
                return clientInterface.fetchAppName((String) this.secondary);
            case 5:
                ClientWrapper bundleWrapper = (ClientWrapper) this.primary;
                // Also connects first, then wraps the bundle fetched for the metadata's app id in
                // an InstanceIdResult.
                bundleWrapper.delegate.ensureConnected();
                return new InstanceIdResult(bundleWrapper.delegate.fetchBundle(((AppMetadata) this.secondary).appId));
            default:
                // Requires a non-empty app id, then returns null unless analytics storage is
                // granted by both the host's stored consent settings for this app and the settings
                // built with value 100 from the metadata's consent source.
                AppMetadata configResponseParser = (AppMetadata) this.secondary;
                String appId = configResponseParser.appId;
                Preconditions.checkNotEmpty(appId);
                MeasurementHost measurementHost = (MeasurementHost) this.primary;
                ConsentSettings settings = measurementHost.getConsentSettings(appId);
                ConsentType consentType = ConsentType.ANALYTICS_STORAGE;
                if (!settings.isGranted(consentType) || !ConsentSettings.ofValue(100, configResponseParser.consentSource).isGranted(consentType)) {
                    measurementHost.getLogger().warning.warn("Analytics storage consent denied. Returning null app instance id");
                    return null;
                }
                return measurementHost.fetchAppInstance(configResponseParser).getAppInstanceId();
        }
    }

    @Override
    public void finalize() throws Throwable {
        // Only type 3 holds a statement to release; every other type falls through to the default
        // finalizer.
        switch (this.type) {
            case 3:
                // The work-info query keeps its statement until this task is collected.
                ((RoomSQLiteQuery) this.secondary).release();
                return;
            default:
                super.finalize();
                return;
        }
    }
}
