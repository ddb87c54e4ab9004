/*
 * Saves a finished recording from VideoRecorderActivity to shared storage and reports the outcome.
 * The mode 0 task reads activity.recordedVideo.file, copies it to the Uri returned by
 * AndroidUiUtils.createVideoUri, and has MediaScannerConnection scan the result. It then posts a
 * new task with mode 1 or 2 to runOnUiThread, and that task clears the processing state and shows
 * a message.
 */
package ui.video;

import dbl.play.R;

import android.content.ContentResolver;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import app.events2.AndroidUiUtils;
import content.FloatMath;

import com.google.api.client.util.IOUtils;

import dbl.play.ui.quest.video.VideoRecorderActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Mode 0 copies the recording off the UI thread; any other mode reports the result on the UI
 * thread: 1 a saved video, 2 a failed copy.
 */
public final class VideoSaveTask implements Runnable {

    public final int mode;
    public final VideoRecorderActivity activity;

    public VideoSaveTask(VideoRecorderActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                // Copies the recorded video to shared storage, then reports back on the UI thread.
                VideoRecorderActivity videoRecorderActivity = this.activity;
                File file = videoRecorderActivity.recordedVideo.file;
                // recordedVideo is set by VideoRecorderRef.onVideoTaken. The RuntimeException
                // thrown here is not an IOException, so it leaves run and no result task is
                // posted.
                if (file == null) {
                    throw new RuntimeException("File is only available when takeVideo(File) is used.");
                }
                Uri fromFile = Uri.fromFile(file);
                ContentResolver contentResolver = videoRecorderActivity.getContentResolver();
                try {
                    ParcelFileDescriptor inputDescriptor = contentResolver.openFileDescriptor(fromFile, "r", null);
                    FileInputStream fileInputStream = new FileInputStream(inputDescriptor.getFileDescriptor());
                    Uri createVideoUri;
                    FileOutputStream fileOutputStream;
                    try {
                        // The new entry is named with the result of FloatMath.getFileName on the
                        // source Uri.
                        createVideoUri = AndroidUiUtils.createVideoUri(videoRecorderActivity, FloatMath.getFileName(videoRecorderActivity, fromFile));
                        fileOutputStream = new FileOutputStream(contentResolver.openFileDescriptor(createVideoUri, "w", null).getFileDescriptor());
                    } catch (Throwable th) {
                        // If creating the output fails, the input stream and descriptor are closed
                        // before rethrowing. An IOException from this step still reaches the outer
                        // catch and posts mode 2.
                        fileInputStream.close();
                        inputDescriptor.close();
                        throw th;
                    }
                    try {
                        // The third argument, true, tells IOUtils to close the input stream once
                        // the copy finishes.
                        IOUtils.copy(fileInputStream, fileOutputStream, true);
                        // The output is closed before the scan request, so the copy is complete
                        // when scanning is asked for.
                        fileOutputStream.close();
                        MediaScannerConnection.scanFile(videoRecorderActivity, new String[]{createVideoUri.toString()}, null, null);
                    } catch (Throwable th) {
                        fileOutputStream.close();
                        throw th;
                    }
                } catch (IOException e) {
                    // A failed copy is reported as such: mode 2 hides the processing state and
                    // shows an error.
                    e.printStackTrace();
                    this.activity.runOnUiThread(new VideoSaveTask(videoRecorderActivity, 2));
                    return;
                }
                // This line runs only when the copy and the scan request finish without an
                // IOException.
                this.activity.runOnUiThread(new VideoSaveTask(videoRecorderActivity, 1));
                return;
            default:
                VideoRecorderActivity videoRecorderActivity2 = this.activity;
                int i = VideoRecorderActivity.STATE_INITIAL;
                videoRecorderActivity2.showProcessing(false);
                // Only mode 2 shows the error string; mode 1, and any other nonzero mode, shows
                // the other string resource.
                com.bumptech.glide.e_2.M(videoRecorderActivity2, videoRecorderActivity2.getString(this.mode == 2 ? R.string.error : 2131952132));
                return;
        }
    }
}
