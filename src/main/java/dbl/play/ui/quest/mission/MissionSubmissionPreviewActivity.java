/*
 * Previews a mission submission from a file URI. A type of 2 shows the image in a zoomable
 * PhotoView, and any other type plays the file in an ExoPlayer with controls hidden. The player's
 * lifetime depends on the SDK level. Below 24 it is released in onPause and rebuilt in every
 * onResume. At 24 and above it is released in onStop and rebuilt in onResume only when it is null.
 */
package dbl.play.ui.quest.mission;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.SimpleExoPlayer;

import app.ui.list.BaseActivity;

import common.MathUtil;



import submission.ButtonClickListener;
import submission.PlayerEventListener;


import checks.Preconditions;


import android.net.Uri;
import android.os.Bundle;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;

import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.exoplayer2.ui.PlayerView;


import java.util.Objects;



public class MissionSubmissionPreviewActivity extends BaseActivity {
    public static final int defaultType = 0;

    /**
     * 2 selects the image path, and every other value takes the video path.
     */
    public int submissionType = defaultType;
    public Uri fileUri;

    public View playerContainer;
    public PlayerView playerView;
    public ImageView actionButton;
    public PhotoView photoView;

    /**
     * Null whenever released. setupPlayer creates it lazily and reuses it while it is alive.
     */
    public SimpleExoPlayer player;

    @Override
    public final void onCreate(Bundle extras) {
        super.onCreate(extras);
        setContentView(2131558448);

        boolean hasExtra = getIntent().hasExtra("submission_type");
        // The submission_type extra is required, and the check runs before any view is looked up.
        Preconditions.require(getClass().getSimpleName().concat(" must be called from instance method"), hasExtra);

        playerContainer = findViewById(2131363449);
        playerView = (PlayerView) findViewById(2131363448);
        actionButton = (ImageView) findViewById(2131363447);
        photoView = (PhotoView) findViewById(2131362380);

        findViewById(2131361929).setOnClickListener(new ButtonClickListener(this, 0));
        findViewById(2131362979).setOnClickListener(new ButtonClickListener(this, 1));
        actionButton.setOnClickListener(new ButtonClickListener(this, 2));

        submissionType = getIntent().getIntExtra("submission_type", defaultType);
        // An absent extra leaves this null. The image path hands it to Glide, and the video path
        // reaches the requireNonNull in setupPlayer.
        fileUri = (Uri) getIntent().getParcelableExtra("file_uri");

        if (2 == submissionType) {
            photoView.setVisibility(View.VISIBLE);
            playerContainer.setVisibility(View.GONE);

            com.bumptech.glide.b_2.g(photoView).i(fileUri).C(photoView);
        } else {
            setupPlayer(fileUri);
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Below API 24 the player is released on pause. On newer levels this is left to onStop.
        if (MathUtil.sdkInt < 24) {
            if (player != null) {
                player.release();
                player = null;
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (2 == submissionType) {
            Uri fileUri = this.fileUri;
            photoView.setVisibility(View.VISIBLE);
            playerContainer.setVisibility(View.GONE);

            com.bumptech.glide.b_2.g(photoView).i(fileUri).C(photoView);
        } else if (MathUtil.sdkInt < 24 || player == null) {
            setupPlayer(fileUri);
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        if (MathUtil.sdkInt >= 24) {
            if (player != null) {
                player.release();
                player = null;
            }
        }
    }

    public final void setupPlayer(Uri fileUri) {
        photoView.setVisibility(View.GONE);
        playerContainer.setVisibility(View.VISIBLE);
        actionButton.setVisibility(View.VISIBLE);

        // The view wiring and the listener are attached only when a player is built, which avoids
        // adding a listener again on reuse.
        if (player == null) {
            player = new SimpleExoPlayer.Builder(this).build();
            playerView.setPlayer(player);
            playerView.setControllerAutoShow(false);
            playerView.setUseController(false);
            ((SurfaceView) playerView.getVideoSurfaceView()).setZOrderMediaOverlay(true);
            player.addListener(new PlayerEventListener(this, 0));
        }

        // A null fileUri leaves nothing to play, so this throws before any source is built.
        Objects.requireNonNull(fileUri);
        player.setMediaItem(MediaItem.fromUri(fileUri));
        // prepare follows setMediaItem, so the player loads the item just set.
        player.prepare();
    }
}
