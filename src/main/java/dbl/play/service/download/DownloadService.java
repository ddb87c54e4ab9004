/*
 * Downloads a list of URLs one at a time into the public Downloads directory, showing progress in
 * one notification, id 121212, that every update replaces. onHandleIntent sets up the notification
 * and starts at index 0. downloadFile either skips a file that already exists or hands the request
 * to an ApiFactory callback, and updateProgress advances currentIndex and calls downloadFile again
 * until all are done. The fields carry this state across those asynchronous callbacks, and
 * showRetryNotification switches the notification to a failure state with a retry action.
 */
package dbl.play.service.download;

import dbl.play.R;

import app.api.ApiServices;

import compat.ProcessingState;
import androidx.core.app.RemoteInput;
import compat.CounterViewModel;

import colors.ColorResolver;

import network.ApiFactory;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.IBinder;
import android.util.Log;

import dbl.play.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import channel.Event2;

import retrofit2.Call;

@Deprecated
public class DownloadService extends IntentService {

    public static final int DEFAULT_VALUE = 0;

    public DownloadService() {
        super("DownloadService");
    }

    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Batch state set in onHandleIntent; updateProgress and showRetryNotification rely on it
     * having run first.
     */
    public NotificationManager notificationManager;
    public ProcessingState notificationBuilder;
    public String[] downloadUrls;
    public int totalCount;
    public int currentIndex;
    /**
     * Counts failures seen by showRetryNotification; it is only ever incremented, so the automatic
     * retry happens at most once per service instance.
     */
    public int retryCount;

    @Override
    public final void onHandleIntent(Intent intent) {
        if (intent == null) return;

        downloadUrls = intent.getStringArrayExtra("download_urls");

        // A missing or empty list ends here before any notification is posted.
        if (downloadUrls == null || downloadUrls.length <= 0) return;

        // Make sure the notification channel exists before posting
        String description = getString(R.string.general_notification_description);
        String name = getString(R.string.general_notification_name);

        Event2.createChannel(this, name, description);

        notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

        notificationBuilder = new ProcessingState(this.getBaseContext(), "general_id");
        notificationBuilder.contentTitle = ProcessingState.limitLength(getString(R.string.download_started));
        notificationBuilder.notification.icon = R.drawable.ic_file_download;
        notificationBuilder.color = ColorResolver.getColor(this, R.color.colorPrimary);
        notificationBuilder.setFlag(Notification.FLAG_ONGOING_EVENT, true);

        notificationManager.notify(121212, notificationBuilder.build());
        totalCount = downloadUrls.length;
        currentIndex = 0;
        downloadFile(downloadUrls, currentIndex);
    }

    public final void downloadFile(final String[] urls, final int index) {
        final String url = urls[index];
        // The file name is the text after the last '/', so a URL ending in /files/report.pdf saves
        // as report.pdf; a URL ending in '/' gives an empty name, which points at the Downloads
        // directory itself, and that exists and counts as done.
        final String fileName = url.substring(url.lastIndexOf('/') + 1, url.length());
        File downloadDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        final File file = new File(downloadDir, fileName);

        // Files already on disk are not fetched again but still advance the progress, which moves
        // on to the next URL.
        if (file.exists()) {
            updateProgress(url);
            return;
        }

        Call call = ApiServices.getApiService().getFromUrl(url);
        // The request runs asynchronously; the ApiFactory callback receives this service, the
        // target file and the URL.
        call.enqueue(new ApiFactory(this, file, fileName, url));
    }

    public final void updateProgress(String url) {
        currentIndex++;
        // Reaching the last URL turns the notification into a dismissible completion notice whose
        // tap opens the system downloads screen; clearing actions removes any retry button left
        // from a failure.
        if (currentIndex >= totalCount) {
            notificationBuilder.actions.clear();

            notificationBuilder.contentText = ProcessingState.limitLength(getString(R.string.download_completed));
            notificationBuilder.progressMax = 0;
            notificationBuilder.progress = 0;
            notificationBuilder.setFlag(Notification.FLAG_ONGOING_EVENT, false);
            notificationBuilder.setFlag(Notification.FLAG_AUTO_CANCEL, true);

            Intent intent = new Intent(android.app.DownloadManager.ACTION_VIEW_DOWNLOADS);

            int flag = PendingIntent.FLAG_CANCEL_CURRENT;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                //For flag immutable
                flag = PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE;
            }

            PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, flag);
            notificationBuilder.contentIntent = pendingIntent;
        } else {
            // Percent of URLs handled so far, truncated: 1 of 3 gives 33.3, shown as 33%.
            double progress = ((double) currentIndex / (double) totalCount) * 100;
            notificationBuilder.contentText = ProcessingState.limitLength(((int) progress) + "%");
            notificationBuilder.progressMax = 100;
            notificationBuilder.progress = (int) progress;
        }

        notificationManager.notify(121212, notificationBuilder.build());
        // Once all URLs are handled the chain stops; otherwise the next download starts from
        // within this call.
        if (currentIndex >= downloadUrls.length) {
            Log.i("cek", "Download finished: " + url);

            return;
        }

        downloadFile(downloadUrls, currentIndex);
    }

    /**
     * Static, so it takes the service explicitly; it reuses the same notification id, so the
     * failure notice replaces the progress one.
     */
    public static void showRetryNotification(DownloadService service) {
        service.notificationBuilder.actions.clear();

        service.notificationBuilder.contentText = ProcessingState.limitLength(service.getString(R.string.download_failed));
        service.notificationBuilder.progressMax = 0;
        service.notificationBuilder.progress = 0;
        service.notificationBuilder.setFlag(Notification.FLAG_ONGOING_EVENT, false);
        service.notificationBuilder.priority = 2;

        service.notificationBuilder.notification.when = 0;

        Intent intent = new Intent(service.getBaseContext(), DownloadReceiver.class);
        intent.setAction("download_retry");
        // The retry broadcast carries the full URL list, not just the remaining ones.
        intent.putExtra("download_urls", service.downloadUrls);

        int flag = PendingIntent.FLAG_UPDATE_CURRENT;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //For flag immutable
            flag = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
        }

        PendingIntent pendingIntent = PendingIntent.getBroadcast(service.getBaseContext(), 0, intent, flag);

        String actionTitle = service.getString(R.string.download_retry);
        Bundle noExtras = new Bundle();
        CharSequence retryTitle = ProcessingState.limitLength(actionTitle);

        List<RemoteInput> sectionList = new ArrayList<RemoteInput>();
        List<RemoteInput> subtitleList = new ArrayList<RemoteInput>();
        // Both lists are empty, so the action gets null for both RemoteInput arrays.
        RemoteInput[] sections = !sectionList.isEmpty() ? sectionList.toArray(new RemoteInput[sectionList.size()]) : null;
        RemoteInput[] subtitles = !subtitleList.isEmpty() ? subtitleList.toArray(new RemoteInput[subtitleList.size()]) : null;
        CounterViewModel action = new CounterViewModel(null, retryTitle, pendingIntent, noExtras, subtitles, sections, true, true);
        service.notificationBuilder.actions.add(action);

        service.notificationManager.notify(121212, service.notificationBuilder.build());
        // Post-increment: the first failure sees 0, sets the count to 1 and retries from the
        // current index; any later failure only leaves the notification with its retry button.
        if (service.retryCount++ < 1) {
            service.downloadFile(service.downloadUrls, service.currentIndex);
            Log.e("cek", "Download failed, retry from index" + service.currentIndex);
        }
    }

}
