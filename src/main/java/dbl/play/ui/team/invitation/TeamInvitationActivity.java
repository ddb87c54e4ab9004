/*
 * Finds a user for a team invitation from a scanned or typed code. onCreate reads the team id and
 * role from the intent and starts a presenter request that stores the loaded Team. It then labels
 * the role and prepares the info and error dialogs. Taps on the QR views launch the barcode
 * scanner for a result, and taps on the code views open an input dialog whose send button goes
 * through a ClickDispatcher. A scan comes back in onActivityResult, and a non-empty code goes to
 * findUser. findUser shows the progress dialog and queues a UserRepositoryLegacy.find request on
 * the presenter.
 */
package dbl.play.ui.team.invitation;

import dbl.play.R;

import app.ui.list.BaseActivity;

import app.callbacks.ViewClickListener;

import app.customerservice.ClickDispatcher;

import app.dispatch2.CallbackDispatcher;

import network.NetworkUtils;

import parcel.BundleParcels;

import app.team.detail.TeamPresenter;

import scanner.DownloadCallback;
import scanner.ScanIntegrator;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import com.bumptech.glide.e_2;
import com.journeyapps.barcodescanner.CaptureActivity;

import dbl.play.R;
import dbl.play.model.UserRepositoryLegacy;
import dbl.play.model.team.Team;
import dbl.play.model.team.TeamRepositoryLegacy;
import dbl.play.model.team.TeamRole;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class TeamInvitationActivity extends BaseActivity implements View.OnClickListener {
    public static final int NO_VALUE = 0;
    public Dialog infoDialog, codeInputDialog;
    /** The dialog a failed invite shows its message in (its text view is R.id.errorMessage), and the one a found user is shown in. */
    public Dialog errorDialog, memberDialog;
    public TeamRole teamRole;
    public TeamPresenter presenter;
    public int teamId;
    /** The team the invitation is for, as loaded by teamId: a found user's dialog shows its name. */
    public Team team;
    public ProgressDialog progressDialog;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.team_invite_activity);
        // Throws only when neither the "team" extra nor the "team_role_id" extra is present.
        if (!getIntent().hasExtra("team") && !getIntent().hasExtra("team_role_id")) {
            throw new RuntimeException(getClass().getSimpleName() + " must be sent team id and team role id");
        }
        setToolbarTitleRes(findViewById(R.id.toolbar), R.string.inviteNewMembers);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        teamId = getIntent().getIntExtra("team", NO_VALUE);
        // The role comes wrapped in a parcelable extra and is unwrapped with BundleParcels before
        // its name labels the screen.
        teamRole = (TeamRole) BundleParcels.unwrap(getIntent().getParcelableExtra("team_role"));

        TeamPresenter teamPresenter = new TeamPresenter();
        teamPresenter.view = this;
        presenter = teamPresenter;
        basePresenter = teamPresenter;
        // team is set only when this request's callback runs, with the result cast to Team; until
        // then it keeps its default null.
        teamPresenter.addRequest(TeamRepositoryLegacy.detail(teamId, data -> team = (Team) data));

        // Each choice's icon and its label share onClick, which tells them apart by view id.
        findViewById(R.id.code_input_view).setOnClickListener(this);
        findViewById(R.id.code_input_label_view).setOnClickListener(this);
        findViewById(R.id.qrcode_view).setOnClickListener(this);
        findViewById(R.id.qrcode_label_view).setOnClickListener(this);
        TextView roleLabel = findViewById(R.id.user_label_view);
        roleLabel.setText(teamRole.getName());

        infoDialog = new Dialog(this);
        infoDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        infoDialog.setContentView(R.layout.team_invite_progress_dialog);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, giving full width and content height. The
        // transparent drawable replaces the default window background.
        infoDialog.getWindow().setLayout(-1, -2);
        infoDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        infoDialog.findViewById(R.id.done_view).setOnClickListener(new ViewClickListener(12, this));

        // The error dialog is one message text; a tap outside closes it.
        errorDialog = new Dialog(this);
        errorDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        TextView errorMessage = new TextView(this);
        errorMessage.setId(R.id.errorMessage);
        // setPadding takes raw pixels, so this is 48px on every side, not 48dp.
        errorMessage.setPadding(48, 48, 48, 48);
        errorDialog.setContentView(errorMessage);
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.qrcode_view || viewId == R.id.qrcode_label_view) {
            // Launch the barcode scanner with the integrator's settings
            ScanIntegrator scanIntegrator = new ScanIntegrator(this);
            // The single FALSE value serves as both the orientation-lock setting and the beep
            // setting.
            Boolean disabled = Boolean.FALSE;
            HashMap extras = scanIntegrator.extras;
            extras.put("SCAN_ORIENTATION_LOCKED", disabled);
            String prompt = getString(R.string.qrCodeIntegratorMessageSlim);
            // PROMPT_MESSAGE is added only when the string is non-null.
            if (prompt != null) {
                extras.put("PROMPT_MESSAGE", prompt);
            }
            extras.put("BEEP_ENABLED", disabled);
            // CaptureActivity is used only when the integrator has no capture activity set.
            if (scanIntegrator.captureActivity == null) {
                scanIntegrator.captureActivity = CaptureActivity.class;
            }
            Class captureActivity = scanIntegrator.captureActivity;
            Activity activity = scanIntegrator.activity;
            Intent intent = new Intent(activity, captureActivity);
            intent.setAction("com.google.zxing.client.android.SCAN");
            // CLEAR_TOP brings an existing scanner instance forward and closes activities above
            // it. CLEAR_WHEN_TASK_RESET drops the scanner from the task when the task is reset.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
            // Copy the extras onto the intent according to their type
            for (Map.Entry entry : (Set<Map.Entry>) extras.entrySet()) {
                String key = (String) entry.getKey();
                Object value = entry.getValue();
                if (value instanceof Integer) {
                    intent.putExtra(key, (Integer) value);
                    continue;
                }
                if (value instanceof Long) {
                    intent.putExtra(key, (Long) value);
                    continue;
                }
                if (value instanceof Boolean) {
                    intent.putExtra(key, (Boolean) value);
                    continue;
                }
                if (value instanceof Double) {
                    intent.putExtra(key, (Double) value);
                    continue;
                }
                if (value instanceof Float) {
                    intent.putExtra(key, (Float) value);
                    continue;
                }
                if (value instanceof Bundle) {
                    intent.putExtra(key, (Bundle) value);
                    continue;
                }
                intent.putExtra(key, value.toString());
            }
            // The scanner's reply returns through onActivityResult with this request code.
            activity.startActivityForResult(intent, scanIntegrator.requestCode);
        } else if (viewId == R.id.code_input_view || viewId == R.id.code_input_label_view) {
            // A new input dialog is built on every tap. The ClickDispatcher on its send button
            // receives this activity, the code field and the dialog itself.
            Dialog dialog = new Dialog(this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.team_invite_dialog);
            EditText editText = dialog.findViewById(R.id.ticket_code_view);
            dialog.findViewById(R.id.send_invite_view).setOnClickListener(new ClickDispatcher(this, editText, dialog, 14));
            dialog.show();
        }
    }

    /**
     * Either argument may be null; the scan path passes only a user code. Offline, it only passes
     * the no-internet message to e_2.M. Otherwise the progress dialog shown here stays up until
     * showProgress(false) is called, and the find request is queued with a CallbackDispatcher
     * holding the presenter.
     */
    public final void findUser(String mobileNumber, String userCode) {
        if (!NetworkUtils.isNetworkAvailable(this)) {
            e_2.M(this, getString(R.string.no_internet_connection));
        } else {
            TeamPresenter teamPresenter = this.presenter;
            ((TeamInvitationActivity) teamPresenter.view).showProgress(true);
            teamPresenter.addRequest(UserRepositoryLegacy.find(mobileNumber, userCode, new CallbackDispatcher(17, teamPresenter)));
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        int scanRequestCode = ScanIntegrator.REQUEST_CODE;
        DownloadCallback scanResult;
        // Only request code 49374 is read as a scan. A non-OK result still yields a
        // DownloadCallback with every field null, while any other code leaves scanResult null and
        // is handed to super.
        if (requestCode == 49374) {
            if (resultCode == RESULT_OK) {
                String contents = intent.getStringExtra("SCAN_RESULT");
                String formatName = intent.getStringExtra("SCAN_RESULT_FORMAT");
                byte[] rawBytes = intent.getByteArrayExtra("SCAN_RESULT_BYTES");
                int orientationExtra = intent.getIntExtra("SCAN_RESULT_ORIENTATION", Integer.MIN_VALUE);
                // Integer.MIN_VALUE marks a missing orientation extra, which becomes null.
                Integer orientation = orientationExtra == Integer.MIN_VALUE ? null : Integer.valueOf(orientationExtra);
                String errorCorrectionLevel = intent.getStringExtra("SCAN_RESULT_ERROR_CORRECTION_LEVEL");
                String imagePath = intent.getStringExtra("SCAN_RESULT_IMAGE_PATH");
                scanResult = new DownloadCallback(contents, formatName, rawBytes, orientation, errorCorrectionLevel, imagePath);
            } else {
                scanResult = new DownloadCallback((String) null, (String) null, (byte[]) null, (Integer) null, (String) null, (String) null);
            }
        } else {
            scanResult = null;
        }
        if (scanResult == null) {
            super.onActivityResult(requestCode, resultCode, intent);
            return;
        }

        // The callback's result is taken as the scanned code. A null or empty value ends here with
        // no lookup; otherwise it is sent as the user code with no mobile number.
        String scannedCode = (String) scanResult.result;
        if (TextUtils.isEmpty(scannedCode)) {
            return;
        }
        findUser(null, scannedCode);
    }

    /**
     * The dialog is created on first use and reused after that. Because it cannot be cancelled,
     * only showProgress(false) closes it.
     */
    public final void showProgress(boolean show) {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setCancelable(false);
            progressDialog.setMessage(getString(R.string.loadingText));
        }
        if (show) {
            progressDialog.show();
        } else {
            progressDialog.dismiss();
        }
    }

}
