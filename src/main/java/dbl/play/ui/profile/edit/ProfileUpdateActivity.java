/*
 * Edits the profile of the account returned by Account.getInstance(). onCreate binds the form and
 * finishes at once when offline. Otherwise it fills the fields from the account and locks some of
 * them by the account's verification, email-confirmation and school-lock flags. Through a
 * MultiCallback presenter whose view is this activity, it then requests occupations, provinces and
 * education levels from DataRepository, plus cities and schools when the account already has what
 * they depend on. Clicking a text field opens its spinner or picker, and onItemSelected stores
 * each choice and clears and reloads the dependent province, city and school chain. Saving
 * validates name, email and gender, then sends a multipart form of text parts and an optional
 * resized photo with AuthRepositoryLegacy.updateProfile, with setSubmitting marking the busy
 * state.
 */
package dbl.play.ui.profile.edit;

import app.billing.MultiCallback;

import app.profile.DispatchingLambda;

import deeplink.NavigationTargetProvider;

import callbacks.TouchActionListener;
import callbacks.ActionSupplier;
import app.profile.edit.GenderSelectedListener;
import app.profile.edit.ListCallback;
import app.profile.edit.ProvinceListCallback;
import app.profile.edit.TargetCallback;

import app.interests.InterestSelectionSheet;

import colors.ColorResolver;
import androidx.core.content.ContextCompat;

import app.font.TypefaceResolver;

import okhttp3.RequestBody;
import okhttp3.MultipartBody;
import app.http.MediaTypes;

import app.util2.AppUtils;

import app.callback2.MediaDownloadUtils;

import app.ui.list.BaseActivity;

import android.app.Activity;
import android.graphics.Typeface;
import android.graphics.drawable.InsetDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.b_2;
import com.bumptech.glide.d_2;
import com.bumptech.glide.e_2;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.gms.internal.play_billing.z_2;

import app.events2.ParcelMapHelper;
import app.date.DateParser;
import util.NetworkUtils;
import profile.ui.DateSetListener;
import app.image.BitmapFileSaver;
import o2.j;
import E2.g_2;

