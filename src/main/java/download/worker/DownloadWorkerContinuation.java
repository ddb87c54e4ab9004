/*
 * Continuation for DownloadCoroutineWorker.doWork that keeps the worker and file names between
 * suspensions. On resume it records the result, sets the sign bit of state, and re-enters doWork
 * with itself.
 */
package download.worker;

import continuations.Continuation;

import dbl.play.service.download.DownloadCoroutineWorker;

public final class DownloadWorkerContinuation extends Continuation {
    public DownloadCoroutineWorker ownerWorker;
    public String[] fileNames;
    public int state;
    public Object result;
    public final DownloadCoroutineWorker worker;

    public DownloadWorkerContinuation(DownloadCoroutineWorker worker, Continuation completion) {
        super(completion);
        this.worker = worker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing in the sign bit keeps the low bits; for example, 0 becomes Integer.MIN_VALUE.
        this.state |= Integer.MIN_VALUE;
        Object doWork = worker.doWork(this);
        return doWork;
    }
}
