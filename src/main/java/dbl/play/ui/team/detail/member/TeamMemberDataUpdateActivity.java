/*
 * Edits one team member's registration data. onCreate binds the form views, creates a
 * TeamPresenter whose view is this activity, and calls loadFormData, which queues requests for the
 * choice lists and the member's current details, each with a binder tied to the presenter.
 * Tap-to-pick text inputs open hidden spinners, and onItemSelected copies the chosen item back
 * into the input and, for four of them, into a selected-object field. Document buttons store a
 * code and start a permission request, and the essay file returns through onActivityResult into
 * essayUri. Submit packs every non-empty input and chosen file into one multipart update request
 * for memberId.
 */
package dbl.play.ui.team.detail.member;

import dbl.play.R;

import app.ui.list.BaseActivity;

import app.profile.DialogClickHandler;
import app.profile.DispatchingLambda;

import collections.CollectionUtils;

import content.FloatMath;

import auth.dialog.DialogClickListener;

import http.ContentTypes;
import http.ContentUriBody;
import multipart.FieldBody;
import okhttp3.MultipartBody;

import imaging.BitmapFileSaver;

import network.NetworkUtils;

import app.callback2.MediaDownloadUtils;

import app.team.detail.TeamPresenter;

import refresh.RefreshListener;

import app.billing.RefreshRunnable;

import app.team.member.MediaPickerAction;
import app.team.member.MemberDetailBinder;
import app.team.member.SecondSpinnerBinder;
import app.team.member.SpinnerBinder;

import upload.CoroutineLauncher;

import com.bumptech.glide.e_2;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import dbl.play.R;
import dbl.play.domain.team.SchoolSubject;
import dbl.play.model.data.DataRepository;
import dbl.play.model.data.EmploymentStatus;
import dbl.play.model.data.Grade;
import dbl.play.model.team.PlayerPosition;
import dbl.play.model.team.TeamMember;
import dbl.play.model.team.TeamRepositoryLegacy;
import dbl.play.ui.widget.ReselectedSpinner;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

/**
 * Acts as its own listener three ways: the swipe gesture calls onRefresh, every tappable view
 * calls onClick, and spinner choices arrive through onItemSelected, so all form events meet in
 * this class's fields.
 */
public class TeamMemberDataUpdateActivity extends BaseActivity implements RefreshListener, View.OnClickListener, AdapterView.OnItemSelectedListener {

    /**
     * Fallback for the int extras read in onCreate. competitionId takes it when the intent has no
     * competition_id. memberId can only get it if an id extra is present but is not an int,
     * because onCreate throws when id is absent.
     */
    public static final int DEFAULT_VALUE = 0;

    /** Request code of the document pick that onActivityResult handles. */
    public static final int REQUEST_CODE = 8888;

    /**
     * Loading indicator: loadFormData and submit switch it on through setRefreshing, and pulling
     * it calls onRefresh.
     */
    public SwipeRefreshLayout refreshLayout;

    public ImageView photoView;

    public TextView titleView;

    public TextView subtitleView;

    public TextView statusView;

    public ViewGroup formContainer;

    /**
     * Free-text inputs go to the server as typed. Submit adds each one only when it is non-empty,
     * under the part name used in onClick's submit branch.
     */
    public EditText nikInput;

    /**
     * This and the other inputs tied to a spinner (sttb year, sizes, position, subject, employment
     * status) open their spinner on tap, and onItemSelected fills in their text.
     */
    public EditText gradeInput;

    public EditText sttbYearInput;

    public EditText heightInput;

    public EditText weightInput;

    public EditText tshirtSizeInput;

    public EditText shoesSizeInput;

    public EditText positionInput;

    public EditText jerseyNumberInput;

    public EditText licenseInput;

    public EditText lineUsernameInput;

    public EditText instagramUsernameInput;

    public EditText instagramFollowersInput;

    public EditText tiktokUsernameInput;

    public EditText tiktokFollowersInput;

    public EditText addressInput;

    public EditText fatherNameInput;

    public EditText fatherPhoneInput;

    public EditText fatherInstagramInput;

    public EditText motherNameInput;

    public EditText motherPhoneInput;

    public EditText motherInstagramInput;

    public EditText schoolEntryYearInput;

    public EditText subjectInput;

    public EditText employmentStatusInput;

    public EditText nonAcademicRoleInput;

    public EditText nisnInput;

    public EditText nonAcademicRoleDescriptionInput;

    /**
     * Each document has a button and a label. onActivityResult sets the essay button to a check
     * image and hides its label once a file is chosen.
     */
    public ImageView birthCertificateButton;

    public TextView birthCertificateLabel;

    public ImageView shunButton;

    public TextView shunLabel;

    public ImageView reportCardCoverButton;

    public ImageView reportCardButton;

    public TextView reportCardCoverLabel;

    public TextView reportCardLabel;

    public ImageView photoButton;

    public TextView photoLabel;

    public ImageView licensePhotoButton;

    public TextView licensePhotoLabel;

    public ImageView studentCardButton;

    public TextView studentCardLabel;

    public ImageView raportIdentityButton;

