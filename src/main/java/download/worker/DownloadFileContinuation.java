/*
 * Continuation that keeps the locals of DownloadCoroutineWorker.downloadFile between suspensions.
 * On resume it stores the result, sets the top bit of state, and calls downloadFile again with
 * itself as the continuation.
 */
package download.worker;

import continuations.Continuation;

import dbl.play.service.download.DownloadCoroutineWorker;

import java.io.File;

public final class DownloadFileContinuation extends Continuation {
    public DownloadCoroutineWorker ownerWorker;
    public String url;
    public String fileName;
    public File file;
    public int state;
    public Object result;
    public final DownloadCoroutineWorker worker;

    public DownloadFileContinuation(DownloadCoroutineWorker worker, Continuation completion) {
        super(completion);
        this.worker = worker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit makes state negative while keeping its low bits; for example, 1
        // becomes Integer.MIN_VALUE + 1.
        this.state |= Integer.MIN_VALUE;
        Object outcome = worker.downloadFile(null, 0, this);
        return outcome;
    }
}
