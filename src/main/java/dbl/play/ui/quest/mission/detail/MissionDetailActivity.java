/*
 * Shows one mission, optionally for a team, and lets the user submit an image or a video for it.
 * onCreate reads the required mission id and the optional team id from the intent, binds the views
 * and links a new ChapterReadPresenter to this activity before the first loadMission. loadMission
 * runs again after an UploadCompleteEvent, and a MissionSubmissionLauncher is the swipe-to-refresh
 * listener. Picked media comes back through onActivityResult: images are compressed and posted
 * through the presenter behind a progress dialog, and other media is handed to UploadService. Both
 * kinds are sent only when teamId is set and the device is connected.
 */
package dbl.play.ui.quest.mission.detail;

import app.billing.MultiCallback;
import app.billing.RefreshRunnable;

import app.click.ChapterReadPresenter;

import app.ui.list.BaseActivity;

import okhttp3.MultipartBody;

import network.NetworkUtils;

import checks.Preconditions;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import org.greenrobot.eventbus.Subscribe;

import com.bumptech.glide.e_2;

import dbl.play.model.UploadCompleteEvent;
import dbl.play.model.quest.Mission;
import dbl.play.model.quest.QuestRepositoryLegacy;
import dbl.play.service.upload.UploadService;
import dbl.play.ui.widget.AlertView;
import dbl.play.ui.widget.MissionBadgeView;
import dbl.play.ui.widget.textView.CountDownTextView;

import app.mission.MissionSubmissionLauncher;

import app.permissions.PermissionRequester;

import app.dispatch3.DateFormatUtil;

import app.dispatch3.SwitchingHandler;

import ui.options.MediaType;

import app.callback2.MediaDownloadUtils;

import imaging.BitmapFileSaver;

import java.io.File;

import org.greenrobot.eventbus.ThreadMode;

public class MissionDetailActivity extends BaseActivity {

    public static final int STATE_INITIAL = 0;

    public long missionId;

    /**
     * Null when the intent has no "team_id" extra; both upload branches in onActivityResult skip
     * the upload in that case.
     */
    public Long teamId;

    public ChapterReadPresenter presenter;

    public SwipeRefreshLayout swipeRefresh;

    public ImageView headerImage;

    public ImageView footerImage;

    public TextView titleView;

    public TextView subtitleView;

    public CountDownTextView countDownView;

    public View divider;

    public TextView statusView;

    public MissionBadgeView badgeView;

    public TextView detailView;

    public Button actionButton;

    public AlertView alertView;