    public TextView raportIdentityLabel;

    public ImageView assignmentLetterButton;

    public TextView assignmentLetterLabel;

    public ImageView idCardButton;

    public TextView idCardLabel;

    public ImageView nisnKemendiknasButton;

    public TextView nisnKemendiknasLabel;

    public ImageView essayButton;

    public TextView essayLabel;

    public ImageView teacherDapodikAttachmentButton;

    public TextView teacherDapodikAttachmentLabel;

    /**
     * Spinners behind the tap-to-pick inputs. onClick opens them with performClick, and the choice
     * comes back through onItemSelected.
     */
    public ReselectedSpinner gradeSpinner;

    public ReselectedSpinner sttbYearSpinner;

    public ReselectedSpinner tshirtSizeSpinner;

    public ReselectedSpinner shoesSizeSpinner;

    public ReselectedSpinner positionSpinner;

    public ReselectedSpinner subjectSpinner;

    public ReselectedSpinner employmentStatusSpinner;

    public Button submitButton;

    /**
     * onCreate sets its view to this activity. loadFormData and submit cast presenter.view back to
     * this class, so that assignment must happen before either runs.
     */
    public TeamPresenter presenter;

    /**
     * Member being edited, from the id extra. It keys both the detail request and the update
     * request.
     */
    public int memberId;
    /**
     * Passed to the player position list request. It is 0 when the intent carries no
     * competition_id.
     */
    public int competitionId;

    /**
     * Null-checked in the essay click, so the essay button still works before details arrive. Its
     * getEssay value decides between picking a file and the show-or-change dialog.
     */
    public TeamMember member;
    /**
     * Set in onItemSelected. Submit sends their getId values rather than the text shown in the
     * matching inputs, and leaves out any that is still null.
     */
    public Grade selectedGrade;
    public PlayerPosition selectedPosition;
    public SchoolSubject selectedSubject;
    public EmploymentStatus selectedEmploymentStatus;

    /**
     * Chosen document files. A null field means no file was chosen, and submit attaches only the
     * non-null ones.
     */
    public Uri birthCertificateUri;
    public Uri shunUri;
    public Uri studentCardUri;
    public Uri reportCardCoverUri;
    public Uri reportCardUri;
    public Uri photoUri;
    public Uri licensePhotoUri;
    public Uri raportIdentityUri;
    public Uri assignmentLetterUri;
    public Uri idCardUri;
    public Uri nisnKemendiknasUri;
    public Uri essayUri;
    public Uri teacherDapodikAttachmentUri;
    /**
     * Code of the last tapped document button, from onClick. The codes run from 1 to 13 with 12
     * unused, and they do not follow layout order; for example, report card cover is 9 and report
     * card is 3.
     */
    public int documentType;
    /**
     * The essay button sets this to 12. onActivityResult stores a picked file into essayUri only
     * while it holds 12.
     */
    public int pickerMode;

    /**
     * Raw map from the server field names used in submit to the row or container view that shows
     * each field. It is filled once in onCreate.
     */
    public HashMap fieldViews;

    /**
     * Asks for the helper's storage permission list with the storage dialog texts.
     * MediaPickerAction mode 0 is passed, while the essay path uses mode 1.
     */
    public final void requestStoragePermission(){
        MediaDownloadUtils.requestPermissionsForHost(this, MediaDownloadUtils.getStoragePermissions(), getString(R.string.title_dialog_storage_permission), getString(R.string.ask_storage_permission), new MediaPickerAction(TeamMemberDataUpdateActivity.this, 0));
    }

    /**
     * On TIRAMISU (API 33) and above, READ_MEDIA_IMAGES replaces READ_EXTERNAL_STORAGE, so the
     * single requested permission is chosen by SDK level.
     */
    public final void requestMediaPermission() {
        List<String> permissions = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? CollectionUtils.listOf(Manifest.permission.READ_MEDIA_IMAGES) : CollectionUtils.listOf(Manifest.permission.READ_EXTERNAL_STORAGE);
        MediaDownloadUtils.requestPermissionsForHost(
                this,
                permissions,
                getString(R.string.media_permission_title),
                getString(R.string.ask_storage_permission),
                new MediaPickerAction(this, 1)
        );
    }

    /**
     * Posts the change to the layout's message queue instead of applying it directly, so callers
     * hand the change to the view's UI thread.
     */
    public final void setRefreshing(boolean refreshing) {
        refreshLayout.post(new RefreshRunnable(this, refreshing, 22));
    }