import dbl.play.model.auth.Account;
import dbl.play.model.auth.AuthRepositoryLegacy;
import dbl.play.model.data.City;
import dbl.play.model.data.DataRepository;
import dbl.play.model.data.EducationLevel;
import dbl.play.model.data.Occupation;
import dbl.play.model.data.Province;
import dbl.play.model.interest.Interest;
import dbl.play.model.school.School;
import dbl.play.ui.widget.MySearchableSpinner;
import dbl.play.ui.widget.ReselectedSpinner;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class ProfileUpdateActivity extends BaseActivity
        implements View.OnClickListener, AdapterView.OnItemSelectedListener {
    /**
     * Pull-to-refresh is switched off in onCreate. This layout serves only as the busy indicator
     * that setSubmitting turns on and off.
     */
    public SwipeRefreshLayout refreshLayout;
    public ImageView avatarImage;
    public EditText nameInput,
            emailInput,
            nikInput,
            birthPlaceInput,
            phoneInput,
            birthDateInput,
            genderInput,
            occupationInput,
            instagramInput,
            tiktokInput,

            provinceInput,
            cityInput,
            educationInput,
            schoolInput,

            bioInput;

    /**
     * Each spinner is opened by clicking its matching text field. onItemSelected tells them apart
     * by view id and writes the chosen item back into the field and into the selection fields
     * below.
     */
    public ReselectedSpinner occupationSpinner,
            provinceSpinner,
            citySpinner,
            educationSpinner;

    public MySearchableSpinner schoolSpinner;

    public FlexboxLayout interestsLayout;
    public LinearLayout loadingLayout;
    public RelativeLayout contentLayout, interestSelectorButton;
    public Button cancelButton, saveButton;

    /**
     * Read only on save. When non-null the picture is scaled and attached as the photo part; null
     * leaves the photo out of the request.
     */
    public Uri photoUri;

    /**
     * Raw values sent to the server, kept apart from what the inputs display. birthDate stays in
     * yyyy-MM-dd while its input shows a formatted date, and gender stays untranslated while its
     * input shows a localized name.
     */
    public String gender, birthDate;

    /**
     * Ids of the interests to submit. showInterests appends to this list, the interest sheet
     * receives it, and save joins it with commas.
     */
    public ArrayList interestIds = new ArrayList();

    /**
     * Current selections, seeded from the account and replaced by onItemSelected. Any that is null
     * is sent as an empty id on save.
     */
    public Occupation occupation;
    public Province province;
    public City city;
    public EducationLevel educationLevel;
    public School school;

    /**
     * Its view is set to this activity. The callbacks built with it, and the casts of
     * presenter22.view, reach back to this activity through that field.
     */
    public MultiCallback presenter22;

    public static final int defaultValue = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131558460);

        Toolbar toolbar = findViewById(2131363251);
        setToolbarTitle(toolbar, null);

        ActionBar ab = getSupportActionBar();
        ab.setDisplayHomeAsUpEnabled(true);

        refreshLayout = findViewById(2131362787);
        avatarImage = findViewById(2131363373);
        nameInput = findViewById(2131363397);
        nikInput = findViewById(2131363400);
        emailInput = findViewById(2131363386);
        birthPlaceInput = findViewById(2131363378);
        phoneInput = findViewById(2131363410);
        birthDateInput = findViewById(2131363376);
        genderInput = findViewById(2131363388);
        occupationInput = findViewById(2131363402);
        instagramInput = findViewById(2131363395);
        tiktokInput = findViewById(2131363425);

        provinceInput = findViewById(2131363412);
        cityInput = findViewById(2131363380);
        educationInput = findViewById(2131363383);
        schoolInput = findViewById(2131363419);

        occupationSpinner = findViewById(2131363403);
        provinceSpinner = findViewById(2131363413);
        citySpinner = findViewById(2131363381);
        educationSpinner = findViewById(2131363384);
        schoolSpinner = findViewById(2131363420);

        bioInput = findViewById(2131363374);
        interestsLayout = findViewById(2131362397);
        loadingLayout = findViewById(2131362400);
        contentLayout = findViewById(2131362398);
        interestSelectorButton = findViewById(2131362814);
        cancelButton = findViewById(2131362024);
        saveButton = findViewById(2131362979);

        refreshLayout.setColorSchemeResources(2131099730);
        // Disabled so users cannot pull to refresh, while setRefreshing still drives the
        // indicator.
        refreshLayout.setEnabled(false);

        avatarImage.setOnClickListener(this);
        birthDateInput.setOnClickListener(this);
        genderInput.setOnClickListener(this);
        occupationInput.setOnClickListener(this);
        provinceInput.setOnClickListener(this);
        cityInput.setOnClickListener(this);
        educationInput.setOnClickListener(this);
        schoolInput.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        saveButton.setOnClickListener(this);
        interestSelectorButton.setOnClickListener(this);

        // Check network connection
        if (!NetworkUtils.isConnected(this)) {
            // Offline: show a message and close the screen before the presenter is created. No
            // account data is shown and no list is requested.
            e_2.M(this, getString(2131951874));
            finish();
            return;
        }

        // Skipped when the activity is already finishing, though the presenter and the list
        // requests below still run.
        if (!isFinishing()) {
            Account account = Account.getInstance();

            g_2 ro = (g_2) g_2.w().d(j.d);

            // Loads account.getAvatar() into avatarImage through the b_2 chain, using the options
            // built just above.
            b_2.c(this)
                    .h(this)
                    .l(account.getAvatar())
                    .a(ro)
                    .C(avatarImage);

            nameInput.setText(account.getName());
            emailInput.setText(account.getEmail());

            nikInput.setText(account.getNik());
            phoneInput.setText(account.getPhone());
            birthPlaceInput.setText(account.getBirthPlace());

            instagramInput.setText(account.getInstagramUsername());
            tiktokInput.setText(account.getTiktokUsername());

            bioInput.setText(account.getBio());
            showInterests(account.getInterests());

            // Stored as yyyy-MM-dd and shown with Indonesian month names, so 2005-03-14 becomes 14
            // Maret 2005. An empty value leaves the input untouched.
            if (!TextUtils.isEmpty(account.getBirthDate())) {
                String formattedBirthDate = null;
                String rawBirthDate = account.getBirthDate();
                if (!TextUtils.isEmpty(rawBirthDate)) {
                    Date date = DateParser.parse(rawBirthDate, "yyyy-MM-dd");
                    Locale locale = new Locale("in", "ID");
                    formattedBirthDate = new SimpleDateFormat("dd MMMM yyyy", locale).format(date);
                }
                birthDateInput.setText(formattedBirthDate);
            }

            // Only the display text is localized here; the raw value is copied into gender further
            // down.
            if (!TextUtils.isEmpty(account.getGender())) {
                String translatedGender = work.AppUtils.localizeName(this, account.getGender());
                genderInput.setText(translatedGender);
            }

            // Each selection takes the account's value, which may be null, and only the non-null
            // ones fill their text fields.
            occupation = account.getOccupation();
            province = account.getProvince();
            city = account.getCity();
            educationLevel = account.getEducationLevel();
            school = account.getSchool();

            if (occupation != null) {
                occupationInput.setText(occupation.getName());
            }

            if (province != null) {
                provinceInput.setText(province.getName());
            }

            if (city != null) {
                cityInput.setText(city.getName());
            }

            if (educationLevel != null) {
                educationInput.setText(educationLevel.getName());
            }

            if (school != null) {
                schoolInput.setText(school.getName());
            }

            gender = account.getGender();
            birthDate = account.getBirthDate();

            // A verified account locks NIK, name, gender and birth date.
            boolean idVerified = account.isVerified();

            nikInput.setEnabled(!idVerified);
            nameInput.setEnabled(!idVerified);
            genderInput.setEnabled(!idVerified);
            birthDateInput.setEnabled(!idVerified);

            // Email stays editable only until the account has confirmed it.
            emailInput.setEnabled(!account.isEmailConfirmed());

            // The school lock also freezes the social handles, occupation, province, city,
            // education and school fields.
            boolean schoolLocked = account.isSchoolLocked();

            instagramInput.setEnabled(!schoolLocked);
            tiktokInput.setEnabled(!schoolLocked);
            occupationInput.setEnabled(!schoolLocked);
            provinceInput.setEnabled(!schoolLocked);
            cityInput.setEnabled(!schoolLocked);
            educationInput.setEnabled(!schoolLocked);
            schoolInput.setEnabled(!schoolLocked);
        }

        presenter22 = new MultiCallback(6);
        presenter22.view = this;

        // spinner data load
        setSubmitting(true);
        // Each list request is preceded by setSubmitting(true), which also disables Save and
        // Cancel. Occupations and education levels both use ListCallback, built with 0 and 1
        // respectively.
        DataRepository.occupations(new ListCallback(presenter22, 0));
        ((ProfileUpdateActivity) presenter22.view).setSubmitting(true);
        DataRepository.provinces(new ProvinceListCallback(presenter22, 0));
        ((ProfileUpdateActivity) presenter22.view).setSubmitting(true);
        DataRepository.educationLevels(new ListCallback(presenter22, 1));

        // Cities need a province id, so they load only when the account already has a province.
        if (province != null) {
            ((ProfileUpdateActivity) presenter22.view).setSubmitting(true);
            DataRepository.cities(province.getId(), new TargetCallback(presenter22));
        }

        // Schools depend on both education level and city. With either one missing, no school list
        // is requested until onItemSelected supplies it.
        if (city != null && educationLevel != null) {
            presenter22.loadSchools(educationLevel.getId(), city.getId());
        }
    }

    /**
     * The refresh change is posted to the layout's queue, so it runs on the UI thread after any
     * pending layout work, while the buttons switch at once. A true call blocks Save and Cancel
     * until a later false call.
     */
    public final void setSubmitting(boolean submitting) {
        refreshLayout.post(() -> refreshLayout.setRefreshing(submitting));
        saveButton.setEnabled(!submitting);
        cancelButton.setEnabled(!submitting);
    }

    /**
     * Shows exactly one of the loading and content layouts; true shows the content.
     */
    public final void setContentVisible(Boolean visible) {
        if (visible) {
            loadingLayout.setVisibility(View.GONE);
            contentLayout.setVisibility(View.VISIBLE);
        } else {
            loadingLayout.setVisibility(View.VISIBLE);
            contentLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View view) {
        // Dispatches on the clicked view's id.
        int id = view.getId();
        if (id == 2131363373) {
            // Avatar tap: requests the storage and camera permissions with two explanatory
            // strings, handing ActionSupplier(0, this) as the callback.
            MediaDownloadUtils.requestPermissionsForHost(this,
                    MediaDownloadUtils
                            .getStoragePermissionsWithCamera(),
                    getString(2131952247),
                    getString(2131952249),
                    new ActionSupplier(0, this));
        } else if (id == 2131363376) {
            // Opens the z_2.c picker seeded with the raw birthDate, which is null for an account
            // without one. DateSetListener receives this activity.
            z_2.c(this,
                    birthDate,
                    new DateSetListener(2, this)).show();
        } else if (id == 2131363388) {
            // The gender choice goes through z_2.s with a GenderSelectedListener on this activity.
            z_2.s(this, new GenderSelectedListener(this));
        } else if (id == 2131363402) {
            // These text fields only open their spinners; the chosen value arrives later in
            // onItemSelected.
            occupationSpinner.performClick();
        } else if (id == 2131363412) {
            provinceSpinner.performClick();
        } else if (id == 2131363380) {
            citySpinner.performClick();
        } else if (id == 2131363383) {
            educationSpinner.performClick();
        } else if (id == 2131363419) {
            schoolSpinner.performClick();
        } else if (id == 2131362814) {
            // The sheet receives interestIds, plus a DispatchingLambda on this activity as its
            // result function.
            InterestSelectionSheet interestSelectionSheet = new InterestSelectionSheet(interestIds,
                    (kotlin.jvm.functions.Function1) new DispatchingLambda(5, this), new NavigationTargetProvider(2));

            interestSelectionSheet.show(getSupportFragmentManager(), "interest-selection-bottom-sheet");
        } else if (id == 2131362024) {
            // Cancel returns RESULT_CANCELED to the caller and closes without sending anything.
            setResult(Activity.RESULT_CANCELED);
            finish();
        } else if (id == 2131362979) {
            // check network connection
            if (!NetworkUtils.isConnected(this)) {
                // Offline: d_2.o is called and no form is built.
                d_2.o(this);
            } else {
                // The check fails when nameEmpty is true or emailValid is false. Each helper
                // receives the error text for its own field.
                boolean nameEmpty = ParcelMapHelper.validateNotEmptyField(
                        nameInput, getString(2131951872));
                boolean emailValid = ParcelMapHelper.validateEmailField(
                        emailInput, getString(2131951865));

                // Gender is checked through the raw field rather than the input text, because the
                // input holds the localized name.
                boolean genderEmpty = TextUtils.isEmpty(gender);

                if (nameEmpty || !emailValid || genderEmpty) {
                    // On failure a single message goes to the first child of the content root, and
                    // nothing is sent.
                    ViewGroup overlay = (ViewGroup) ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
                    d_2.h(overlay, 2131951866);
                } else {
                    // Keys come from AuthRepositoryLegacy, and every value is a text part,
                    // including empty ones.
                    HashMap<String, RequestBody> formBody = new HashMap<>();

                    String name = nameInput.getText().toString();
                    formBody.put(AuthRepositoryLegacy.PARAM_NAME, RequestBody.create(MediaTypes.TEXT, name));

                    String email = emailInput.getText().toString();
                    formBody.put(AuthRepositoryLegacy.PARAM_EMAIL, RequestBody.create(MediaTypes.TEXT, email));

                    // check nik field
                    if (!TextUtils.isEmpty(nikInput.getText())) {
                        // NIK is optional, so an empty field adds no part. A filled one must be at
                        // least as long as this integer resource: if it held 10, a 9-digit entry
                        // would stop the save with a toast before any busy state or request.
                        int nikMaxLength = getResources().getInteger(2131427397);
                        boolean nikValid = nikInput.length() >= nikMaxLength;

                        if (!nikValid) {
                            e_2.O(this, "NIK must be " + nikMaxLength + " digits");
                            return;
                        }

                        String nik = nikInput.getText().toString();
                        formBody.put(AuthRepositoryLegacy.PARAM_NIK, RequestBody.create(MediaTypes.TEXT, nik));
                    }

                    // Phone, birth place, the social handles and bio are sent as typed, even when
                    // empty.
                    String phone = phoneInput.getText().toString();
                    formBody.put(AuthRepositoryLegacy.PARAM_PHONE, RequestBody.create(MediaTypes.TEXT, phone));

                    // Uses the raw gender, already known to be non-empty from the check above.
                    formBody.put(AuthRepositoryLegacy.PARAM_GENDER, RequestBody.create(MediaTypes.TEXT, gender));

                    String birthPlace = birthPlaceInput.getText().toString();
                    formBody.put(AuthRepositoryLegacy.PARAM_BIRTH_PLACE, RequestBody.create(MediaTypes.TEXT, birthPlace));

                    String instagramUsername = instagramInput.getText().toString();
                    formBody.put(AuthRepositoryLegacy.PARAM_INSTAGRAM, RequestBody.create(MediaTypes.TEXT, instagramUsername));

                    String tiktokUsername = tiktokInput.getText().toString();
                    formBody.put(AuthRepositoryLegacy.PARAM_TIKTOK, RequestBody.create(MediaTypes.TEXT, tiktokUsername));

                    // account bio
                    String bio = bioInput.getText().toString();
                    formBody.put(AuthRepositoryLegacy.PARAM_BIO, RequestBody.create(MediaTypes.TEXT, bio));

                    // Besides NIK and the photo, birth date is the only part that can be left out;
                    // a null value omits it.
                    if (birthDate != null) {
                        formBody.put(AuthRepositoryLegacy.PARAM_BIRTH_DATE, RequestBody.create(MediaTypes.TEXT, birthDate));
                    }

                    // Missing selections go out as empty strings, so the key is still present:
                    // occupation id 4 becomes "4", and none becomes "".
                    String occupationId = occupation != null ? String.valueOf(occupation.getId()) : "";
                    formBody.put(AuthRepositoryLegacy.PARAM_OCCUPATION_ID, RequestBody.create(MediaTypes.TEXT, occupationId));

                    String provinceId = province != null ? String.valueOf(province.getId()) : "";
                    formBody.put(AuthRepositoryLegacy.PARAM_PROVINCE_ID, RequestBody.create(MediaTypes.TEXT, provinceId));

                    String cityId = city != null ? String.valueOf(city.getId()) : "";
                    formBody.put(AuthRepositoryLegacy.PARAM_CITY_ID, RequestBody.create(MediaTypes.TEXT, cityId));

                    String educationId = educationLevel != null ? String.valueOf(educationLevel.getId()) : "";
                    formBody.put(AuthRepositoryLegacy.PARAM_EDUCATION_ID, RequestBody.create(MediaTypes.TEXT, educationId));

                    String schoolId = school != null ? String.valueOf(school.getId()) : "";
                    formBody.put(AuthRepositoryLegacy.PARAM_SCHOOL_ID, RequestBody.create(MediaTypes.TEXT, schoolId));

                    // Ids are joined with commas, so [3, 7] becomes "3,7" and an empty list gives
                    // an empty string.
                    String loveCategoryIds = interestIds != null ? TextUtils.join(",", interestIds) : "";
                    formBody.put(AuthRepositoryLegacy.PARAM_INTEREST, RequestBody.create(MediaTypes.TEXT, loveCategoryIds));

                    // With a photoUri, the image passes through BitmapFileSaver.saveScaled with
                    // 800 and becomes a file part named by PARAM_PHOTO; otherwise null is passed.
                    MultipartBody.Part imagePart = null;
                    if (photoUri != null) {
                        // get resized file
                        imagePart = network.NetworkUtils.createFilePart(BitmapFileSaver.saveScaled(this, photoUri, 800),
                                AuthRepositoryLegacy.PARAM_PHOTO);
                    }

                    ((ProfileUpdateActivity) presenter22.view).setSubmitting(true);
                    // The busy state starts just before the upload, and the result comes back
                    // through a TargetCallback on presenter22.
                    AuthRepositoryLegacy.updateProfile(formBody, imagePart, new TargetCallback(presenter22));
                }
            }
        }
    }

    /**
     * Each branch casts getSelectedItem to its spinner's model type and mirrors the item's name
     * into the matching text field.
     */
    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        int id = adapterView.getId();
        if (id == 2131363403) {
            occupation = (Occupation) adapterView.getSelectedItem();
            occupationInput.setText(occupation.getName());
        } else if (id == 2131363413) {
            // A new province invalidates city and school. Both spinners lose their adapters, the
            // selections and texts are cleared, and cities are requested for the new province id.
            province = (Province) adapterView.getSelectedItem();
            provinceInput.setText(province.getName());

            // reset city data
            citySpinner.setAdapter(null);
            city = null;
            cityInput.setText(null);

            // reset school data
            schoolSpinner.setAdapter(null);
            school = null;
            schoolInput.setText(null);

            // load city by selected province
            ((ProfileUpdateActivity) presenter22.view).setSubmitting(true);
            DataRepository.cities(province.getId(), new TargetCallback(presenter22));
        } else if (id == 2131363381) {
            // A new city clears the school, and schools are reloaded only when an education level
            // is also chosen.
            city = (City) adapterView.getSelectedItem();
            cityInput.setText(city.getName());

            // reset school data
            schoolSpinner.setAdapter(null);
            school = null;
            schoolInput.setText(null);

            // load schools by selected education level and city
            if (educationLevel != null) {
                presenter22.loadSchools(educationLevel.getId(), city.getId());
            }
        } else if (id == 2131363384) {
            // Mirrors the city case: the school is cleared and reloaded only when a city is also
            // chosen.
            educationLevel = (EducationLevel) adapterView.getSelectedItem();
            educationInput.setText(educationLevel.getName());

            // reset school data
            schoolSpinner.setAdapter(null);
            school = null;
            schoolInput.setText(null);

            // load schools by selected education level and city
            if (city != null) {
                presenter22.loadSchools(educationLevel.getId(), city.getId());
            }
        } else if (id == 2131363420) {
            // The school spinner is a MySearchableSpinner, but its selection is stored the same
            // way as the others.
            school = (School) adapterView.getSelectedItem();
            schoolInput.setText(school.getName());
        }
    }

    /**
     * Does nothing, so the previous selections stay as they were.
     */
    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }

    /**
     * A null message falls back to a default string resource.
     */
    public final void showInfoMessage(String info) {
        if (info == null) {
            info = getString(2131951880);
        }

        e_2.y(this, info);
    }

    /**
     * Same fallback for error text, which is shown through e_2.j instead of e_2.y.
     */
    public final void showMessage(String error) {
        if (error == null) {
            error = getString(2131951860);
        }

        e_2.j(this, error);
    }

    public final void showInterests(List interests) {

        // A null or empty list shows the content and leaves both interestsLayout and interestIds
        // as they are.
        if (interests == null || interests.isEmpty()) {
            setContentVisible(true);
            return;
        }

        // A non-empty list switches to the loading layout and rebuilds the chips. interestIds is
        // appended to here, not cleared.
        setContentVisible(false);

        // reset all interests
        interestsLayout.removeAllViews();

        // Loaded once and shared by every chip.
        Typeface hexagonOneFont = TypefaceResolver.getTypeface(getApplicationContext(), 2131296259);

        for (Object item : interests) {
            Interest interest = (Interest) item;

            TextView textView = new TextView(interestsLayout.getContext());

            // Gives 5 dp of padding on the sides and 4 dp on top and bottom, converted with
            // AppUtils.dpToPx.
            int horizontalPadding = AppUtils.dpToPx(5);
            int verticalPadding = AppUtils.dpToPx(4);

            // set text, padding and custom font family
            textView.setText(interest.getName());
            textView.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
            textView.setBackground(ContextCompat.getDrawable(textView.getContext(), 2131231079));
            textView.setTypeface(hexagonOneFont);
            textView.setGravity(Gravity.CENTER_VERTICAL);

            // set text color and it's right drawable
            textView.setTextColor(ColorResolver.getColor(textView.getContext(), 2131100470));

            // The trailing icon is inset 8 dp on its left and 4 dp on its right.
            InsetDrawable widthInset = new InsetDrawable(ContextCompat.getDrawable(textView.getContext(), 2131231369),
                    AppUtils.dpToPx(8), 0, AppUtils.dpToPx(4), 0);
            textView.setCompoundDrawablesWithIntrinsicBounds(null, null, widthInset, null);

            textView.setFocusable(true);
            textView.setClickable(true);

            // The touch listener is given this activity and the interest that this chip shows.
            textView.setOnTouchListener(new TouchActionListener(0, this, interest));

            // Each chip wraps its content with 4 dp start and end margins. After the chip is
            // added, its interest id joins interestIds.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            int marginLeft = AppUtils.dpToPx(4);

            layoutParams.setMarginStart(marginLeft);
            layoutParams.setMarginEnd(marginLeft);

            textView.setLayoutParams(layoutParams);

            // add the textview to the given layout
            interestsLayout.addView(textView);

            // save default interest ids
            interestIds.add(interest.getId());
        }
    }
}
