package dbl.play.ui.quest.mission;

import playback.ClippingBuilder;
import playback.ClippingProperties;
import playback.DrmBuilder;
import playback.DrmConfiguration;
import playback.ExoPlayerImpl;
import playback.LiveConfiguration;
import playback.LocalConfiguration;
import playback.MediaItem;
import playback.MediaMetadata;
import playback.PlayerBuilder;
import playback.RequestMetadata;
import playback.VideoPlayerControl;

import app.ui.list.BaseActivity;

import common.Assertions;
import common.MathUtil;

import drm.DrmSessionManagers;

import extractor.ExtractorsFactory;

import submission.ButtonClickListener;
import submission.PlayerEventListener;

import app.core.DispatchListener;

import checks.Preconditions;

import upstream.LoadErrorHandlingPolicy;

import android.net.Uri;
import android.os.Bundle;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;

import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.exoplayer2.ui.PlayerView;

import collect.Tag;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

import source.ProgressiveMediaSource;

import app.dispatch3.RepositoryFactory;
import app.dispatch3.TaskDispatcher;

/**
 * Previews a submitted file: an image in a zoomable PhotoView when the type is 2, otherwise a
 * video in the player.
 */
public class MissionSubmissionPreviewActivity extends BaseActivity {
    public static final int defaultType = 0;

    public int submissionType = defaultType;
    public Uri fileUri;

    public View playerContainer;
    public PlayerView playerView;
    public ImageView actionButton;
    public PhotoView photoView;

    public VideoPlayerControl player;

    @Override
    public final void onCreate(Bundle extras) {
        super.onCreate(extras);
        setContentView(2131558448);

        // The submission_type extra is required; without it this fails before any view is looked
        // up.
        boolean hasExtra = getIntent().hasExtra("submission_type");
        Preconditions.require(getClass().getSimpleName().concat(" must be called from instance method"), hasExtra);

        playerContainer = findViewById(2131363449);
        playerView = (PlayerView) findViewById(2131363448);
        actionButton = (ImageView) findViewById(2131363447);
        photoView = (PhotoView) findViewById(2131362380);

        findViewById(2131361929).setOnClickListener(new ButtonClickListener(this, 0));
        findViewById(2131362979).setOnClickListener(new ButtonClickListener(this, 1));
        actionButton.setOnClickListener(new ButtonClickListener(this, 2));

        submissionType = getIntent().getIntExtra("submission_type", defaultType);
        fileUri = (Uri) getIntent().getParcelableExtra("file_uri");

        // Only type 2 is an image; every other value, including the default 0, plays as video.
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
        // Below API 24 the player is released on pause and rebuilt in onResume.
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
        // From API 24 a paused activity can stay visible in multi-window mode, so the release
        // waits until stop.
        if (MathUtil.sdkInt >= 24) {
            if (player != null) {
                player.release();
                player = null;
            }
        }
    }

    /**
     * Creates the player only once, then builds a new media item and prepares it on every call.
     */
    public final void setupPlayer(Uri fileUri) {
        photoView.setVisibility(View.GONE);
        playerContainer.setVisibility(View.VISIBLE);
        actionButton.setVisibility(View.VISIBLE);

        if (player == null) {
            PlayerBuilder builder = new PlayerBuilder(this);
            // A builder may build only once; a second use throws here.
            Assertions.checkState(!builder.built);
            builder.built = true;
            player = new VideoPlayerControl(builder);
            playerView.setPlayer(player);
            playerView.setControllerAutoShow(false);
            playerView.setUseController(false);
            ((SurfaceView) playerView.getVideoSurfaceView()).setZOrderMediaOverlay(true);
            player.addListener(new PlayerEventListener(this, 0));
        }

        ClippingBuilder clippingBuilder = new ClippingBuilder();
        DrmBuilder drmBuilder = new DrmBuilder();
        // No clipping, no stream keys and no DRM scheme: a plain local file.
        List streamKeys = Collections.emptyList();
        // a license URI needs a DRM scheme
        Assertions.checkState(drmBuilder.licenseUri == null || drmBuilder.scheme != null);
        LocalConfiguration localConfiguration = null;
        if (fileUri != null) {
            localConfiguration = new LocalConfiguration(fileUri, null, drmBuilder.scheme != null ? new DrmConfiguration(drmBuilder) : null,
                    null, streamKeys, null, Tag.EMPTY, null);
        }
        MediaItem mediaItem = new MediaItem("", new ClippingProperties(clippingBuilder), localConfiguration,
                new LiveConfiguration(-9223372036854775807L, -9223372036854775807L, -9223372036854775807L, -3.4028235E38F,
                        -3.4028235E38F), MediaMetadata.EMPTY, RequestMetadata.EMPTY);

        TaskDispatcher mediaSource = new TaskDispatcher(this);
        ExtractorsFactory factory = new ExtractorsFactory();
        DispatchListener provider = new DispatchListener(29, factory);
        Object lock = new Object();
        LoadErrorHandlingPolicy policy = new LoadErrorHandlingPolicy();
        // A null fileUri leaves no local configuration, so this throws before any source is built.
        Objects.requireNonNull(localConfiguration);
        DrmConfiguration configuration = mediaItem.localConfiguration.drmConfiguration;

        DrmSessionManagers drmSessionManager = null;
        // A DRM manager is only made for a DRM configuration on API 18 and up; otherwise NONE is
        // used.
        if (configuration != null && MathUtil.sdkInt >= 18) {
            synchronized (lock) {
                if (!configuration.equals(null)) {
                    drmSessionManager = RepositoryFactory.createDrmManager(configuration);
                }
                Objects.requireNonNull(drmSessionManager);
            }
        } else {
            drmSessionManager = DrmSessionManagers.NONE;
        }

        ProgressiveMediaSource mediaSourceFactory = new ProgressiveMediaSource(mediaItem, mediaSource, provider, drmSessionManager, policy, 0x100000);

        VideoPlayerControl current = player;
        current.waitForInit();
        ExoPlayerImpl exoPlayer = current.exoPlayer;
        exoPlayer.checkThread();
        exoPlayer.setMediaSources(Collections.singletonList(mediaSourceFactory), false);
        // prepare comes after the source is set, so the new item is the one that loads.
        player.prepare();
    }
}