    /**
     * Queues eight requests on the presenter: grades, sttb years, shirt sizes, shoe sizes, player
     * positions, school subjects, employment statuses and the member detail. The indicator is
     * switched on before each one.
     */
    public final void loadFormData() {
        // With no connection, a message is shown, nothing is queued and the indicator is left as
        // it was.
        if (!NetworkUtils.isConnected(this)) {
            e_2.M(this, getString(R.string.error_no_internet));
            return;
        }

        ((TeamMemberDataUpdateActivity) presenter.view).setRefreshing(true);
        // A binder class together with its index selects the handler. For example, SpinnerBinder 0
        // serves grades, 1 serves shoe sizes and 2 serves subjects, and SecondSpinnerBinder and
        // MemberDetailBinder are split the same way.
        presenter.addRequest(DataRepository.grades(new SpinnerBinder(presenter, 0)));

        ((TeamMemberDataUpdateActivity) presenter.view).setRefreshing(true);
        // The current calendar year is passed as the argument for the sttb year list.
        presenter.addRequest(DataRepository.sttbYears(Calendar.getInstance().get(Calendar.YEAR), new SecondSpinnerBinder(presenter, 0)));

        ((TeamMemberDataUpdateActivity) presenter.view).setRefreshing(true);
        presenter.addRequest(DataRepository.shirtSizes(new MemberDetailBinder(presenter, 0)));

        ((TeamMemberDataUpdateActivity) presenter.view).setRefreshing(true);
        presenter.addRequest(DataRepository.shoeSizes(new SpinnerBinder(presenter, 1)));

        ((TeamMemberDataUpdateActivity) presenter.view).setRefreshing(true);
        presenter.addRequest(TeamRepositoryLegacy.playerPositions(competitionId, new SecondSpinnerBinder(presenter, 1)));

        ((TeamMemberDataUpdateActivity) presenter.view).setRefreshing(true);
        presenter.addRequest(TeamRepositoryLegacy.schoolSubjects(new SpinnerBinder(presenter, 2)));

        ((TeamMemberDataUpdateActivity) presenter.view).setRefreshing(true);
        presenter.addRequest(DataRepository.employmentStatusList(new SecondSpinnerBinder(presenter, 2)));

        ((TeamMemberDataUpdateActivity) presenter.view).setRefreshing(true);
        // The member detail request goes last, after all seven list requests are queued.
        // MemberDetailBinder index 1 receives it.
        presenter.addRequest(TeamRepositoryLegacy.memberDetail(memberId, new MemberDetailBinder(presenter, 1)));
    }

