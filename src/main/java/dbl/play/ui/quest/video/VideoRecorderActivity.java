/*
 * Records a video for a mission, previews it, and then lets the user save or discard it. onCreate
 * takes the Mission from the intent, caps recording at preparation plus time limit, and routes the
 * buttons to onClick. onClick runs a countdown before recording, stops recording, flips the
 * camera, toggles the torch, confirms a discard, or asks for storage permission before saving. The
 * clip is held in recordedVideo and played by an ExoPlayer that showPreview builds on demand and
 * that onPause or onStop releases, depending on MathUtil.sdkInt. Saving runs a VideoSaveTask off
 * the main thread behind a processing dialog.
 */
package dbl.play.ui.quest.video;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.SimpleExoPlayer;

import app.ui.list.BaseActivity;

import util.MathUtil;



import playback.PreviewListener;

import ui.video.RecordingTickListener;
import ui.video.VideoRecorderClickListener;
import ui.video.VideoRecordingCallback;
import ui.video.VideoRecorderRef;
import ui.video.VideoSaveTask;




import android.app.ProgressDialog;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.ImageView;

import com.google.android.exoplayer2.ui.PlayerView;
import com.otaliastudios.cameraview.CameraView;

import dbl.play.model.quest.Mission;
import dbl.play.ui.widget.textView.CountDownTextView;



import java.io.File;



import dialogs.BottomSheetDialog;

import androidx.core.app.ActivityCompat;

import app.callback2.MediaDownloadUtils;

import app.binding.ClickHandler;

import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.controls.Flash;

import app.session.AuthSession;

import parcel.BundleParcels;

import checks.Preconditions;

import capture.RecordedVideo;



public class VideoRecorderActivity extends BaseActivity implements View.OnClickListener {

    public static final int STATE_INITIAL = 0;

    public Mission mission;

    public View idlePanel;

    public CameraView cameraView;

    public Chronometer chronometer;

    public ImageView recordButton;

    public ImageView flipButton;

    public ImageView flashButton;

    public CountDownTextView countdownView;

    public View recordingPanel;

    public PlayerView playerView;

    public ImageView permissionButton;

    public ImageView playButton;

    public Button discardButton;

