/*
 * Shows one team member's details read-only and, for a team leader, offers removing that member.
 * onCreate rejects an intent without a "members" extra, binds the header, form inputs and document
 * image views, and disables every text input. It then builds a TeamPresenter whose view is this
 * activity and calls loadMemberDetail. That method is also the swipe-refresh handler: it checks
 * connectivity, shows the refresh indicator and queues a memberDetail request for the member's id
 * on the presenter. Intent extras decide whether the remove button is shown. Its click opens a
 * confirmation dialog whose positive action is a ViewClickListener bound to this activity.
 */
package dbl.play.ui.team.detail.member;

import dbl.play.R;

import app.billing.RefreshRunnable;

import app.ui.list.BaseActivity;

import util.NetworkUtils;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.e_2;

import dbl.play.R;
import dbl.play.model.auth.Account;
import dbl.play.model.team.TeamMember;
import dbl.play.model.team.TeamRepositoryLegacy;

import app.callbacks.ViewClickListener;

import app.dialog.ConfirmationDialog;

import app.dispatch2.CallbackDispatcher;

import java.util.HashMap;

import app.team.detail.TeamPresenter;

import parcel.BundleParcels;

/**
 * This single instance is registered both as the SwipeRefreshLayout refresh listener and as the
 * remove button's click listener, so both gestures end in methods of this class.
 */
public class TeamMemberDataActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, View.OnClickListener {
	public SwipeRefreshLayout swipeRefresh;
	public ViewGroup formContainer;
	public ProgressDialog progressDialog;
	public ImageView avatarImage;
	public TextView nameText, roleText, statusText;
	public Button removeButton;

	// input
	public EditText nikInput, gradeIdInput, sttbYearInput, heightInput, weightInput,
			tshirtSizeInput, shoesSizeInput, playerPositionInput,
			jerseyNumberInput, lineUsernameInput, instagramUsernameInput, instagramFollowersInput,
			tiktokUsernameInput, tiktokFollowersInput, addressInput, licenseInput,
			fatherNameInput, fatherPhoneInput, fatherInstagramInput, motherNameInput,
			motherPhoneInput, motherInstagramInput, schoolEntryYearInput, schoolSubjectIdInput,
			teacherEmploymentStatusInput, nonAcademicRoleInput, nonAcademicRoleDescriptionInput,
			nisnInput;

	// image
	public ImageView birthCertificateImage, shunImage, reportCardCoverImage, reportCardImage,
			photoImage, licensePhotoImage, studentCardImage, raportIdentityImage,
			assignmentLetterImage, idCardImage, nisnKemendiknasImage, essayImage,
			teacherDapodikAttachmentImage;

	/**
	 * Maps snake_case field keys to the layout containers that wrap each input or image, not to
	 * the inputs themselves; it is filled once in onCreate, and a key whose layout id is absent
	 * from the layout maps to null because findViewById returns null.
	 */
	public HashMap<String, View> fieldViews;
	/**
	 * Read from the "locked" extra with default false; when true the remove button is hidden even
	 * for the team leader.
	 */
	public boolean locked;

	/**
	 * Its view field is set to this activity, and loadMemberDetail casts that field back to
	 * TeamMemberDataActivity, so the view must stay an instance of this class.
	 */
	public TeamPresenter presenter;
	public TeamMember member;

