package submission;

import android.view.View;

import com.google.android.exoplayer2.Player;

import dbl.play.ui.quest.mission.MissionSubmissionPreviewActivity;

/**
 * Kind 0 shows the preview's play button whenever the video stops playing, so that it can be
 * started again.
 */
public final class PlayerEventListener implements Player.Listener {

    public final MissionSubmissionPreviewActivity activity;
    public final int kind;

    public PlayerEventListener(MissionSubmissionPreviewActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onIsPlayingChanged(boolean isPlaying) {
        activity.actionButton.setVisibility(isPlaying ? View.GONE : View.VISIBLE);
    }
}
