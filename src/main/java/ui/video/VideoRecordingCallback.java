/*
 * Countdown callbacks for the video recorder screen. onTick plays sounds at set seconds, limited
 * by maxSeconds. onStop hides the countdown and starts the camera recording; the resulting file is
 * later read back through recordedVideo.
 */
package ui.video;

import app.session.TickListener;

import com.otaliastudios.cameraview.CameraView;

import dbl.play.model.quest.Mission;
import dbl.play.ui.quest.video.VideoRecorderActivity;

import java.io.File;

public final class VideoRecordingCallback implements TickListener {

    public final VideoRecorderActivity activity;
    public final int maxSeconds;

    public VideoRecordingCallback(VideoRecorderActivity activity, int maxSeconds) {
        this.activity = activity;
        this.maxSeconds = maxSeconds;
    }

    // Plays the instruction sound at 30 seconds and a cue at 1 second.
    @Override
    public final void onTick(long j) {
        // The tick is cast to int and then divided into whole seconds, so both 30000 and 30999
        // count as 30.
        int i = (int) j;
        int i2 = i / 1000;
        int i3 = this.maxSeconds;
        VideoRecorderActivity videoRecorderActivity = this.activity;
        // The instruction sound plays only when maxSeconds is at least 30; for example, a
        // maxSeconds of 20 never triggers it.
        if (i2 == 30 && i3 >= 30) {
            videoRecorderActivity.playSound(Mission.MusicMapper.getInstructionSound(videoRecorderActivity.mission.getInstructionSoundId()), false);
        }
        if (i2 == 1 && i3 >= 1) {
            // Which cue plays depends on whether the mission has a preparation phase.
            videoRecorderActivity.playSound(videoRecorderActivity.hasPreparation ? 2131886092 : 2131886083, false);
        }
    }

    // Starts recording into a new file in the app's "videos" folder.
    @Override
    public final void onStop() {
        VideoRecorderActivity videoRecorderActivity = this.activity;
        // 8 is View.GONE, so the countdown view is hidden and also takes no space in the layout.
        videoRecorderActivity.countdownView.setVisibility(8);
        File videosDirectory = new File(videoRecorderActivity.getFilesDir(), "videos");
        // The folder is created the first time it is needed.
        if (!videosDirectory.exists()) {
            videosDirectory.mkdir();
        }
        // Each file name is made unique per millisecond, in the form challenge_<millis>.mp4; two
        // recordings started in the same millisecond would share a name.
        String fileName = "challenge_" + System.currentTimeMillis() + ".mp4";
        CameraView cameraView = videoRecorderActivity.cameraView;
        File file = new File(videosDirectory, fileName);
        // Passing a File here is what lets VideoSaveTask read recordedVideo.file later; its mode 0
        // throws if that file is null.
        cameraView.takeVideo(file);
    }
}
