/*
 * Compresses a chosen video and uploads it as a mission submission, showing progress in one
 * notification with id 12345. startUpload packs the uri, part name, mission and team ids into an
 * intent and enqueues it. onHandleWork reads them back into fields, sets up the upload channel and
 * notification, and transcodes the video into a temporary mp4. uploadFile then posts that file
 * through Retrofit on the same worker thread. The fields and the static instance are state shared
 * across these steps, and updateProgress refreshes the bar. Each run ends in onUploadSuccess or
 * onUploadError; both finish the notification and delete the temporary file, and the error path
 * adds a retry action that goes through UploadReceiver.
 */
package dbl.play.service.upload;

import dbl.play.R;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;

import androidx.core.app.JobIntentService;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import app.api.ApiService;
import app.api.ApiServices;
import app.api.ProgressRequestBody;

import callbacks.TranscodeProgressListener;

import com.otaliastudios.transcoder.Transcoder;
import com.otaliastudios.transcoder.TranscoderOptions;

import compat.ChannelHelper;

import dbl.play.R;
import dbl.play.model.APIResponse;
import dbl.play.model.UploadCompleteEvent;

import java.io.File;
import java.io.FileDescriptor;
import java.io.IOException;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Response;

import util.CoroutineLauncher;

public class UploadService extends JobIntentService {
    /**
     * Set in onCreate and cleared in onDestroy, so it is non-null only while the service exists.
     */
    public static UploadService instance;

    public Intent requestIntent;
    public Uri videoUri;
    public long missionId;
    public long teamId;
    public String partName;

    public float progress = 0f;

    public NotificationManager notificationManager;
    public NotificationCompat.Builder notificationBuilder;

    // ini akan menyimpan file video hasil kompresi
    public File compressedFile;

    /**
     * Job id 2 must match the id UploadReceiver uses, because JobIntentService expects one fixed
     * job id per service class.
     */
    public static void startUpload(Context context, Uri videoUri, long missionId, long teamId) {
        Intent intent = new Intent(context, UploadService.class);
        intent.putExtra("uri", videoUri);
        intent.putExtra("part_name", "video");
        intent.putExtra("mission", missionId);
        intent.putExtra("team", teamId);
        JobIntentService.enqueueWork(context, UploadService.class, 2, intent);
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        instance = this;
    }

    @Override
    public final void onHandleWork(Intent intent) {
        this.requestIntent = intent;
        this.videoUri = intent.getParcelableExtra("uri");
        this.partName = intent.getStringExtra("part_name");
        // A missing mission or team extra reads as 0.
        this.missionId = intent.getLongExtra("mission", 0);
        this.teamId = intent.getLongExtra("team", 0);
        this.notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Notification channels exist only from API 26; below that, the builder's channel id is
        // ignored.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            ChannelHelper.init();
            NotificationChannel channel = ChannelHelper.createChannel(getString(R.string.upload_notification_channel_name));
            channel.setDescription(getString(R.string.upload_notification_channel_description));
            ChannelHelper.register(channel);
            notificationManager.createNotificationChannel(channel);
        }
        this.notificationBuilder = new NotificationCompat.Builder(getBaseContext(), "upload_id")
                .setSmallIcon(R.drawable.ic_baseline_notifications_24)
                .setColor(ContextCompat.getColor(this, R.color.colorPrimary))
                .setSound(null);
        // setOnlyAlertOnce keeps the repeated progress updates from alerting again, and setOngoing
        // stops the notification from being swiped away during the upload.
        notificationBuilder.setContentTitle(getString(R.string.upload_notification_msg))
                .setPriority(0)
                .setOnlyAlertOnce(true)
                .setOngoing(true);
        notificationManager.notify(12345, notificationBuilder.build());

