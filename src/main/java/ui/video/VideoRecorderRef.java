package ui.video;

import dbl.play.ui.quest.video.VideoRecorderActivity;

/**
 * Holds only a reference to the activity and has no behavior of its own.
 */
public final class VideoRecorderRef {
    public final VideoRecorderActivity activity;

    public VideoRecorderRef(VideoRecorderActivity activity) {
        this.activity = activity;
    }
}