	/**
	 * When the "team_leader" extra is absent this defaults to the signed-in account's id, so
	 * isLeader comes out true.
	 */
	public int teamLeaderId;
	public boolean isLeader;

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_team_member_data);
		// The check runs right after setContentView and before any view is bound; a missing extra
		// throws and stops creation, so the code below can assume member is present.
		if (!getIntent().hasExtra("members"))
			throw new RuntimeException(getClass().getSimpleName() + " must be sent member data");

		swipeRefresh = findViewById(R.id.swipe_refresh);
		avatarImage = findViewById(R.id.avatar_image);
		nameText = findViewById(R.id.name_text);
		roleText = findViewById(R.id.role_text);
		statusText = findViewById(R.id.status_text);

		formContainer = findViewById(R.id.form_container);

		nikInput = findViewById(R.id.nik_input);
		gradeIdInput = findViewById(R.id.grade_id_input);
		sttbYearInput = findViewById(R.id.sttb_year_input);
		heightInput = findViewById(R.id.height_input);
		weightInput = findViewById(R.id.weight_input);
		tshirtSizeInput = findViewById(R.id.tshirt_size_input);
		shoesSizeInput = findViewById(R.id.shoes_size_input);
		playerPositionInput = findViewById(R.id.player_position_input);
		jerseyNumberInput = findViewById(R.id.jersey_number_input);
		lineUsernameInput = findViewById(R.id.line_username_input);
		instagramUsernameInput = findViewById(R.id.instagram_username_input);
		instagramFollowersInput = findViewById(R.id.instagram_followers_input);
		tiktokUsernameInput = findViewById(R.id.tiktok_username_input);
		tiktokFollowersInput = findViewById(R.id.tiktok_followers_input);
		addressInput = findViewById(R.id.address_input);
		licenseInput = findViewById(R.id.license_input);
		fatherNameInput = findViewById(R.id.father_name_input);
		fatherPhoneInput = findViewById(R.id.father_phone_input);
		fatherInstagramInput = findViewById(R.id.father_instagram_input);
		motherNameInput = findViewById(R.id.mother_name_input);
		motherPhoneInput = findViewById(R.id.mother_phone_input);
		motherInstagramInput = findViewById(R.id.mother_instagram_input);
		schoolEntryYearInput = findViewById(R.id.year_of_school_entry_input);
		schoolSubjectIdInput = findViewById(R.id.school_subject_id_input);
		teacherEmploymentStatusInput = findViewById(R.id.teacher_employment_status_id_input);
		nonAcademicRoleInput = findViewById(R.id.teacher_non_academic_role_input);
		nonAcademicRoleDescriptionInput = findViewById(R.id.teacher_non_academic_role_description_input);
		nisnInput = findViewById(R.id.nisn_input);
		birthCertificateImage = findViewById(R.id.birth_certificate_image);
		shunImage = findViewById(R.id.shun_image);
		reportCardCoverImage = findViewById(R.id.report_card_cover_image);
		reportCardImage = findViewById(R.id.report_card_image);
		photoImage = findViewById(R.id.photo_image);
		licensePhotoImage = findViewById(R.id.license_photo_image);
		studentCardImage = findViewById(R.id.student_card_image);
		raportIdentityImage = findViewById(R.id.raport_identity_image);
		assignmentLetterImage = findViewById(R.id.assignment_letter_image);
		idCardImage = findViewById(R.id.id_card_image);
		nisnKemendiknasImage = findViewById(R.id.nisn_kemendiknas_image);
		essayImage = findViewById(R.id.essay_image);
		teacherDapodikAttachmentImage = findViewById(R.id.teacher_dapodik_attachment_image);
		removeButton = findViewById(R.id.remove_button);

		// DISABLED ALL INPUT
		nikInput.setEnabled(false);
		// Every EditText is disabled so the form is view-only; the document ImageViews are left
		// untouched.
		gradeIdInput.setEnabled(false);
		sttbYearInput.setEnabled(false);
		heightInput.setEnabled(false);
		weightInput.setEnabled(false);
		tshirtSizeInput.setEnabled(false);
		shoesSizeInput.setEnabled(false);
		playerPositionInput.setEnabled(false);
		jerseyNumberInput.setEnabled(false);
		lineUsernameInput.setEnabled(false);
		instagramUsernameInput.setEnabled(false);
		instagramFollowersInput.setEnabled(false);
		tiktokUsernameInput.setEnabled(false);
		tiktokFollowersInput.setEnabled(false);
		addressInput.setEnabled(false);
		licenseInput.setEnabled(false);
		fatherNameInput.setEnabled(false);
		fatherPhoneInput.setEnabled(false);
		fatherInstagramInput.setEnabled(false);
		motherNameInput.setEnabled(false);
		motherPhoneInput.setEnabled(false);
		motherInstagramInput.setEnabled(false);
		schoolEntryYearInput.setEnabled(false);
		schoolSubjectIdInput.setEnabled(false);
		teacherEmploymentStatusInput.setEnabled(false);
		nonAcademicRoleInput.setEnabled(false);
		nonAcademicRoleDescriptionInput.setEnabled(false);
		nisnInput.setEnabled(false);


		// The action bar is configured only after setupToolbar, since the next call dereferences
		// getSupportActionBar without a null check.
		setupToolbar((Toolbar) findViewById(R.id.toolbar), R.string.txt_member_detail);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		swipeRefresh.setColorSchemeResources(R.color.swipe_refresh);
		swipeRefresh.setOnRefreshListener(this);

		// The presenter is created and stored in basePresenter before loadMemberDetail runs at the
		// end of onCreate, which depends on it.
		presenter = new TeamPresenter();
		presenter.view = this;
		basePresenter = presenter;

		// Example: with no "team_leader" extra and account id 42, teamLeaderId becomes 42 and
		// isLeader becomes true.
		this.teamLeaderId = getIntent().getIntExtra("team_leader", Account.getInstance().getId());
		this.locked = getIntent().getBooleanExtra("locked", false);
		// Unwrapped from the parcelable extra; member.getId() is used below and in
		// loadMemberDetail, so the unwrapped value is expected to be non-null.
		this.member = BundleParcels.unwrap(getIntent().getParcelableExtra("members"));

		this.isLeader = teamLeaderId == Account.getInstance().getId();

		progressDialog = new ProgressDialog(this);
		progressDialog.setCancelable(false);
		progressDialog.setMessage(getString(R.string.txt_saving));

		swipeRefresh.setEnabled(true);
		// Example: a leader (account 42, teamLeaderId 42) viewing member 42 hides the button
		// because it is their own entry; the same leader viewing member 7 on an unlocked team gets
		// the click listener. The inner isLeader test is always true on this branch.
		if (!isLeader || member.getId() == teamLeaderId || locked) {
			removeButton.setVisibility(View.GONE);
		} else {
			if (isLeader) {
				removeButton.setOnClickListener(this);
			}
		}

		// Keys are the snake_case names of each field, including image fields that have no
		// EditText counterpart.
		fieldViews = new HashMap<>();
		fieldViews.put("nik", findViewById(R.id.nik_layout));
		fieldViews.put("grade_id", findViewById(R.id.grade_id_layout));
		fieldViews.put("sttb_year", findViewById(R.id.sttb_year_layout));
		fieldViews.put("height", findViewById(R.id.height_layout));
		fieldViews.put("weight", findViewById(R.id.weight_layout));
		fieldViews.put("tshirt_size", findViewById(R.id.tshirt_size_layout));
		fieldViews.put("shoes_size", findViewById(R.id.shoes_size_layout));
		fieldViews.put("player_position_id", findViewById(R.id.player_position_layout));
		fieldViews.put("jersey_number", findViewById(R.id.jersey_number_layout));
		fieldViews.put("line_username", findViewById(R.id.line_username_layout));
		fieldViews.put("instagram_username", findViewById(R.id.instagram_username_layout));
		fieldViews.put("instagram_followers", findViewById(R.id.instagram_followers_layout));
		fieldViews.put("tiktok_username", findViewById(R.id.tiktok_username_layout));
		fieldViews.put("tiktok_followers", findViewById(R.id.tiktok_followers_layout));
		fieldViews.put("address", findViewById(R.id.address_layout));
		fieldViews.put("license", findViewById(R.id.license_layout));
		fieldViews.put("father_name", findViewById(R.id.father_name_layout));
		fieldViews.put("father_phone", findViewById(R.id.father_phone_layout));
		fieldViews.put("father_instagram", findViewById(R.id.father_instagram_layout));
		fieldViews.put("mother_name", findViewById(R.id.mother_name_layout));
		fieldViews.put("mother_phone", findViewById(R.id.mother_phone_layout));
		fieldViews.put("mother_instagram", findViewById(R.id.mother_instagram_layout));
		fieldViews.put("year_of_school_entry", findViewById(R.id.year_of_school_entry_layout));
		fieldViews.put("school_subject_id", findViewById(R.id.school_subject_id_layout));
		fieldViews.put("teacher_employment_status_id", findViewById(R.id.teacher_employment_status_id_layout));
		fieldViews.put("teacher_non_academic_role", findViewById(R.id.teacher_non_academic_role_layout));
		fieldViews.put("teacher_non_academic_role_description", findViewById(R.id.teacher_non_academic_role_description_layout));
		fieldViews.put("nisn", findViewById(R.id.nisn_layout));
		fieldViews.put("birth_certificate", findViewById(R.id.birth_certificate_layout));
		fieldViews.put("shun", findViewById(R.id.shun_layout));
		fieldViews.put("report_card_cover", findViewById(R.id.report_card_cover_layout));
		fieldViews.put("report_card", findViewById(R.id.report_card_layout));
		fieldViews.put("photo", findViewById(R.id.photo_layout));
		fieldViews.put("license_photo", findViewById(R.id.license_photo_layout));
		fieldViews.put("student_card", findViewById(R.id.student_card_layout));
		fieldViews.put("raport_identity", findViewById(R.id.raport_identity_layout));
		fieldViews.put("assignment_letter", findViewById(R.id.assignment_letter_layout));
		fieldViews.put("id_card", findViewById(R.id.id_card_layout));
		fieldViews.put("nisn_kemendiknas", findViewById(R.id.nisn_kemendiknas_layout));
		fieldViews.put("essay", findViewById(R.id.essay_layout));
		fieldViews.put("teacher_dapodik_attachment", findViewById(R.id.teacher_dapodik_attachment_layout));

		// Called last so member, presenter and every bound view are set before the request starts.
		loadMemberDetail();
	}

	/**
	 * Loads the member's detail by its id; each call, from onCreate or a pull-to-refresh, queues a
	 * fresh request.
	 */
	public final void loadMemberDetail() {
		// Offline: a message is shown, the refresh indicator is turned off and no request is
		// queued.
		if (!NetworkUtils.isConnected(this)) {
			e_2.M(this, getString(R.string.txt_no_connection));
			swipeRefresh.setRefreshing(false);
		} else {
			TeamPresenter teamPresenter = presenter;
			int id = member.getId();
			// show the refresh indicator on the attached screen before requesting
			TeamMemberDataActivity activity = (TeamMemberDataActivity) teamPresenter.view;
			// Posting to the SwipeRefreshLayout runs the runnable on the UI thread after pending
			// layout work, rather than toggling the indicator synchronously here.
			activity.swipeRefresh.post(new RefreshRunnable(activity, true, 21));
			// The request built from the member id and a CallbackDispatcher holding the presenter
			// is registered with the presenter through addRequest.
			teamPresenter.addRequest(TeamRepositoryLegacy.memberDetail(id, new CallbackDispatcher(5, teamPresenter)));
		}
	}

	@Override
	public final void onRefresh() {
		loadMemberDetail();
	}

	@Override
	public void onClick(View v) {
		// Only the remove button is handled; clicks from any other view do nothing.
		if (v.getId() == R.id.remove_button) {
			ConfirmationDialog dialog = new ConfirmationDialog(this);
			dialog.initLayout();
			dialog.setMessage(R.string.txt_cancel_membership);
			dialog.setNegativeText(R.string.txt_no);
			dialog.enableNegative();
			// The positive action is a ViewClickListener holding this activity; the negative
			// button only gets its text and enableNegative, with no listener attached here.
			dialog.setPositiveButton(R.string.txt_yes, new ViewClickListener(8, this), true);
			dialog.show();
		}
	}
}