        try {
            // createTempFile puts the file in the default temporary directory, with a generated
            // name between the prefix and .mp4.
            compressedFile = File.createTempFile("compressed_video", ".mp4");
            // try-with-resources closes the source descriptor once transcoding ends, before the
            // upload starts, since the upload reads only the compressed file.
            try (ParcelFileDescriptor parcelFileDescriptor = getContentResolver().openFileDescriptor(videoUri, "r", null)) {
                // kompres video ke file sementara, lalu tunggu sampai selesai
                TranscoderOptions.Builder transcodeBuilder = Transcoder.into(compressedFile.getAbsolutePath());
                FileDescriptor fileDescriptor = parcelFileDescriptor.getFileDescriptor();
                // get() blocks until the transcoder finishes, so uploadFile never receives a
                // partly written file; a transcoding failure comes back as an exception and is
                // caught below.
                transcodeBuilder.addDataSource(fileDescriptor)
                        .setListener(new TranscodeProgressListener(18, this))
                        .transcode()
                        .get();
            }
            uploadFile(compressedFile);
        } catch (Exception e) {
            e.printStackTrace();
            onUploadError(e.getMessage());
        }
    }

    public final void onUploadSuccess() {
        notificationBuilder.clearActions();
        // setProgress(0, 0, false) hides the bar, and auto-cancel lets a tap dismiss the
        // notification now that it is no longer ongoing.
        notificationBuilder.setContentTitle(getString(R.string.upload_success))
                .setContentText(null)
                .setProgress(0, 0, false)
                .setOngoing(false)
                .setAutoCancel(true);
        notificationManager.notify(12345, notificationBuilder.build());
        // hapus file asli dan file terkompresi yg lama
        new File(videoUri.getPath()).delete();
        if(compressedFile != null)
            compressedFile.delete();
    }

    public final void onUploadError(String errMsg) {
        // A null or empty message, such as from an exception without one, is replaced with the
        // generic error text.
        if (TextUtils.isEmpty(errMsg))
            errMsg = getString(R.string.upload_error);

        notificationBuilder.clearActions();
        notificationBuilder.setContentTitle(getString(R.string.upload_error))
                .setContentText(errMsg)
                .setProgress(0, 0, false)
                .setOngoing(false)
                .setPriority(2);

        Intent broadcastIntent = new Intent(getBaseContext(), UploadReceiver.class);
        broadcastIntent.setAction("upload_retry");
        // Copying the original extras lets the retry rebuild the same request; FLAG_CANCEL_CURRENT
        // with request code 0 replaces any older retry intent.
        broadcastIntent.putExtras(requestIntent.getExtras());
        PendingIntent pendingBroadcastIntent = PendingIntent.getBroadcast(getBaseContext(), 0,
                broadcastIntent, Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE :
                PendingIntent.FLAG_CANCEL_CURRENT);
        String title = getString(R.string.retry_upload);
        NotificationCompat.Action notificationAction = new NotificationCompat.Action.Builder(null, title, pendingBroadcastIntent).build();
        notificationBuilder.addAction(notificationAction);

        notificationManager.notify(12345, notificationBuilder.build());
        if(compressedFile != null)
            compressedFile.delete();
    }

    public final void uploadFile(File file) {
        if (file == null) {
            onUploadError("Processed file not found");
        }
        notificationBuilder.setContentTitle(getString(R.string.uploading));
        notificationManager.notify(12345, notificationBuilder.build());
        // The team id travels as a plain form field next to the file part.
        RequestBody bodyTeam = RequestBody.create(MultipartBody.FORM, String.valueOf(teamId));
        ProgressRequestBody fileBody = new ProgressRequestBody();
        fileBody.file = file;
        fileBody.listener = this;
        MultipartBody.Part videoPart = CoroutineLauncher.createFilePart(partName, file.getName(), fileBody);
        ApiService apiService;
        // klien API untuk unggahan dibuat sekali lalu disimpan
        synchronized (ApiServices.class) {
            if (ApiServices.uploadApi == null) {
                ApiServices.uploadApi = ApiServices.createRetrofit("https://www.sample.example", false).create(ApiService.class);
            }
            apiService = ApiServices.uploadApi;
        }
        Call<APIResponse> call = apiService.submitMission(missionId, bodyTeam, videoPart);
        try {
            // execute() runs synchronously on the worker thread that JobIntentService supplies for
            // onHandleWork.
            Response<APIResponse> response = call.execute();
            if (response.isSuccessful()) {
                onUploadSuccess();
                // The completion event is posted only after a successful response, and only after
                // the success notification is shown.
                EventBus.getDefault().post(UploadCompleteEvent.instance());
            } else {
                // For an unsuccessful response, the error body text becomes the message; if there
                // is no body, the generic error text is used.
                onUploadError(response.errorBody() != null ? response.errorBody().string() : null);
            }
        } catch (IOException e) {
            e.printStackTrace();
            onUploadError(e.getMessage());
        }
    }

    public final void updateProgress(float progress) {
        // The cast truncates toward zero, so 99.9 shows as 99%; the bar maximum is 100, so the
        // value is read as a percentage.
        int progressPercent = (int)progress;
        notificationBuilder.setContentText(progressPercent + "%")
                .setPriority(0)
                .setProgress(100, progressPercent, false);
        notificationManager.notify(12345, notificationBuilder.build());
    }

    @Override
    public final void onDestroy() {
        // Clearing the static reference stops a destroyed service from being reached through
        // instance.
        instance = null;
        super.onDestroy();
    }
}
