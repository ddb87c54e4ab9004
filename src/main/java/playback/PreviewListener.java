package playback;

import android.view.View;

import com.google.android.exoplayer2.Player;

import dbl.play.ui.quest.video.VideoRecorderActivity;

/**
 * Follows the player of a recorded video's preview: the play button shows whenever the video is
 * not playing, so it can be started again. kind 1 is the recorder screen's preview.
 */
public final class PreviewListener implements Player.Listener {

    public final VideoRecorderActivity activity;
    public final int kind;

    public PreviewListener(VideoRecorderActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onIsPlayingChanged(boolean isPlaying) {
        activity.playButton.setVisibility(isPlaying ? View.GONE : View.VISIBLE);
    }
}
