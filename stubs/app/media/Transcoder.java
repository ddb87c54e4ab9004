// Stand-in: the transcoder engine in the form the project's worker task calls it (a listener,
// then transcode of a query, with ValidationException when nothing needs transcoding). The served
// transcoder 0.10.5 runs its own engine from TranscoderOptions, which the project's upload service
// calls directly; this form is not served.
package app.media;

import app.callback.CallbackDispatcher;
import app.worker.WorkQuery;

/** Transcodes what a query names, reporting to the listener it was built with. */
public final class Transcoder {
    public final CallbackDispatcher listener;

    public Transcoder(CallbackDispatcher listener) {
        this.listener = listener;
    }

    /**
     * A work query carries no media tracks, so the validator's answer is always that the input
     * needs no transcoding.
     */
    public void transcode(WorkQuery query) {
        throw new ValidationException("No tracks to transcode in " + query.database);
    }
}
