/*
 * Forwards a broadcast with action upload_retry to UploadService: it copies the broadcast's extras
 * into a new intent and enqueues it under job id 2, the same id that startUpload uses.
 */
package dbl.play.service.upload;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.JobIntentService;

public class UploadReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {
        if ("upload_retry".equals(intent.getAction())) {
            Intent newIntent = new Intent(context, UploadService.class);
            newIntent.putExtras(intent.getExtras());
            JobIntentService.enqueueWork(context, UploadService.class, 2, newIntent);
        }
    }
}
