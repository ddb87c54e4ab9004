/*
 * Chronometer tick handler for the video recorder screen that times the preparation phase of the
 * activity's mission. It reads hasPreparation and mission from the activity and calls its
 * playSound.
 */
package ui.video;

import android.os.SystemClock;
import android.widget.Chronometer;

import dbl.play.model.quest.Mission;
import dbl.play.ui.quest.video.VideoRecorderActivity;

public final class RecordingTickListener implements Chronometer.OnChronometerTickListener {

    public final VideoRecorderActivity activity;

    public RecordingTickListener(VideoRecorderActivity activity) {
        this.activity = activity;
    }

    // Plays a cue two seconds before the preparation ends and starts the music when it ends.
    @Override
    public final void onChronometerTick(Chronometer chronometer) {
        VideoRecorderActivity videoRecorderActivity = this.activity;
        // Without a preparation phase, ticks do nothing.
        if (videoRecorderActivity.hasPreparation) {
            // Both values are truncated to whole seconds. A preparation time of 10000 ms gives 10,
            // so the cue plays when elapsed is 8 and the music starts when elapsed is 10. Because
            // the checks use equality, each sound fires only on the tick that lands on that exact
            // second.
            long elapsedRealtime = (SystemClock.elapsedRealtime() - chronometer.getBase()) / 1000;
            int preparationTime = videoRecorderActivity.mission.getPreparationTime() / 1000;
            if (elapsedRealtime == preparationTime - 2) {
                videoRecorderActivity.playSound(2131886083, false);
            } else if (elapsedRealtime == preparationTime) {
                int musicId = videoRecorderActivity.mission.getMusicId();
                videoRecorderActivity.playSound(Mission.MusicMapper.getRecordingMusic(musicId), true);
            }
        }
    }
}
