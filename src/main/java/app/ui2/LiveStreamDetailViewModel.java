package app.ui2;

import app.deeplink.BasePlayerController;
import app.ui.helpers.CallbackDispatcher;

import dbl.play.model.livestream.LiveStreamRepositoryLegacy;

/**
 * The callback must implement LiveStreamListener, or loadDetail throws ClassCastException. view holds
 * the same object for the callbacks that answer the presenter's requests.
 */
public final class LiveStreamDetailViewModel extends BasePlayerController {
    public final Object callback;
    public final Object view;

    public LiveStreamDetailViewModel(Object callback) {
        this.callback = callback;
        this.view = callback;
    }

    /**
     * Loading is signalled before the request is registered through addCall.
     */
    public final void loadDetail(long streamId) {
        ((LiveStreamListener) this.callback).onLoadingChanged(true);
        addCall(LiveStreamRepositoryLegacy.detail(streamId, new CallbackDispatcher(27, this)));
    }
}
