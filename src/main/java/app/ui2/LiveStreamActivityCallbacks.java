/*
 * One object answering three callbacks for a single stream shown in LiveStreamActivity. A fragment
 * result reloads the stream's detail through the activity's presenter. An OK acknowledgement from
 * the billing client counts as a purchase success, and a purchase success posts a StreamRunnable
 * with the activity and stream onto the UI thread.
 */
package app.ui2;

import android.app.Activity;
import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;

import dbl.play.model.livestream.LiveStream;
import dbl.play.ui.livestream.LiveStreamActivity;

import javascript.StreamRunnable;

import Oc.PurchaseCallback;

public final class LiveStreamActivityCallbacks implements FragmentResultListener, PurchaseCallback, AcknowledgePurchaseResponseListener {
    public final LiveStreamActivity activity;
    public final LiveStream stream;

    public LiveStreamActivityCallbacks(LiveStreamActivity activity, LiveStream stream) {
        this.activity = activity;
        this.stream = stream;
    }

    @Override // androidx.fragment.app.FragmentResultListener
    public void onFragmentResult(String key, Bundle result) {
        // The result key and bundle are ignored; only the stream id captured at construction is
        // used.
        this.activity.presenter.loadDetail(this.stream.getId());
    }

    /** The store's answer to acknowledging the stream's purchase: only an acknowledged one is a success. */
    @Override // com.android.billingclient.api.AcknowledgePurchaseResponseListener
    public void onAcknowledgePurchaseResponse(BillingResult result) {
        if (result.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            onPurchaseSuccess();
        }
    }

    @Override // Oc.PurchaseCallback
    public void onPurchaseSuccess() {
        int i = LiveStreamActivity.initialValue;
        Activity liveStreamActivity = this.activity;
        liveStreamActivity.getClass();
        // runOnUiThread runs at once when already on the UI thread and otherwise posts to it, so
        // this can be called from any thread.
        liveStreamActivity.runOnUiThread(new StreamRunnable(2, liveStreamActivity, this.stream));
    }
}
