/*
 * Continuation for DownloadCoroutineWorker.fetchResponse that keeps the url between suspensions.
 * On resume it stores the result, sets the top bit of state, and calls fetchResponse again.
 */
package download.worker;

import continuations.Continuation;

import dbl.play.service.download.DownloadCoroutineWorker;

public final class DownloadUrlContinuation extends Continuation {
    public String url;
    public int state;
    public Object result;
    public final DownloadCoroutineWorker worker;

    public DownloadUrlContinuation(DownloadCoroutineWorker worker, Continuation completion) {
        super(completion);
        this.worker = worker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // For example, a state of 1 becomes Integer.MIN_VALUE + 1, and its low bits are kept.
        this.state |= Integer.MIN_VALUE;
        Object response = worker.fetchResponse(null, this);
        return response;
    }
}
