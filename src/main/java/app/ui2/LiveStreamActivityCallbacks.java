package app.ui2;

import android.app.Activity;
import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;

import dbl.play.model.livestream.LiveStream;
import dbl.play.ui.livestream.LiveStreamActivity;

import javascript.StreamRunnable;

import Oc.PurchaseCallback;

/**
 * Bridges fragment results and purchase success back to one activity and one stream.
 */
public final class LiveStreamActivityCallbacks implements FragmentResultListener, PurchaseCallback {
    public final LiveStreamActivity activity;
    public final LiveStream stream;

    public LiveStreamActivityCallbacks(LiveStreamActivity activity, LiveStream stream) {
        this.activity = activity;
        this.stream = stream;
    }

    @Override // androidx.fragment.app.FragmentResultListener
    public void onFragmentResult(String key, Bundle result) {
        // The key and the bundle are ignored; any result reloads this stream's detail.
        this.activity.presenter.loadDetail(this.stream.getId());
    }

    @Override // Oc.PurchaseCallback
    public void onPurchaseSuccess() {
        int i = LiveStreamActivity.initialValue;
        Activity liveStreamActivity = this.activity;
        liveStreamActivity.getClass();
        // runOnUiThread runs the task at once when already on the UI thread and posts it
        // otherwise, so this callback works from any thread.
        liveStreamActivity.runOnUiThread(new StreamRunnable(2, liveStreamActivity, this.stream));
    }
}
