/*
 * Callbacks a live stream screen implements for errors, loading, completed purchases and stream
 * selection.
 */
package app.ui2;

import com.android.billingclient.api.Purchase;

import dbl.play.model.livestream.LiveStream;

public interface LiveStreamListener {
    void onError(String message);

    void onLoadingChanged(boolean loading);

    void onPurchaseComplete(Purchase purchase, LiveStream liveStream);

    void onStreamSelected(LiveStream liveStream);
}
