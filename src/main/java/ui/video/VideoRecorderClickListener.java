/*
 * Click handler shared by two buttons of the video recorder screen. Mode 0 discards the recording
 * and closes the screen through finishDiscarding; any other mode acts as a back press on the
 * activity.
 */
package ui.video;

import android.view.View;

import dbl.play.ui.quest.video.VideoRecorderActivity;

public final class VideoRecorderClickListener implements View.OnClickListener {

    public final int mode;
    public final VideoRecorderActivity activity;

    /**
     * The constructor takes the activity first and the mode second, the reverse of the field
     * order.
     */
    public VideoRecorderClickListener(VideoRecorderActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                VideoRecorderActivity.finishDiscarding(this.activity);
                return;
            default:
                VideoRecorderActivity videoRecorderActivity = this.activity;
                int i = VideoRecorderActivity.STATE_INITIAL;
                videoRecorderActivity.onBackPressed();
                return;
        }
    }
}
