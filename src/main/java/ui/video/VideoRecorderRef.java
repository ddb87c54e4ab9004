package ui.video;

import android.view.View;

import androidx.annotation.NonNull;

import capture.RecordedVideo;

import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.VideoResult;

import dbl.play.ui.quest.video.VideoRecorderActivity;

/**
 * The camera's listener on the recorder screen: once recording starts, its timer runs and the
 * record button shows again to stop it; a finished video becomes the screen's recording and is
 * shown for review.
 */
public final class VideoRecorderRef extends CameraListener {
    public final VideoRecorderActivity activity;

    public VideoRecorderRef(VideoRecorderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onVideoRecordingStart() {
        activity.recordButton.setVisibility(View.VISIBLE);
        VideoRecorderActivity.toggleTimer(activity, true);
    }

    @Override
    public void onVideoTaken(@NonNull VideoResult result) {
        VideoRecorderActivity activity = this.activity;
        RecordedVideo video = new RecordedVideo(result.getFile());
        activity.recordedVideo = video;
        activity.recordButton.setImageResource(2131231555);
        activity.showPreview(video);
        // Stops the recording timer and resets it for the next take.
        VideoRecorderActivity.toggleTimer(activity, false);
    }
}
