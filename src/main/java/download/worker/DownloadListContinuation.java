/*
 * Continuation that keeps the locals of DownloadCoroutineWorker.downloadAll, including its list,
 * iterator, current key and counters, between suspensions. On resume it stores the result, sets
 * the top bit of state, and re-enters downloadAll with itself.
 */
package download.worker;

import continuations.Continuation;

import dbl.play.service.download.DownloadCoroutineWorker;

import java.util.Iterator;
import java.util.List;

public final class DownloadListContinuation extends Continuation {
    public DownloadCoroutineWorker ownerWorker;
    public Object result;
    public int state;
    public String currentKey;
    public List items;
    public Iterator iterator;
    public int index;
    public int count;
    public int total;
    public final DownloadCoroutineWorker worker;

    public DownloadListContinuation(DownloadCoroutineWorker worker, Continuation completion) {
        super(completion);
        this.worker = worker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing in Integer.MIN_VALUE keeps the low bits and sets the sign; for example, 2 becomes
        // Integer.MIN_VALUE + 2.
        this.state |= Integer.MIN_VALUE;
        Object outcome = worker.downloadAll(null, this);
        return outcome;
    }
}