    /**
     * True when the mission's preparation time is positive; set once in onCreate.
     */
    public boolean hasPreparation = false;
    /**
     * Cleared by finishDiscarding just before the screen leaves.
     */
    public boolean backPressEnabled = true;
    /**
     * Built lazily by showPreview and nulled whenever it is released, so the next onResume or
     * onStart builds a new one.
     */
    public SimpleExoPlayer exoPlayer;
    public ProgressDialog progressDialog;
    /**
     * Null until a clip exists; finishDiscarding deletes its file and clears this field.
     */
    public RecordedVideo recordedVideo;
    /**
     * Created in onCreate, replaced by playSound and released in onStop.
     */
    public MediaPlayer shutterPlayer;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131558491);
        boolean hasExtra = getIntent().hasExtra("mission");
        Preconditions.checkState(getClass().getSimpleName().concat(" must be accessed from instance method"), hasExtra);
        this.mission = (Mission) BundleParcels.unwrap(getIntent().getParcelableExtra("mission"));
        this.hasPreparation = this.mission.getPreparationTime() > 0;
        this.idlePanel = findViewById(2131363450);
        this.cameraView = findViewById(2131362020);
        this.chronometer = (Chronometer) findViewById(2131363453);
        this.recordButton = (ImageView) findViewById(2131363441);
        this.flipButton = (ImageView) findViewById(2131363439);
        this.flashButton = (ImageView) findViewById(2131363445);
        this.countdownView = (CountDownTextView) findViewById(2131362138);
        this.recordingPanel = findViewById(2131363449);
        this.playerView = (PlayerView) findViewById(2131363448);
        this.permissionButton = findViewById(2131363444);
        this.playButton = findViewById(2131363447);
        this.discardButton = (Button) findViewById(2131362979);
        findViewById(2131361929).setOnClickListener(new VideoRecorderClickListener(this, 1));
        this.recordButton.setOnClickListener(this);
        this.flipButton.setOnClickListener(this);
        this.flashButton.setOnClickListener(this);
        this.permissionButton.setOnClickListener(this);
        this.playButton.setOnClickListener(this);
        this.discardButton.setOnClickListener(this);
        // The cap covers both phases: a preparation time of 5000 and a time limit of 30000 give a
        // maximum of 35000.
        this.cameraView.setVideoMaxDuration(this.mission.getPreparationTime() + this.mission.getTimeLimit());
        // With this activity as lifecycle owner, CameraView opens and closes the camera along with
        // the activity.
        this.cameraView.setLifecycleOwner(this);
        this.cameraView.addCameraListener(new VideoRecorderRef(this));
        this.shutterPlayer = MediaPlayer.create(this, 2131886094);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Below 24, the player released in onPause is rebuilt here. At 24 and above, onStart
        // already built it, so this only runs when no player exists.
        if (MathUtil.sdkInt < 24 || this.exoPlayer == null) {
            RecordedVideo video = this.recordedVideo;
            if (video != null) {
                showPreview(video);
            }
        }
        // Without a clip, the idle panel is shown in place of the recording panel.
        if (this.recordedVideo == null) {
            this.idlePanel.setVisibility(View.VISIBLE);
            this.recordingPanel.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Below 24 the player is released on pause; at 24 and above, release waits until onStop.
        if (MathUtil.sdkInt < 24 && this.exoPlayer != null) {
            this.exoPlayer.release();
            this.exoPlayer = null;
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        if (MathUtil.sdkInt >= 24 && this.recordedVideo != null) {
            showPreview(this.recordedVideo);
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        // The countdown view's task is an AuthSession. Under its lock this sets enabled and
        // removes every pending callback from its Handler, so no queued countdown step runs after
        // the screen stops.
        AuthSession authSession = this.countdownView.countDownTask;
        if (authSession != null) {
            synchronized (authSession) {
                authSession.enabled = true;
                ((Handler) authSession.token).removeCallbacksAndMessages(null);
            }
        }
        // Once released, the sound player stays null until playSound creates another one.
        if (this.shutterPlayer != null) {
            this.shutterPlayer.stop();
            this.shutterPlayer.release();
            this.shutterPlayer = null;
        }
        // Matches onPause: at 24 and above the player lives from onStart to onStop.
        if (MathUtil.sdkInt >= 24 && this.exoPlayer != null) {
            this.exoPlayer.release();
            this.exoPlayer = null;
        }
    }

    /**
     * Replaces shutterPlayer with a new player for resId that starts at once and loops when loop
     * is true. Any existing player is stopped and released first.
     */
    public final void playSound(int resId, boolean loop) {
        if (this.shutterPlayer != null) {
            this.shutterPlayer.stop();
            this.shutterPlayer.release();
            this.shutterPlayer = null;
        }
        this.shutterPlayer = MediaPlayer.create(this, resId);
        this.shutterPlayer.setLooping(loop);
        this.shutterPlayer.start();
    }

    @Override
    public final void onBackPressed() {
        BottomSheetDialog confirmDialog = new BottomSheetDialog(this, 2131952113, 2131952112);
        confirmDialog.setPositiveButton(2131951856, new VideoRecorderClickListener(this, 0), true);
        confirmDialog.setNegativeButton(2131951974);
        confirmDialog.prepare();
        confirmDialog.show();
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 1 is the storage request made in onClick when a clip exists. When granted, and the
        // clip is still there, the processing dialog shows and VideoSaveTask runs on AsyncTask's
        // shared executor. Any other code opens the camera only if everything was granted and it
        // is not already open.
        boolean granted = MediaDownloadUtils.allGranted(grantResults);
        if (requestCode == 1) {
            if (granted) {
                if (this.recordedVideo == null) {
                    return;
                }
                showProcessing(true);
                AsyncTask.execute(new VideoSaveTask(this, 0));
            }
        } else if (!granted || cameraView.isOpened()) {
        } else {
            this.cameraView.open();
        }
    }

    /**
     * Same lazy single-dialog pattern as the upload dialog: it is created once, cannot be
     * cancelled, and is shown or dismissed on each call.
     */
    public final void showProcessing(boolean show) {
        if (this.progressDialog == null) {
            this.progressDialog = new ProgressDialog(this);
            this.progressDialog.setMessage("Processing..");
            this.progressDialog.setCancelable(false);
        }
        if (show) {
            this.progressDialog.show();
        } else {
            this.progressDialog.dismiss();
        }
    }

    @Override
    public void onClick(View view) {
        // Dispatches on the clicked view's id; ids that match no branch are ignored.
        int id = view.getId();
        if (id == 2131363447) {
            // Replays the preview from the start and hides the play button while it plays.
            this.exoPlayer.seekTo(0L);
            this.exoPlayer.setPlayWhenReady(true);
            this.playButton.setVisibility(View.GONE);
        } else if (id == 2131363441) {
            // A tap while recording stops. Otherwise, only when the camera is idle, the record
            // button is hidden and a countdown runs before recording.
            if (!cameraView.isTakingVideo()) {
                if (!cameraView.isTakingPicture() && !cameraView.isTakingVideo()) {
                    this.recordButton.setVisibility(View.INVISIBLE);
                    // Integer division drops the remainder, so a countdown timer of 3500 becomes 3
                    // and the countdown lasts 3000.
                    int countdownTimer = this.mission.getCountdownTimer() / 1000;
                    this.countdownView.setVisibility(View.VISIBLE);
                    this.countdownView.startCountDown(((long) countdownTimer) * 1000, new VideoRecordingCallback(this, countdownTimer));
                }
            } else {
                // The camera stops on its own thread; the result comes to the camera's listener.
                this.cameraView.stopVideo();
            }
        } else if (id == 2131363439) {
            // Flipping is allowed only while idle; ordinal 0 switches to FRONT, 1 switches to
            // BACK, and any other ordinal changes nothing.
            if (!cameraView.isTakingPicture() && !cameraView.isTakingVideo()) {
                CameraView cameraView2 = this.cameraView;
                int ordinal = cameraView2.getFacing().ordinal();
                if (ordinal == 0) {
                    cameraView2.setFacing(Facing.FRONT);
                } else if (ordinal == 1) {
                    cameraView2.setFacing(Facing.BACK);
                }
            }
        } else if (id == 2131363445) {
            // Only OFF switches to TORCH; every other flash mode switches back to OFF with the
            // matching icon.
            if (this.cameraView.getFlash() == Flash.OFF) {
                this.cameraView.setFlash(Flash.TORCH);
                this.flashButton.setImageResource(2131231412);
                return;
            }
            this.cameraView.setFlash(Flash.OFF);
            this.flashButton.setImageResource(2131231411);
        } else if (id == 2131362979) {
            // Discard needs a clip whose file exists; the confirmation's positive button gets that
            // file through ClickHandler.
            if (this.recordedVideo == null) {
                return;
            }
            File file2 = this.recordedVideo.file;
            if (file2 == null) {
                throw new RuntimeException("File is only available when takeVideo(File) is used.");
            }
            BottomSheetDialog confirmDialog = new BottomSheetDialog(this, 2131952128, 2131952127);
            confirmDialog.setPositiveButton(2131952336, new ClickHandler(29, this, file2), true);
            confirmDialog.setNegativeButton(2131951756);
            confirmDialog.prepare();
            confirmDialog.show();
        } else if (id == 2131363444) {
            if (this.recordedVideo == null) {
                return;
            }
            // From API 33 the video-specific permission set is requested; both paths use request
            // code 1, which onRequestPermissionsResult handles.
            if (Build.VERSION.SDK_INT < 33) {
                ActivityCompat.requestPermissions(this, MediaDownloadUtils.READ_STORAGE_PERMISSIONS, 1);
            } else {
                ActivityCompat.requestPermissions(this, MediaDownloadUtils.READ_VIDEO_PERMISSIONS, 1);
            }
        }
    }

    /**
     * Switches to the recording panel with the play button visible, then loads the clip's file
     * into the player. The player is built once and reused until a lifecycle callback releases it.
     */
    public final void showPreview(RecordedVideo video) {
        this.idlePanel.setVisibility(View.GONE);
        this.recordingPanel.setVisibility(View.VISIBLE);
        this.playButton.setVisibility(View.VISIBLE);
        File file = video.file;
        if (file == null) {
            throw new RuntimeException("File is only available when takeVideo(File) is used.");
        }
        Uri videoUri = Uri.fromFile(file);
        if (this.exoPlayer == null) {
            this.exoPlayer = new SimpleExoPlayer.Builder(this).build();
            this.playerView.setPlayer(this.exoPlayer);
            this.playerView.setControllerAutoShow(false);
            this.playerView.setUseController(false);
            ((SurfaceView) this.playerView.getVideoSurfaceView()).setZOrderMediaOverlay(true);
            // PreviewListener built with 1 receives the player's events.
            this.exoPlayer.addListener(new PreviewListener(this, 1));
        }
        this.exoPlayer.setMediaItem(MediaItem.fromUri(videoUri));
        this.exoPlayer.prepare();
    }

    /**
     * true sets the base to now, attaches a RecordingTickListener and starts counting. false stops
     * counting and resets the base, so the display returns to zero.
     */
    public static void toggleTimer(VideoRecorderActivity videoRecorderActivity, boolean setup) {
        if (setup) {
            videoRecorderActivity.chronometer.setBase(SystemClock.elapsedRealtime());
            videoRecorderActivity.chronometer.setOnChronometerTickListener(new RecordingTickListener(videoRecorderActivity));
            videoRecorderActivity.chronometer.start();
            return;
        }
        videoRecorderActivity.chronometer.stop();
        videoRecorderActivity.chronometer.setBase(SystemClock.elapsedRealtime());
    }

    /**
     * Deletes the clip file if there is one and drops the reference, then leaves through the
     * superclass back handling so the confirmation sheet is not shown again.
     */
    public static void finishDiscarding(VideoRecorderActivity videoRecorderActivity) {
        videoRecorderActivity.backPressEnabled = false;
        if (videoRecorderActivity.recordedVideo != null) {
            File file = videoRecorderActivity.recordedVideo.file;
            if (file == null) {
                throw new RuntimeException("File is only available when takeVideo(File) is used.");
            }
            file.delete();
            videoRecorderActivity.recordedVideo = null;
        }
        videoRecorderActivity.callSuperBackPressed();
    }

    // Leaves the screen without showing the discard confirmation again
    private void callSuperBackPressed() {
        super.onBackPressed();
    }
}
