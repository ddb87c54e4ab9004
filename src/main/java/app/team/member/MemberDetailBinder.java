/*
 * Receives the results of TeamPresenter requests and writes them into the presenter's view, which
 * it always casts to TeamMemberDataUpdateActivity. The int variant chosen at construction selects
 * the behaviour. Variant 0 fills the T-shirt size spinner and only shows toasts on errors. Any
 * other variant handles a loaded TeamMember and stops the refresh indicator before doing anything
 * else. Binding a member runs only while the activity is not finishing, and the form container is
 * made visible only after every field and attachment has been applied.
 */
package app.team.member;

import imageoptions.ImageRequestOptions;

import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;

import com.bumptech.glide.e_2;

import dbl.play.model.UserLegacy;
import dbl.play.model.team.TeamMember;
import dbl.play.model.team.TeamRole;
import dbl.play.model.team.TeamRoleField;
import dbl.play.ui.team.detail.member.TeamMemberDataUpdateActivity;

import app.dispatch3.DateFormatUtil;
import app.team.detail.TeamPresenter;
import work.AppUtils;
import callback.DataCallback;
import callback.TeamMessageCallback;
import cache.CacheStrategy;
import transform.CombinedTransformation;
import viewutils.ViewInflater;

import java.util.List;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

/**
 * Updates the UI.
 */
public final class MemberDetailBinder implements DataCallback, TeamMessageCallback {

    /**
     * 0 handles the T-shirt size list; any other value handles member loading and calls
     * setRefreshing(false) on success, error and failure alike.
     */
    public final int variant;
    /**
     * Its view field must be a TeamMemberDataUpdateActivity; every callback casts it without
     * checking, so any other view type fails with ClassCastException.
     */
    public final TeamPresenter presenter;

    public MemberDetailBinder(TeamPresenter teamPresenter, int i) {
        this.presenter = teamPresenter;
        this.variant = i;
    }

    @Override
    public void onError(String s) {
        // Variant 0 only shows the message; other variants also call setRefreshing(false) first,
        // matching their success path.
        switch (this.variant) {
            case 0:
                ((TeamMemberDataUpdateActivity) this.presenter.view).showToast(s);
                return;
            default:
                TeamPresenter teamPresenter = this.presenter;
                ((TeamMemberDataUpdateActivity) teamPresenter.view).setRefreshing(false);
                ((TeamMemberDataUpdateActivity) teamPresenter.view).showToast(s);
        }
    }

    private final void ignore(String s) {}

    @Override
    public void onCompleteError(String s) {
        // Ignores the variant: it always calls setRefreshing(false) and then shows the message.
        TeamPresenter teamPresenter = this.presenter;
        ((TeamMemberDataUpdateActivity) teamPresenter.view).setRefreshing(false);
        ((TeamMemberDataUpdateActivity) teamPresenter.view).showToast(s);
    }

    @Override
    public void onComplete(Object o) {
        TeamMember member = (TeamMember) o;
        TeamPresenter teamPresenter = this.presenter;
        ((TeamMemberDataUpdateActivity) teamPresenter.view).setRefreshing(false);
        // The string resource text is handed to e_2.M only while the activity is not finishing;
        // refreshing is switched off regardless.
        TeamMemberDataUpdateActivity activity = (TeamMemberDataUpdateActivity) teamPresenter.view;
        if (!activity.isFinishing()) {
            e_2.M(activity, activity.getString(2131952397));
        }
    }

