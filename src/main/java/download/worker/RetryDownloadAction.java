/*
 * Deferred retry step for DownloadWorker. When invoked, it raises the attempt count by one,
 * reports progress with start and that count, then restarts downloadFrom with the same items.
 */
package download.worker;

import dbl.play.service.download.DownloadWorker;

import java.util.List;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class RetryDownloadAction implements Function0 {
    public final DownloadWorker worker;
    public final int start;
    public final int attempt;
    public final List items;

    public RetryDownloadAction(DownloadWorker worker, int i, int i2, List keys) {
        this.worker = worker;
        this.start = i;
        this.attempt = i2;
        this.items = keys;
    }

    @Override
    public final Object invoke() {
        // For example, attempt 2 reports progress (start, 3) and resumes with downloadFrom(3,
        // items).
        int i = this.attempt + 1;
        worker.updateProgress(this.start, i);
        worker.downloadFrom(i, this.items);
        Unit unit = Unit.INSTANCE;
        return unit;
    }
}