    public Mission mission;
    /**
     * Created on the first showUploadProgress call and reused for every later show or hide.
     */
    public ProgressDialog progressDialog;
    /**
     * True when teamId is null; set once in onCreate and not updated afterwards.
     */
    public boolean isTeamless;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131558446);
        boolean hasExtra = getIntent().hasExtra("mission_id");
        // The "mission_id" extra's presence goes to Preconditions.checkState before the id is
        // read.
        Preconditions.checkState(getClass().getSimpleName().concat(" must be accessed from instance method"), hasExtra);
        this.missionId = getIntent().getLongExtra("mission_id", 0L);
        if (getIntent().hasExtra("team_id")) {
            // Boxed so that null can mean no team; a "team_id" extra holding 0 still gives a
            // non-null 0 and counts as a team.
            this.teamId = Long.valueOf(getIntent().getLongExtra("team_id", 0L));
        }
        this.isTeamless = this.teamId == null;
        Toolbar toolbar = (Toolbar) findViewById(2131363251);
        setupToolbar(toolbar, 2131952282);
        N().G(true);
        this.swipeRefresh = findViewById(2131362787);
        this.headerImage = findViewById(2131363452);
        this.footerImage = findViewById(2131363447);
        this.titleView = (TextView) findViewById(2131362572);
        this.subtitleView = (TextView) findViewById(2131362565);
        this.countDownView = (CountDownTextView) findViewById(2131362561);
        this.divider = findViewById(2131362577);
        this.statusView = (TextView) findViewById(2131362578);
        this.badgeView = (MissionBadgeView) findViewById(2131362560);
        this.detailView = (TextView) findViewById(2131362579);
        this.actionButton = (Button) findViewById(2131362559);
        this.alertView = (AlertView) findViewById(2131361891);
        this.swipeRefresh.setColorSchemeResources(2131099730);
        // A MissionSubmissionLauncher built with 0 handles refresh; the same class built with 1 is
        // the callback after the permission grant.
        this.swipeRefresh.setOnRefreshListener(new MissionSubmissionLauncher(this, 0));
        ChapterReadPresenter presenter = new ChapterReadPresenter();
        // The presenter keeps this activity as its view, and loadMission and onActivityResult cast
        // that view back to this class, so it must be set before the first load.
        presenter.view = this;
        this.presenter = presenter;
        // presenter and basePresenter point to the same object.
        this.basePresenter = presenter;
        loadMission();
    }

    /**
     * When offline it shows a message and returns without showing the refresh indicator or sending
     * a request. Otherwise it posts a RefreshRunnable to the swipe layout and adds the
     * missionDetail request to the presenter, whose MultiCallback receives the response.
     */
    public final void loadMission() {
        if (!NetworkUtils.isConnected(this)) {
            e_2.M(this, getString(2131951874));
            return;
        }
        ChapterReadPresenter presenter = this.presenter;
        long missionId = this.missionId;
        Long teamId = this.teamId;
        MissionDetailActivity activity = (MissionDetailActivity) presenter.view;
        // Posting queues the indicator change on the layout's message queue instead of running it
        // inside this call.
        activity.swipeRefresh.post(new RefreshRunnable(activity, true, 11));
        presenter.addRequest(QuestRepositoryLegacy.missionDetail(missionId, teamId, new MultiCallback(25, presenter)));
    }

    /**
     * With false before any show, the dialog is still created and then just dismissed.
     */
    public final void showUploadProgress(boolean show) {
        if (this.progressDialog == null) {
            this.progressDialog = new ProgressDialog(this);
            this.progressDialog.setMessage("Uploading..");
            this.progressDialog.setCancelable(false);
        }
        if (show) {
            this.progressDialog.show();
        } else {
            this.progressDialog.dismiss();
        }
    }

    /**
     * Runs on the main thread because it reloads views; the RESULT_OK is returned to the activity
     * that started this one.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUploadCompletedEvent(UploadCompleteEvent event) {
        loadMission();
        setResult(RESULT_OK);
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only request code 2 with every permission granted continues, building an image
        // PermissionRequester; the superclass call runs for every request code.
        if (requestCode == 2 && MediaDownloadUtils.allGranted(grantResults)) {
            PermissionRequester requester = DateFormatUtil.createRequester(this);
            requester.mediaType = MediaType.IMAGE;
            requester.request(new MissionSubmissionLauncher(this, 1));
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only successful results are handled: code 13 carries the picked file's Uri and its
        // submission type, and any other code just disables the action button.
        if (resultCode == RESULT_OK) {
            if (requestCode == 13) {
                Uri uri = data.getParcelableExtra("file_uri");
                int submissionType = data.getIntExtra("submission_type", 0);
                // Type 2 is an image submission; anything else is uploaded as a video
                if (2 == submissionType) {
                    if (this.teamId != null) {
                        if (!NetworkUtils.isConnected(this)) {
                            e_2.M(this, getString(2131951874));
                        } else {
                            // The picked image is compressed to a file, with 800 as the size
                            // argument, before it becomes the multipart "image" part.
                            File file = BitmapFileSaver.compressToFile(this, uri, 800);
                            ChapterReadPresenter chapterReadPresenter = this.presenter;
                            long missionId = this.missionId;
                            long longValue = this.teamId.longValue();
                            MultipartBody.Part filePart = NetworkUtils.createFilePart(file, "image");
                            ((MissionDetailActivity) chapterReadPresenter.view).showUploadProgress(true);
                            QuestRepositoryLegacy.submitImage(missionId, longValue, filePart, new SwitchingHandler(28, chapterReadPresenter));
                        }
                    }
                } else if (this.teamId != null) {
                    if (!NetworkUtils.isConnected(this)) {
                        e_2.M(this, getString(2131951874));
                    } else {
                        // The action button is disabled once the upload service starts, so the
                        // screen cannot start a second submission.
                        UploadService.startUpload(this, uri, this.missionId, this.teamId.longValue());
                        this.actionButton.setEnabled(false);
                    }
                }
            } else {
                this.actionButton.setEnabled(false);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
