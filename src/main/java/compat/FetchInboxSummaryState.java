package compat;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.core.app.JobIntentService;

/**
 * A job service (androidx.core's JobIntentService) that hands each enqueued intent to handleIntent
 * on its worker thread.
 */
public abstract class FetchInboxSummaryState extends JobIntentService {

    public abstract void handleIntent(Intent intent);

    @Override
    protected void onHandleWork(@NonNull Intent intent) {
        handleIntent(intent);
    }
}