    @Override
    public final void onRefresh() {
        // A pull-to-refresh reloads every list and the member detail, not only the detail.
        loadFormData();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 8888 is the value of REQUEST_CODE. Other request codes and cancelled results go straight
        // to super.
        if (requestCode == 8888 && resultCode == RESULT_OK) {
            // A null intent returns before super.onActivityResult, so the superclass never sees
            // that result.
            if (data == null) {
                return;
            }

            Uri uri = data.getData();

            // Only the essay file (picker mode 12) is handled through this result.
            if (pickerMode == 12) {
                essayUri = uri;
                // Only the choice is recorded here. The file is read from essayUri when submit
                // runs.
                essayButton.setImageResource(R.drawable.btn_check);
                essayLabel.setVisibility(View.GONE);
            }
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        // Tap-to-pick inputs open their hidden spinner, and the selection returns asynchronously
        // through onItemSelected.
        if (viewId == R.id.grade_input) {
            gradeSpinner.performClick();
        } else if (viewId == R.id.sttb_year_input) {
            sttbYearSpinner.performClick();
        } else if (viewId == R.id.tshirt_size_input) {
            tshirtSizeSpinner.performClick();
        } else if (viewId == R.id.shoes_size_input) {
            shoesSizeSpinner.performClick();
        } else if (viewId == R.id.position_input) {
            positionSpinner.performClick();
        } else if (viewId == R.id.school_entry_year_input) {
            Integer year = null;
            // An empty input leaves year null. Non-empty text goes through Integer.valueOf, which
            // throws NumberFormatException for text that is not a whole number.
            if (schoolEntryYearInput.length() > 0) {
                String strYear = schoolEntryYearInput.getText().toString();
                year = Integer.valueOf(strYear);
            }
            // Year picker covering the last 60 years up to the current one.
            DispatchingLambda onYearSelected = new DispatchingLambda(22, this);
            int currentYear = Calendar.getInstance().get(Calendar.YEAR);
            NumberPicker picker = new NumberPicker(this);
            // For a current year Y, the wheel spans Y-60 to Y, which is 61 values. With no
            // previous value it starts at Y.
            picker.setMinValue(currentYear - 60);
            picker.setMaxValue(currentYear);
            picker.setValue(year != null ? year.intValue() : Math.min(currentYear, currentYear));
            // With wrapping off, scrolling stops at both ends instead of jumping from the oldest
            // year to the newest.
            picker.setWrapSelectorWheel(false);
            // OK hands the picker to DialogClickListener mode 1 together with the
            // DispatchingLambda built above. Cancel closes the dialog without changing the input.
            new AlertDialog.Builder(this).setTitle("Select Year").setView(picker)
                    .setPositiveButton("OK", new DialogClickListener(1, picker, onYearSelected)).setNegativeButton("Cancel", null).show();
        } else if (viewId == R.id.subject_input) {
            subjectSpinner.performClick();
        } else if (viewId == R.id.employment_status_input) {
            employmentStatusSpinner.performClick();
        } else if (viewId == R.id.birth_certificate) {
            // Every document button follows the same two steps: record its code in documentType,
            // then start the storage permission request with MediaPickerAction mode 0.
            documentType = 1;
            requestStoragePermission();
        } else if (viewId == R.id.shun) {
            documentType = 2;
            requestStoragePermission();
        } else if (viewId == R.id.report_card_cover) {
            documentType = 9;
            requestStoragePermission();
        } else if (viewId == R.id.report_card) {
            documentType = 3;
            requestStoragePermission();
        } else if (viewId == R.id.photo_button) {
            documentType = 4;
            requestStoragePermission();
        } else if (viewId == R.id.license_photo) {
            documentType = 5;
            requestStoragePermission();
        } else if (viewId == R.id.student_card) {
            documentType = 6;
            requestStoragePermission();
        } else if (viewId == R.id.raport_identity) {
            documentType = 10;
            requestStoragePermission();
        } else if (viewId == R.id.assignment_letter) {
            documentType = 7;
            requestStoragePermission();
        } else if (viewId == R.id.id_card) {
            documentType = 8;
            requestStoragePermission();
        } else if (viewId == R.id.nisn_kemendiknas) {
            documentType = 11;
            requestStoragePermission();
        } else if (viewId == R.id.essay_button) {
            // With no member loaded yet, or no essay on record, the essay path goes straight to
            // picking. It sets pickerMode to 12 so that onActivityResult accepts the result.
            if (member == null || member.getEssay() == null) {
                pickerMode = 12;
                requestMediaPermission();
            } else {
                // An essay is already uploaded: offer to open it or to pick another file.
                String essay = member.getEssay();
                AlertDialog.Builder builder = new AlertDialog.Builder(this).setMessage("Essay");
                // Show Document passes the stored essay value to DialogClickListener mode 2.
                // Change File goes to DialogClickHandler mode 3.
                builder.setPositiveButton("Show Document", new DialogClickListener(2, this, essay));
                builder.setNegativeButton("Change File", new DialogClickHandler(3, this));
                Dialog dialog = builder.create();
                // The no-title feature must be requested before show, because show installs the
                // dialog content and window features cannot be requested after that.
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.show();
            }
        } else if (viewId == R.id.teacher_dapodik_attachment) {
            documentType = 13;
            requestStoragePermission();
        } else if (viewId == R.id.submit_button) {
            // Checked before any file is compressed, so an offline tap does no work beyond showing
            // the message.
            if (!NetworkUtils.isConnected(this)) {
                e_2.M(this, getString(R.string.error_no_internet));
                return;
            }
            // Only non-empty inputs are added, so a cleared input is left out of the request
            // rather than sent as blank text.
            HashMap<String, FieldBody> data = new HashMap<>();

            // NIK sets a minimum length from the nik_length resource. If that resource is N, a
            // text of N-1 characters stops the whole submit with a message and nothing is sent.
            // Longer text is not rejected here.
            if (!TextUtils.isEmpty(nikInput.getText())) {
                int length = getResources().getInteger(R.integer.nik_length);
                if (nikInput.length() < length) {
                    e_2.O(this, "NIK must be " + length + " digits");
                    return;
                }
                String nik = nikInput.getText().toString();
                data.put("nik", FieldBody.create(ContentTypes.FORM, nik));
            }

            // Grade, position, subject and employment status are sent as the id of the object
            // picked in the spinner, not as the text in their inputs.
            if (selectedGrade != null) {
                String gradeId = String.valueOf(selectedGrade.getId());
                data.put("grade_id", FieldBody.create(ContentTypes.FORM, gradeId));
            }

            // Sttb year, shirt size and shoe size are sent as the spinner text that onItemSelected
            // wrote into the input.
            if (!TextUtils.isEmpty(sttbYearInput.getText())) {
                String sttbYear = sttbYearInput.getText().toString();
                data.put("sttb_year", FieldBody.create(ContentTypes.FORM, sttbYear));
            }

            if (!TextUtils.isEmpty(heightInput.getText())) {
                String height = heightInput.getText().toString();
                data.put("height", FieldBody.create(ContentTypes.FORM, height));
            }

            if (!TextUtils.isEmpty(weightInput.getText())) {
                String weight = weightInput.getText().toString();
                data.put("weight", FieldBody.create(ContentTypes.FORM, weight));
            }

            if (!TextUtils.isEmpty(tshirtSizeInput.getText())) {
                String textShirtSize = tshirtSizeInput.getText().toString();
                data.put("tshirt_size", FieldBody.create(ContentTypes.FORM, textShirtSize));
            }

            if (!TextUtils.isEmpty(shoesSizeInput.getText())) {
                String shoesSize = shoesSizeInput.getText().toString();
                data.put("shoes_size", FieldBody.create(ContentTypes.FORM, shoesSize));
            }

            if (selectedPosition != null) {
                String position = String.valueOf(selectedPosition.getId());
                data.put("player_position_id", FieldBody.create(ContentTypes.FORM, position));
            }

            if (!TextUtils.isEmpty(jerseyNumberInput.getText())) {
                String jerseyNumber = jerseyNumberInput.getText().toString();
                data.put("jersey_number", FieldBody.create(ContentTypes.FORM, jerseyNumber));
            }

            if (!TextUtils.isEmpty(lineUsernameInput.getText())) {
                String line = lineUsernameInput.getText().toString();
                data.put("line_username", FieldBody.create(ContentTypes.FORM, line));
            }

            if (!TextUtils.isEmpty(instagramUsernameInput.getText())) {
                String instagram = instagramUsernameInput.getText().toString();
                data.put("instagram_username", FieldBody.create(ContentTypes.FORM, instagram));
            }

            if (!TextUtils.isEmpty(instagramFollowersInput.getText())) {
                String instagramFollowers = instagramFollowersInput.getText().toString();
                data.put("instagram_followers", FieldBody.create(ContentTypes.FORM, instagramFollowers));
            }

            if (!TextUtils.isEmpty(tiktokUsernameInput.getText())) {
                String tiktokUsername = tiktokUsernameInput.getText().toString();
                data.put("tiktok_username", FieldBody.create(ContentTypes.FORM, tiktokUsername));
            }

            if (!TextUtils.isEmpty(tiktokFollowersInput.getText())) {
                String tiktokFollowers = tiktokFollowersInput.getText().toString();
                data.put("tiktok_followers", FieldBody.create(ContentTypes.FORM, tiktokFollowers));
            }

            if (!TextUtils.isEmpty(addressInput.getText())) {
                String address = addressInput.getText().toString();
                data.put("address", FieldBody.create(ContentTypes.FORM, address));
            }

            if (!TextUtils.isEmpty(licenseInput.getText())) {
                String license = licenseInput.getText().toString();
                data.put("license", FieldBody.create(ContentTypes.FORM, license));
            }

            if (!TextUtils.isEmpty(fatherNameInput.getText())) {
                String fatherName = fatherNameInput.getText().toString();
                data.put("father_name", FieldBody.create(ContentTypes.FORM, fatherName));
            }

            if (!TextUtils.isEmpty(fatherPhoneInput.getText())) {
                String fatherPhone = fatherPhoneInput.getText().toString();
                data.put("father_phone", FieldBody.create(ContentTypes.FORM, fatherPhone));
            }

            if (!TextUtils.isEmpty(fatherInstagramInput.getText())) {
                String fatherInstagram = fatherInstagramInput.getText().toString();
                data.put("father_instagram", FieldBody.create(ContentTypes.FORM, fatherInstagram));
            }

            if (!TextUtils.isEmpty(motherNameInput.getText())) {
                String motherName = motherNameInput.getText().toString();
                data.put("mother_name", FieldBody.create(ContentTypes.FORM, motherName));
            }

            if (!TextUtils.isEmpty(motherPhoneInput.getText())) {
                String motherPhone = motherPhoneInput.getText().toString();
                data.put("mother_phone", FieldBody.create(ContentTypes.FORM, motherPhone));
            }

            if (!TextUtils.isEmpty(motherInstagramInput.getText())) {
                String motherInstagram = motherInstagramInput.getText().toString();
                data.put("mother_instagram", FieldBody.create(ContentTypes.FORM, motherInstagram));
            }

            if (!TextUtils.isEmpty(schoolEntryYearInput.getText())) {
                String schoolEntryYear = schoolEntryYearInput.getText().toString();
                data.put("year_of_school_entry", FieldBody.create(ContentTypes.FORM, schoolEntryYear));
            }

            if (selectedSubject != null) {
                String subject = String.valueOf(selectedSubject.getId());
                data.put("school_subject_id", FieldBody.create(ContentTypes.FORM, subject));
            }

            if (selectedEmploymentStatus != null) {
                String employmentStatus = String.valueOf(selectedEmploymentStatus.getId());
                data.put("teacher_employment_status_id", FieldBody.create(ContentTypes.FORM, employmentStatus));
            }

            if (!TextUtils.isEmpty(nonAcademicRoleInput.getText())) {
                String nonAcademicRole = nonAcademicRoleInput.getText().toString();
                data.put("teacher_non_academic_role", FieldBody.create(ContentTypes.FORM, nonAcademicRole));
            }

            if (!TextUtils.isEmpty(nonAcademicRoleDescriptionInput.getText())) {
                String nonAcademicRoleDescription = nonAcademicRoleDescriptionInput.getText().toString();
                data.put("teacher_non_academic_role_description", FieldBody.create(ContentTypes.FORM, nonAcademicRoleDescription));
            }

            if (!TextUtils.isEmpty(nisnInput.getText())) {
                String nisn = nisnInput.getText().toString();
                data.put("nisn", FieldBody.create(ContentTypes.FORM, nisn));
            }

            // Files are collected separately from the text fields, as ready multipart parts whose
            // names match the fieldViews keys.
            ArrayList<MultipartBody.Part> files = new ArrayList<>();

            if (birthCertificateUri != null) {
                // Every image document except the photo is passed through BitmapFileSaver with
                // 1200 before it becomes a part, and the photo uses 800. This work runs inside the
                // click handler.
                File file = BitmapFileSaver.compressToFile(this, birthCertificateUri, 1200);
                files.add(NetworkUtils.createFilePart(file, "birth_certificate"));
            }

            if (shunUri != null) {
                File file = BitmapFileSaver.compressToFile(this, shunUri, 1200);
                files.add(NetworkUtils.createFilePart(file, "shun"));
            }

            if (reportCardCoverUri != null) {
                File file = BitmapFileSaver.compressToFile(this, reportCardCoverUri, 1200);
                files.add(NetworkUtils.createFilePart(file, "report_card_cover"));
            }

            if (reportCardUri != null) {
                File file = BitmapFileSaver.compressToFile(this, reportCardUri, 1200);
                files.add(NetworkUtils.createFilePart(file, "report_card"));
            }

            if (photoUri != null) {
                File file = BitmapFileSaver.compressToFile(this, photoUri, 800);
                files.add(NetworkUtils.createFilePart(file, "photo"));
            }

            if (licensePhotoUri != null) {
                File file = BitmapFileSaver.compressToFile(this, licensePhotoUri, 1200);
                files.add(NetworkUtils.createFilePart(file, "license_photo"));
            }

            if (studentCardUri != null) {
                File file = BitmapFileSaver.compressToFile(this, studentCardUri, 1200);
                files.add(NetworkUtils.createFilePart(file, "student_card"));
            }

            if (raportIdentityUri != null) {
                File file = BitmapFileSaver.compressToFile(this, raportIdentityUri, 1200);
                files.add(NetworkUtils.createFilePart(file, "raport_identity"));
            }

            if (assignmentLetterUri != null) {
                File file = BitmapFileSaver.compressToFile(this, assignmentLetterUri, 1200);
                files.add(NetworkUtils.createFilePart(file, "assignment_letter"));
            }

            if (idCardUri != null) {
                File file = BitmapFileSaver.compressToFile(this, idCardUri, 1200);
                files.add(NetworkUtils.createFilePart(file, "id_card"));
            }

            if (nisnKemendiknasUri != null) {
                File file = BitmapFileSaver.compressToFile(this, nisnKemendiknasUri, 1200);
                files.add(NetworkUtils.createFilePart(file, "nisn_kemendiknas"));
            }

            if (essayUri != null) {
                // The essay is not compressed. Its content is streamed from the content resolver
                // under the file name FloatMath.getFileName reports, so files that are not images
                // keep their bytes.
                ContentUriBody essayBody = new ContentUriBody(getContentResolver(), essayUri);
                MultipartBody.Part filePart = CoroutineLauncher.createFormPart("essay", FloatMath.getFileName(this, essayUri), essayBody);
                files.add(filePart);
            }

            if (teacherDapodikAttachmentUri != null) {
                File file = BitmapFileSaver.compressToFile(this, teacherDapodikAttachmentUri, 1200);
                files.add(NetworkUtils.createFilePart(file, "teacher_dapodik_attachment"));
            }

            // When no input is filled and no file is chosen, submit does nothing and shows no
            // message.
            if (!data.isEmpty() || !files.isEmpty()) {
                ((TeamMemberDataUpdateActivity) presenter.view).setRefreshing(true);
                // MemberDetailBinder index 2 handles the update response, and the indicator was
                // switched on just before.
                presenter.addRequest(TeamRepositoryLegacy.updateMemberData(memberId, data, files, new MemberDetailBinder(presenter, 2)));
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_team_member_data_update);

        // An intent without an id extra ends the activity at once with a RuntimeException.
        if (!getIntent().hasExtra("id")) {
            throw new RuntimeException(this.getClass().getSimpleName() + " must be sent member id");
        }

        refreshLayout = findViewById(R.id.refresh);
        photoView = findViewById(R.id.photo);
        titleView = findViewById(R.id.name);
        subtitleView = findViewById(R.id.email);
        statusView = findViewById(R.id.status);
        formContainer = findViewById(R.id.container);
        nikInput = findViewById(R.id.nik_input);
        gradeInput = findViewById(R.id.grade_input);
        sttbYearInput = findViewById(R.id.sttb_year_input);
        heightInput = findViewById(R.id.height_input);
        weightInput = findViewById(R.id.weight_input);
        tshirtSizeInput = findViewById(R.id.tshirt_size_input);
        shoesSizeInput = findViewById(R.id.shoes_size_input);
        positionInput = findViewById(R.id.position_input);
        jerseyNumberInput = findViewById(R.id.jersey_number_input);
        licenseInput = findViewById(R.id.license_input);
        lineUsernameInput = findViewById(R.id.line_username_input);
        instagramUsernameInput = findViewById(R.id.instagram_username_input);
        instagramFollowersInput = findViewById(R.id.instagram_followers_input);
        tiktokUsernameInput = findViewById(R.id.tiktok_username_input);
        tiktokFollowersInput = findViewById(R.id.tiktok_followers_input);
        addressInput = findViewById(R.id.address_input);
        fatherNameInput = findViewById(R.id.father_name_input);
        fatherPhoneInput = findViewById(R.id.father_phone_input);
        fatherInstagramInput = findViewById(R.id.father_instagram_input);
        motherNameInput = findViewById(R.id.mother_name_input);
        motherPhoneInput = findViewById(R.id.mother_phone_input);
        motherInstagramInput = findViewById(R.id.mother_instagram_input);
        schoolEntryYearInput = findViewById(R.id.school_entry_year_input);
        subjectInput = findViewById(R.id.subject_input);
        employmentStatusInput = findViewById(R.id.employment_status_input);
        nonAcademicRoleInput = findViewById(R.id.non_academic_role_input);
        nisnInput = findViewById(R.id.nisn_input);
        nonAcademicRoleDescriptionInput = findViewById(R.id.non_academic_role_description_input);
        birthCertificateButton = findViewById(R.id.birth_certificate);
        birthCertificateLabel = findViewById(R.id.birth_certificate_txt);
        shunButton = findViewById(R.id.shun);
        shunLabel = findViewById(R.id.shun_txt);
        reportCardCoverButton = findViewById(R.id.report_card_cover);
        reportCardButton = findViewById(R.id.report_card);
        reportCardCoverLabel = findViewById(R.id.report_card_cover_txt);
        reportCardLabel = findViewById(R.id.report_card_txt);
        photoButton = findViewById(R.id.photo_button);
        photoLabel = findViewById(R.id.photo_txt);
        licensePhotoButton = findViewById(R.id.license_photo);
        licensePhotoLabel = findViewById(R.id.license_photo_txt);
        studentCardButton = findViewById(R.id.student_card);
        studentCardLabel = findViewById(R.id.student_card_txt);
        raportIdentityButton = findViewById(R.id.raport_identity);
        raportIdentityLabel = findViewById(R.id.raport_identity_txt);
        assignmentLetterButton = findViewById(R.id.assignment_letter);
        assignmentLetterLabel = findViewById(R.id.assignment_letter_txt);
        idCardButton = findViewById(R.id.id_card);
        idCardLabel = findViewById(R.id.id_card_txt);
        nisnKemendiknasButton = findViewById(R.id.nisn_kemendiknas);
        nisnKemendiknasLabel = findViewById(R.id.nisn_kemendiknas_txt);
        essayButton = findViewById(R.id.essay_button);
        essayLabel = findViewById(R.id.essay_txt);
        teacherDapodikAttachmentButton = findViewById(R.id.teacher_dapodik_attachment);
        teacherDapodikAttachmentLabel = findViewById(R.id.teacher_dapodik_attachment_txt);
        gradeSpinner = findViewById(R.id.grade_spinner);
        sttbYearSpinner = findViewById(R.id.sttb_year_spinner);
        tshirtSizeSpinner = findViewById(R.id.tshirt_size_spinner);
        shoesSizeSpinner = findViewById(R.id.shoes_size_spinner);
        positionSpinner = findViewById(R.id.position_spinner);
        subjectSpinner = findViewById(R.id.subject_spinner);
        employmentStatusSpinner = findViewById(R.id.employment_status_spinner);
        submitButton = findViewById(R.id.submit_button);

        setupToolbar((Toolbar) findViewById(R.id.toolbar), R.string.menu_team_member_data_update);
        // Toolbar setup is followed by this call on N(), left as it stands.
        N().G(true);

        // Pull-to-refresh routes to onRefresh, which reruns loadFormData.
        refreshLayout.setColorSchemeResources(R.color.blue_primary);
        refreshLayout.setOnRefreshListener(this);
        // Only the tap-to-pick inputs, document buttons and submit get click listeners. Plain text
        // inputs are edited directly.
        gradeInput.setOnClickListener(this);
        sttbYearInput.setOnClickListener(this);
        tshirtSizeInput.setOnClickListener(this);
        shoesSizeInput.setOnClickListener(this);
        positionInput.setOnClickListener(this);
        schoolEntryYearInput.setOnClickListener(this);
        subjectInput.setOnClickListener(this);
        employmentStatusInput.setOnClickListener(this);
        birthCertificateButton.setOnClickListener(this);
        shunButton.setOnClickListener(this);
        reportCardCoverButton.setOnClickListener(this);
        reportCardButton.setOnClickListener(this);
        photoButton.setOnClickListener(this);
        licensePhotoButton.setOnClickListener(this);
        studentCardButton.setOnClickListener(this);
        raportIdentityButton.setOnClickListener(this);
        assignmentLetterButton.setOnClickListener(this);
        idCardButton.setOnClickListener(this);
        nisnKemendiknasButton.setOnClickListener(this);
        essayButton.setOnClickListener(this);
        teacherDapodikAttachmentButton.setOnClickListener(this);
        submitButton.setOnClickListener(this);

        // Keys repeat the server field and part names used in submit. The document entries point
        // at container views rather than at the buttons.
        fieldViews = new HashMap();
        fieldViews.put("nik", findViewById(R.id.nik));
        fieldViews.put("grade_id", findViewById(R.id.grade));
        fieldViews.put("sttb_year", findViewById(R.id.sttb_year));
        fieldViews.put("height", findViewById(R.id.height));
        fieldViews.put("weight", findViewById(R.id.weight));
        fieldViews.put("tshirt_size", findViewById(R.id.tshirt_size));
        fieldViews.put("shoes_size", findViewById(R.id.shoes_size));
        fieldViews.put("player_position_id", findViewById(R.id.position));
        fieldViews.put("jersey_number", findViewById(R.id.jersey_number));
        fieldViews.put("line_username", findViewById(R.id.line_username));
        fieldViews.put("instagram_username", findViewById(R.id.instagram_username));
        fieldViews.put("instagram_followers", findViewById(R.id.instagram_followers));
        fieldViews.put("tiktok_username", findViewById(R.id.tiktok_username));
        fieldViews.put("tiktok_followers", findViewById(R.id.tiktok_followers));
        fieldViews.put("address", findViewById(R.id.address));
        fieldViews.put("license", findViewById(R.id.license));
        fieldViews.put("father_name", findViewById(R.id.father_name));
        fieldViews.put("father_phone", findViewById(R.id.father_phone));
        fieldViews.put("father_instagram", findViewById(R.id.father_instagram));
        fieldViews.put("mother_name", findViewById(R.id.mother_name));
        fieldViews.put("mother_phone", findViewById(R.id.mother_phone));
        fieldViews.put("mother_instagram", findViewById(R.id.mother_instagram));
        fieldViews.put("year_of_school_entry", findViewById(R.id.school_entry_year));
        fieldViews.put("school_subject_id", findViewById(R.id.subject));
        fieldViews.put("teacher_employment_status_id", findViewById(R.id.employment_status));
        fieldViews.put("teacher_non_academic_role", findViewById(R.id.non_academic_role));
        fieldViews.put("teacher_non_academic_role_description", findViewById(R.id.non_academic_role_description));
        fieldViews.put("nisn", findViewById(R.id.nisn));
        fieldViews.put("birth_certificate", findViewById(R.id.birth_certificate_container));
        fieldViews.put("shun", findViewById(R.id.shun_container));
        fieldViews.put("report_card_cover", findViewById(R.id.report_card_cover_container));
        fieldViews.put("report_card", findViewById(R.id.report_card_container));
        fieldViews.put("photo", findViewById(R.id.photo_container));
        fieldViews.put("license_photo", findViewById(R.id.license_photo_container));
        fieldViews.put("student_card", findViewById(R.id.student_card_container));
        fieldViews.put("raport_identity", findViewById(R.id.raport_identity_container));
        fieldViews.put("assignment_letter", findViewById(R.id.assignment_letter_container));
        fieldViews.put("id_card", findViewById(R.id.id_card_container));
        fieldViews.put("nisn_kemendiknas", findViewById(R.id.nisn_kemendiknas_container));
        fieldViews.put("essay", findViewById(R.id.essay_container));
        fieldViews.put("teacher_dapodik_attachment", findViewById(R.id.teacher_dapodik_attachment_container));

        // Both ids are read after the views are bound and before loadFormData needs them.
        memberId = getIntent().getIntExtra("id", DEFAULT_VALUE);
        competitionId = getIntent().getIntExtra("competition_id", DEFAULT_VALUE);

        // The presenter's view is set before loadFormData runs, since loadFormData dereferences
        // and casts presenter.view. The same presenter is also stored in the inherited
        // basePresenter.
        TeamPresenter teamPresenter = new TeamPresenter();
        teamPresenter.view = this;
        presenter = teamPresenter;
        basePresenter = teamPresenter;
        // Loading starts as the last step, after every view the responses fill has been bound.
        loadFormData();
    }

    @Override
    public final void onNothingSelected(AdapterView adapterView) {

    }

    @Override
    public final void onItemSelected(AdapterView adapterView, View view, int position, long id) {
        int viewId = adapterView.getId();
        if (viewId == R.id.grade_spinner) {
            // Grade, position, subject and employment status are cast to their model types and
            // kept for submit. The three plain lists are only shown through toString.
            selectedGrade = (Grade) adapterView.getSelectedItem();
            gradeInput.setText(selectedGrade.getName());
        } else if (viewId == R.id.sttb_year_spinner) {
            sttbYearInput.setText(adapterView.getSelectedItem().toString());
        } else if (viewId == R.id.tshirt_size_spinner) {
            tshirtSizeInput.setText(adapterView.getSelectedItem().toString());
        } else if (viewId == R.id.shoes_size_spinner) {
            shoesSizeInput.setText(adapterView.getSelectedItem().toString());
        } else if (viewId == R.id.position_spinner) {
            selectedPosition = (PlayerPosition) adapterView.getSelectedItem();
            positionInput.setText(selectedPosition.getName());
        } else if (viewId == R.id.subject_spinner) {
            selectedSubject = (SchoolSubject) adapterView.getSelectedItem();
            subjectInput.setText(selectedSubject.getName());
        } else if (viewId == R.id.employment_status_spinner) {
            selectedEmploymentStatus = (EmploymentStatus) adapterView.getSelectedItem();
            employmentStatusInput.setText(selectedEmploymentStatus.getName());
        }
    }

    /**
     * Shows the message only while the activity is not finishing, so a response that arrives
     * during close shows nothing.
     */
    public final void showToast(String errorMessage) {
        if (!isFinishing()) {
            e_2.O(this, errorMessage);
        }
    }
}