    @Override
    public void onSuccess(Object o) {
        // Both branches read the presenter's view when the result arrives rather than keeping a
        // copy, so they act on whatever view the presenter holds at that moment.
        TeamPresenter teamPresenter = this.presenter;
        switch (this.variant) {
            case 0:
                // Variant 0 result: the list of entries shown in tshirtSizeSpinner.
                List items = (List) o;
                TeamMemberDataUpdateActivity spinnerActivity = (TeamMemberDataUpdateActivity) teamPresenter.view;
                // The activity's selection listener is detached while the adapter is replaced and
                // position 0 is set without animation, then reattached, so these programmatic
                // changes are made with no listener attached.
                spinnerActivity.tshirtSizeSpinner.setOnItemSelectedListener(null);
                // ArrayAdapter displays each list item through its toString() in the platform
                // dropdown row layout.
                ArrayAdapter adapter = new ArrayAdapter(spinnerActivity, android.R.layout.simple_spinner_dropdown_item, items);
                spinnerActivity.tshirtSizeSpinner.setAdapter(adapter);
                spinnerActivity.tshirtSizeSpinner.setSelection(0, false);
                spinnerActivity.tshirtSizeSpinner.setOnItemSelectedListener(spinnerActivity);
                return;
            default:
                // Any other variant: a full TeamMember whose details fill the edit form.
                TeamMember member = (TeamMember) o;
                ((TeamMemberDataUpdateActivity) teamPresenter.view).setRefreshing(false);
                // The view is cast again after setRefreshing(false), so refreshing stops even when
                // the activity turns out to be finishing.
                TeamMemberDataUpdateActivity activity = (TeamMemberDataUpdateActivity) teamPresenter.view;
                if (!activity.isFinishing()) {
                    // The loaded member is kept on the activity; this and all binding below are
                    // skipped if the activity is finishing, which leaves the form hidden.
                    activity.member = member;
                    // user and role are dereferenced directly, so the member must carry both.
                    UserLegacy user = member.getUser();
                    TeamRole role = member.getRole();
                    ImageRequestOptions baseOptions = ImageRequestOptions.createOptions();
                    CacheStrategy cacheStrategy = CacheStrategy.DEFAULT;
                    // avatarOptions only adds the DEFAULT cache strategy; documentOptions below
                    // reuses the same strategy.
                    ImageRequestOptions avatarOptions = (ImageRequestOptions) baseOptions.cacheStrategy(cacheStrategy);
                    com.bumptech.glide.b_2.c(activity).h(activity).l(user.getAvatar()).a(avatarOptions).C(activity.photoView);
                    activity.titleView.setText(user.getName());
                    activity.subtitleView.setText(role.getName());
                    // summary starts from AppUtils.localizeName's text for the gender and appends
                    // place and date. For example, "Male", "Jakarta" and "01 Jan 2005" give "Male
                    // • Jakarta, 01 Jan 2005"; without a place the result is "Male • 01 Jan 2005",
                    // and with neither it stays "Male".
                    String summary = AppUtils.localizeName(activity, user.getGender());
                    String birthPlace = user.getBirthPlace();
                    // The raw birth date is passed with the input pattern "yyyy-MM-dd HH:mm:ss"
                    // and the output pattern "dd MMM yyyy"; an empty result is treated like a
                    // missing date below.
                    String birthDate = DateFormatUtil.formatDate(user.getBirthDate(), "yyyy-MM-dd HH:mm:ss", "dd MMM yyyy");

                    // A bullet separates the gender text from whichever part comes first, and a
                    // comma appears only when both place and date are present.
                    if (!TextUtils.isEmpty(birthPlace)) {
                        summary = summary.concat(" • " + birthPlace);
                        if (!TextUtils.isEmpty(birthDate)) {
                            summary = summary.concat(", " + birthDate);
                        }
                    } else if (!TextUtils.isEmpty(birthDate)) {
                        summary = summary.concat(" • " + birthDate);
                    }
                    activity.statusView.setText(summary);
                    // Each field of the member's role reveals the view registered under its name
                    // in fieldViews. Names with no registered view are skipped, and no view is
                    // hidden here, so views shown by an earlier call stay visible.
                    for (TeamRoleField teamRoleField : member.getRole().getFields()) {
                        View fieldView = (View) activity.fieldViews.get(teamRoleField.getName());
                        if (fieldView != null) {
                            fieldView.setVisibility(View.VISIBLE);
                        }

                    }
                    // Each input below is written only when the member has a value. Empty strings,
                    // null objects and zero numbers leave the input's existing text unchanged, so
                    // a stored 0 is never displayed.
                    if (!TextUtils.isEmpty(member.getNik())) {
                        activity.nikInput.setText(member.getNik());
                    }
                    // For lookup values such as grade, position, subject and employment status,
                    // the object itself is also stored in a selected* field next to its displayed
                    // name.
                    if (member.getGrade() != null) {
                        activity.gradeInput.setText(member.getGrade().getName());
                        activity.selectedGrade = member.getGrade();
                    }
                    // A sttbYear of 0 counts as unset; 2020 is shown as "2020".
                    if (member.getSttbYear() !=  0) {
                        activity.sttbYearInput.setText(String.valueOf(member.getSttbYear()));
                    }
                    // Height and weight are doubles, so String.valueOf shows 170 as "170.0".
                    if (member.getHeight() !=  0.0) {
                        activity.heightInput.setText(String.valueOf(member.getHeight()));
                    }
                    if (member.getWeight() !=  0.0) {
                        activity.weightInput.setText(String.valueOf(member.getWeight()));
                    }
                    if (!TextUtils.isEmpty(member.getShirtSize())) {
                        activity.tshirtSizeInput.setText(member.getShirtSize());
                    }
                    // Shoe size, and later the school entry year, follow the same zero-means-unset
                    // rule as sttbYear.
                    if (member.getShoeSize() !=  0) {
                        activity.shoesSizeInput.setText(String.valueOf(member.getShoeSize()));
                    }
                    if (member.getPosition() != null) {
                        activity.positionInput.setText(member.getPosition().getName());
                        activity.selectedPosition = member.getPosition();
                    }
                    if (!TextUtils.isEmpty(member.getJerseyNumber())) {
                        activity.jerseyNumberInput.setText(member.getJerseyNumber());
                    }
                    if (!TextUtils.isEmpty(member.getLineUsername())) {
                        activity.lineUsernameInput.setText(member.getLineUsername());
                    }
                    if (!TextUtils.isEmpty(member.getInstagramUsername())) {
                        activity.instagramUsernameInput.setText(member.getInstagramUsername());
                    }
                    // Follower counts are boxed numbers unboxed with intValue, so the member must
                    // supply them; a count of 0 leaves the input untouched.
                    if (member.getInstagramFollowers().intValue() != 0) {
                        activity.instagramFollowersInput.setText(String.valueOf(member.getInstagramFollowers()));
                    }
                    if (!TextUtils.isEmpty(member.getTiktokUsername())) {
                        activity.tiktokUsernameInput.setText(member.getTiktokUsername());
                    }
                    if (member.getTiktokFollowers().intValue() != 0) {
                        activity.tiktokFollowersInput.setText(String.valueOf(member.getTiktokFollowers()));
                    }
                    if (!TextUtils.isEmpty(member.getAddress())) {
                        activity.addressInput.setText(member.getAddress());
                    }
                    // Parent names, phones and Instagram handles are plain text, copied as they
                    // are when non-empty.
                    if (!TextUtils.isEmpty(member.getFatherName())) {
                        activity.fatherNameInput.setText(member.getFatherName());
                    }
                    if (!TextUtils.isEmpty(member.getFatherPhone())) {
                        activity.fatherPhoneInput.setText(member.getFatherPhone());
                    }
                    if (!TextUtils.isEmpty(member.getFatherInstagram())) {
                        activity.fatherInstagramInput.setText(member.getFatherInstagram());
                    }
                    if (!TextUtils.isEmpty(member.getMotherName())) {
                        activity.motherNameInput.setText(member.getMotherName());
                    }
                    if (!TextUtils.isEmpty(member.getMotherPhone())) {
                        activity.motherPhoneInput.setText(member.getMotherPhone());
                    }
                    if (!TextUtils.isEmpty(member.getMotherInstagram())) {
                        activity.motherInstagramInput.setText(member.getMotherInstagram());
                    }
                    if (!TextUtils.isEmpty(member.getLicense())) {
                        activity.licenseInput.setText(member.getLicense());
                    }
                    if (member.getYearOfSchoolEntry() !=  0) {
                        activity.schoolEntryYearInput.setText(String.valueOf(member.getYearOfSchoolEntry()));
                    }
                    if (member.getSchoolSubject() != null) {
                        activity.subjectInput.setText(member.getSchoolSubject().getName());
                        activity.selectedSubject = member.getSchoolSubject();
                    }
                    if (member.getEmploymentStatus() != null) {
                        activity.employmentStatusInput.setText(member.getEmploymentStatus().getName());
                        activity.selectedEmploymentStatus = member.getEmploymentStatus();
                    }
                    if (!TextUtils.isEmpty(member.getNonAcademicRole())) {
                        activity.nonAcademicRoleInput.setText(member.getNonAcademicRole());
                    }
                    if (!TextUtils.isEmpty(member.getNonAcademicRoleDescription())) {
                        activity.nonAcademicRoleDescriptionInput.setText(member.getNonAcademicRoleDescription());
                    }
                    if (!TextUtils.isEmpty(member.getNisn())) {
                        activity.nisnInput.setText(member.getNisn());
                    }
                    // One options object serves every attachment: the same drawable as placeholder
                    // and error image, CenterCrop combined with RoundedCorners(16), and the
                    // DEFAULT cache strategy.
                    ImageRequestOptions documentOptions = (ImageRequestOptions) ((ImageRequestOptions) ((ImageRequestOptions) ((ImageRequestOptions) new ImageRequestOptions().placeholder(2131231101)).error(2131231101))
                            .transform(new CombinedTransformation(new CenterCrop(), new RoundedCorners(16)), true)).cacheStrategy(cacheStrategy);
                    // An attachment with a URL goes through ViewInflater.applyOptions with
                    // documentOptions into its button, and its label is hidden. Without a URL, the
                    // label is shown and the button is left as it was.
                    if (!TextUtils.isEmpty(member.getBirthCertificate())) {
                        ViewInflater.applyOptions(com.bumptech.glide.b_2.c(activity).h(activity).l(member.getBirthCertificate()), documentOptions).C(activity.birthCertificateButton);
                        activity.birthCertificateLabel.setVisibility(View.GONE);
                    } else {
                        activity.birthCertificateLabel.setVisibility(View.VISIBLE);
                    }
                    // The remaining attachments repeat this show-image-or-label pattern, each
                    // pairing one member URL with its own button and label.
                    if (!TextUtils.isEmpty(member.getShun())) {
                        ViewInflater.applyOptions(com.bumptech.glide.b_2.c(activity).h(activity).l(member.getShun()), documentOptions).C(activity.shunButton);
                        activity.shunLabel.setVisibility(View.GONE);
                    } else {
                        activity.shunLabel.setVisibility(View.VISIBLE);
                    }

                    if (!TextUtils.isEmpty(member.getReportCardCover())) {
                        ViewInflater.applyOptions(com.bumptech.glide.b_2.c(activity).h(activity).l(member.getReportCardCover()), documentOptions).C(activity.reportCardCoverButton);
                        activity.reportCardCoverLabel.setVisibility(View.GONE);
                    } else {
                        activity.reportCardCoverLabel.setVisibility(View.VISIBLE);
                    }

                    if (!TextUtils.isEmpty(member.getReportCard())) {
                        ViewInflater.applyOptions(com.bumptech.glide.b_2.c(activity).h(activity).l(member.getReportCard()), documentOptions).C(activity.reportCardButton);
                        activity.reportCardLabel.setVisibility(View.GONE);
                    } else {
                        activity.reportCardLabel.setVisibility(View.VISIBLE);
                    }

                    if (!TextUtils.isEmpty(member.getFormalPhoto())) {
                        ViewInflater.applyOptions(com.bumptech.glide.b_2.c(activity).h(activity).l(member.getFormalPhoto()), documentOptions).C(activity.photoButton);
                        activity.photoLabel.setVisibility(View.GONE);
                    } else {
                        activity.photoLabel.setVisibility(View.VISIBLE);
                    }

                    if (!TextUtils.isEmpty(member.getLicensePhoto())) {
                        ViewInflater.applyOptions(com.bumptech.glide.b_2.c(activity).h(activity).l(member.getLicensePhoto()), documentOptions).C(activity.licensePhotoButton);
                        activity.licensePhotoLabel.setVisibility(View.GONE);
                    } else {
                        activity.licensePhotoLabel.setVisibility(View.VISIBLE);
                    }

                    if (!TextUtils.isEmpty(member.getStudentCard())) {
                        ViewInflater.applyOptions(com.bumptech.glide.b_2.c(activity).h(activity).l(member.getStudentCard()), documentOptions).C(activity.studentCardButton);
                        activity.studentCardLabel.setVisibility(View.GONE);
                    } else {
                        activity.studentCardLabel.setVisibility(View.VISIBLE);
                    }

                    if (!TextUtils.isEmpty(member.getRaportIdentity())) {
                        ViewInflater.applyOptions(com.bumptech.glide.b_2.c(activity).h(activity).l(member.getRaportIdentity()), documentOptions).C(activity.raportIdentityButton);
                        activity.raportIdentityLabel.setVisibility(View.GONE);
                    } else {
                        activity.raportIdentityLabel.setVisibility(View.VISIBLE);
                    }

                    if (!TextUtils.isEmpty(member.getAssignmentLetter())) {
                        ViewInflater.applyOptions(com.bumptech.glide.b_2.c(activity).h(activity).l(member.getAssignmentLetter()), documentOptions).C(activity.assignmentLetterButton);
                        activity.assignmentLetterLabel.setVisibility(View.GONE);
                    } else {
                        activity.assignmentLetterLabel.setVisibility(View.VISIBLE);
                    }

                    if (!TextUtils.isEmpty(member.getIdCard())) {
                        ViewInflater.applyOptions(com.bumptech.glide.b_2.c(activity).h(activity).l(member.getIdCard()), documentOptions).C(activity.idCardButton);
                        activity.idCardLabel.setVisibility(View.GONE);
                    } else {
                        activity.idCardLabel.setVisibility(View.VISIBLE);
                    }

                    if (!TextUtils.isEmpty(member.getNisnKemendiknas())) {
                        ViewInflater.applyOptions(com.bumptech.glide.b_2.c(activity).h(activity).l(member.getNisnKemendiknas()), documentOptions).C(activity.nisnKemendiknasButton);
                        activity.nisnKemendiknasLabel.setVisibility(View.GONE);
                    } else {
                        activity.nisnKemendiknasLabel.setVisibility(View.VISIBLE);
                    }

                    // The essay differs: a non-empty value only sets a fixed drawable on
                    // essayButton, and the value itself is never loaded.
                    if (!TextUtils.isEmpty(member.getEssay())) {
                        activity.essayButton.setImageResource(2131231409);
                        activity.essayLabel.setVisibility(View.GONE);
                    } else {
                        activity.essayLabel.setVisibility(View.VISIBLE);
                    }

                    // getDapodik fills teacherDapodikAttachmentButton with the image pattern
                    // again, unlike the essay.
                    if (!TextUtils.isEmpty(member.getDapodik())) {
                        ViewInflater.applyOptions(com.bumptech.glide.b_2.c(activity).h(activity).l(member.getDapodik()), documentOptions).C(activity.teacherDapodikAttachmentButton);
                        activity.teacherDapodikAttachmentLabel.setVisibility(View.GONE);
                    } else {
                        activity.teacherDapodikAttachmentLabel.setVisibility(View.VISIBLE);
                    }

                    // Revealed last, so the form appears only once every input and attachment
                    // above has been applied.
                    activity.formContainer.setVisibility(View.VISIBLE);
                }
                return;
        }
    }

    @Override
    public void onFailure(String s) {
        // Same split as onError: variant 0 only shows a toast, while other variants also stop
        // refreshing.
        switch (this.variant) {
            case 0:
                ((TeamMemberDataUpdateActivity) this.presenter.view).showToast(s);
                return;
            default:
                ((TeamMemberDataUpdateActivity) this.presenter.view).setRefreshing(false);
                ((TeamMemberDataUpdateActivity) this.presenter.view).showToast(s);
                return;
        }
    }
}
