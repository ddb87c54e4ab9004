package submission;

import android.view.View;

import app.binding.ClickHandler;
import dbl.play.ui.quest.mission.MissionSubmissionPreviewActivity;
import com.google.android.exoplayer2.SimpleExoPlayer;

/**
 * Buttons of the submission preview: kind 0 goes back, kind 1 submits the file, kind 2 plays the
 * video from where it stands, or from the start once it has ended.
 */
public final class ButtonClickListener implements View.OnClickListener {

    public final MissionSubmissionPreviewActivity activity;
    public final int kind;

    public ButtonClickListener(MissionSubmissionPreviewActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                activity.onBackPressed();
                return;
            case 1:
                new ClickHandler(19, activity, activity.fileUri).onClick(view);
                return;
            default:
                SimpleExoPlayer player = activity.player;
                if (player == null) {
                    return;
                }
                // State 4 is the end of the media.
                if (player.getPlaybackState() == 4) {
                    player.seekTo(0L);
                }
                player.setPlayWhenReady(true);
                activity.actionButton.setVisibility(View.GONE);
        }
    }
}
