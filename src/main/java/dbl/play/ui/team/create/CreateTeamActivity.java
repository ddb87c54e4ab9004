/*
 * A screen for registering a team in a competition that arrives as a Parcelable intent extra.
 * onCreate fills in the competition details, shows or hides the name, school and
 * recommendation-letter inputs based on registration type and the public flag, then asks the
 * presenter to load team roles. The attach button asks for read permission, then opens a
 * GET_CONTENT picker; onActivityResult turns the returned URI into a file path through the picker
 * helper. Submit checks the form, builds multipart fields, resolves the logo URI to a file and
 * sends a create request through the presenter. The roles, recommendationPath and logoUri fields
 * are read here but not assigned in these methods.
 */
package dbl.play.ui.team.create;

import dbl.play.R;

import app.click.ChapterReadPresenter;

import permission.PermissionHelper;

import app.ui.list.BaseActivity;

import multipart.FieldBody;
import okhttp3.MultipartBody;
import http.ContentTypes;

import app.events2.ParcelMapHelper;

import compat.button.CompoundButtonHelper;
import compat.button.PickerPaths;

import checks.Preconditions;

import app.callback2.MediaDownloadUtils;

import callbacks.ActionSupplier;

import network.NetworkUtils;

import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.billing.RefreshRunnable;

import app.callback3.TaggedCallback;

import app.dispatch2.CallbackDispatcher;

import dbl.play.R;
import dbl.play.model.auth.Account;
import dbl.play.model.match.Competition;
import dbl.play.model.match.CompetitionType;
import dbl.play.model.team.TeamRepositoryLegacy;
import dbl.play.model.team.TeamRole;

import listener.FileResultListener;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import text.MessageBuilder;

import content.FloatMath;

import files.AccountHolder;

import parcel.BundleParcels;

import strings.GlAttribType;

/**
 * Acts as its own click listener for the attach, logo, terms and submit views. It also acts as the
 * presenter's view, which is why presenter.view is cast back to this class.
 */
public class CreateTeamActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Zero, used here as the first array index and as the starting value for loops and counters.
     */
    public static final int INITIAL_VALUE = 0;
    /**
     * Created in onCreate. Its view field is cast back to this activity when resolving picker
     * results.
     */
    public CompoundButtonHelper pickerHelper;
    public ChapterReadPresenter presenter;
    public Competition competition;
    /**
     * File path of the recommendation letter. Null means no letter is attached, which blocks
     * submit for a private competition that requires one.
     */
    public String recommendationPath;
    /**
     * Untyped list of TeamRole. The spinner position indexes into it directly at submit time.
     * While it is null, submit is refused.
     */
    public List roles;
    /**
     * Logo picked by the user. It is turned into a file path only when the form is submitted.
     */
    public Uri logoUri;
    public SwipeRefreshLayout swipeRefresh;
    public View progressView, recommendationView, nameContainer, letterContainer;
    public TextView schoolText, seasonText, seriesText, competitionTypeText, logoLabel, termsText, letterLabel, fileNameText;
    public EditText nameEdit;
    public ImageView logoImage;
    public CheckBox consentCheckBox;
    public Spinner roleSpinner;
    public Button attachButton, submitButton, letterButton;
    /**
     * Built with tag 2 and this activity, then passed to the picker helper in onCreate.
     */
    public final FileResultListener resultListener = new FileResultListener(2, this);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // super.onCreate and setContentView must run before any findViewById call below, or those
        // lookups would find no views.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_team);

        // Requires the "competition" extra before the unchecked cast on the next line.
        Preconditions.check(
                getClass().getSimpleName().concat(" must be called from static instance method"),
                getIntent().hasExtra("competition"));
        competition = (Competition) BundleParcels.requireNonNull(getIntent().getParcelableExtra("competition"));

        Toolbar toolbar = findViewById(R.id.toolbar);
        setupToolbar(toolbar, R.string.create_team);
        N().G(true);

        swipeRefresh = findViewById(R.id.refresh);
        progressView = findViewById(R.id.progress_view);
        schoolText = findViewById(R.id.school_text);
        seasonText = findViewById(R.id.season_text);
        seriesText = findViewById(R.id.series_text);
        roleSpinner = findViewById(R.id.role_spinner);
        competitionTypeText = findViewById(R.id.competition_type_text);
        recommendationView = findViewById(R.id.recommendation_view);
        fileNameText = findViewById(R.id.file_name_text);
        attachButton = findViewById(R.id.upload_button);
        nameContainer = findViewById(R.id.name_container);
        nameEdit = findViewById(R.id.name_edit);
        logoImage = findViewById(R.id.logo_image);
        logoLabel = findViewById(R.id.logo_label);
        consentCheckBox = findViewById(R.id.consent_checkbox);
        termsText = findViewById(R.id.terms_text);
        submitButton = findViewById(R.id.submit_button);
        letterContainer = findViewById(R.id.letter_container);
        letterLabel = findViewById(R.id.letter_text);
        letterButton = findViewById(R.id.letter_button);

        swipeRefresh.setColorSchemeResources(R.color.colorPrimary);
        // Pull-to-refresh is turned off, so the layout serves only as a progress spinner that
        // setBusy drives.
        swipeRefresh.setEnabled(false);
        attachButton.setOnClickListener(this);
        logoImage.setOnClickListener(this);
        termsText.setOnClickListener(this);
        submitButton.setOnClickListener(this);

        pickerHelper = new CompoundButtonHelper(this, resultListener, this);
        // Setting view before the presenter is stored lets the later casts of presenter.view in
        // onCreate and onClick reach this activity. The same object is also kept as basePresenter.
        ChapterReadPresenter readPresenter = new ChapterReadPresenter();
        readPresenter.view = this;
        presenter = readPresenter;
        basePresenter = readPresenter;

        Competition c = competition;
        seasonText.setText(c.getSeason().getName());
        String seriesLevel;
        // With a region, the series shows as series name followed by the region in parentheses,
        // for example "Premier (North)". Without one, only the series name shows.
        if (c.getRegion() != null) {
            seriesLevel = c.getSeries().getName() + " (" + c.getRegion().getName() + ")";
        } else {
            seriesLevel = c.getSeries().getName();
        }
        seriesText.setText(seriesLevel);
        competitionTypeText.setText(c.getCompetitionType().getName());
        // Registration type id 2 hides both the recommendation and name inputs and leaves the
        // school text as the layout defines it. Submit also skips every form check for this type.
        if (c.getRegistrationType().getId() == 2) {
            recommendationView.setVisibility(View.GONE);
            nameContainer.setVisibility(View.GONE);
        } else {
            // In a public competition the user types a team name. Otherwise the team belongs to
            // the account's school, whose name is shown and whose id is sent at submit.
            boolean isPublic = c.isPublic();
            schoolText.setVisibility(isPublic ? View.GONE : View.VISIBLE);
            recommendationView.setVisibility(c.isRecommendationLetterRequired() ? View.VISIBLE : View.GONE);
            nameContainer.setVisibility(isPublic ? View.VISIBLE : View.GONE);
            if (!isPublic) {
                schoolText.setText(Account.getInstance().getSchool().getName());
            }
        }
        // Keeps attach and submit disabled until the roles request finishes.
        setBusy(true);
        CompetitionType competitionType = competition.getCompetitionType();
        Integer competitionTypeId = competitionType.getId();
        ((CreateTeamActivity) presenter.view).setBusy(true);
        // Roles are requested for the competition's type id. The request is registered with the
        // presenter, and tag 5 tells the callback what kind of result it carries.
        presenter.addCall(TeamRepositoryLegacy.roles(competitionTypeId, new TaggedCallback(5, presenter)));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 8888 is the request code that onRequestPermissionsResult uses for the picker, and -1 is
        // the OK result. Any other result goes straight to super.
        if (requestCode == 8888 && resultCode == -1) {
            String filePath;
            Uri uri = data.getData();
            int sdk = Build.VERSION.SDK_INT;
            CompoundButtonHelper helper = pickerHelper;
            String uriStr = String.valueOf(uri);
            // URIs from these cloud and app providers skip path resolution. The helper gets the
            // URI itself through uploadImage, with its hasButtonTint flag set first.
            if (uriStr.toLowerCase().contains("com.microsoft.skydrive.content")
                    || uriStr.toLowerCase().contains("content://com.dropbox.")
                    || uriStr.toLowerCase().contains("com.google.android.apps")) {
                helper.hasButtonTint = true;
                helper.uploadImage(uri);
            } else {
                // The context used for every lookup below is the helper's view, cast to this
                // activity.
                CreateTeamActivity ctx = (CreateTeamActivity) helper.view;
                // Document URIs are resolved by authority. Plain content URIs and file URIs are
                // handled in the branches further down.
                if (DocumentsContract.isDocumentUri(ctx, uri)) {
                    if ("com.android.externalstorage.documents".equals(uri.getAuthority())) {
                        String docId = DocumentsContract.getDocumentId(uri);
                        String[] split = docId.split(":");
                        // Document ids have the form "volume:relative". For example,
                        // "primary:Download/a.pdf" yields the external storage directory followed
                        // by "/Download/a.pdf". An id without a relative part yields the storage
                        // root with a trailing slash.
                        String type = split[INITIAL_VALUE];
                        if ("primary".equalsIgnoreCase(type)) {
                            filePath = split.length > 1
                                    ? Environment.getExternalStorageDirectory() + "/" + split[1]
                                    : Environment.getExternalStorageDirectory() + "/";
                        } else {
                            // For another volume, such as "ABCD-1234:Docs/x.pdf", the relative
                            // form "storage/ABCD-1234/Docs/x.pdf" is checked first. If it exists,
                            // the absolute "/storage/..." form is used.
                            File file = new File("storage/" + docId.replace(":", "/"));
                            if (file.exists()) {
                                filePath = "/storage/" + docId.replace(":", "/");
                            } else {
                                // Otherwise, candidate storage roots are gathered from emulated,
                                // external and secondary storage settings into a set.
                                String externalStorage = PickerPaths.externalStorage;
                                HashSet paths = new HashSet();
                                String secondaryStorage = PickerPaths.secondaryStorage;
                                // The secondary storage value may list several roots separated by
                                // the path separator. An empty value adds no roots.
                                String[] secondaryPaths = !TextUtils.isEmpty(secondaryStorage) ? secondaryStorage.split(File.pathSeparator) : new String[0];
                                String emulatedTarget = PickerPaths.emulatedStorageTarget;
                                // An emulated target gets the numeric user id appended when the
                                // external storage directory ends in digits. For example,
                                // "/storage/emulated/0" supplies "0". A non-numeric ending adds
                                // nothing.
                                if (!TextUtils.isEmpty(emulatedTarget)) {
                                    String absolutePath = Environment.getExternalStorageDirectory().getAbsolutePath();
                                    String separator = File.separator;
                                    String[] pathParts = absolutePath.split(separator);
                                    String userId = pathParts[pathParts.length - 1];
                                    if (TextUtils.isEmpty(userId) || !TextUtils.isDigitsOnly(userId)) {
                                        userId = "";
                                    }
                                    if (!TextUtils.isEmpty(userId)) {
                                        emulatedTarget = MessageBuilder.concatTriple(emulatedTarget, separator, userId);
                                    }
                                    paths.add(emulatedTarget);
                                } else {
                                    HashSet candidates = new HashSet();
                                    // On API 23 and later, volume names come from the app's
                                    // external files directories. For example,
                                    // "/storage/ABCD-1234/Android/data/pkg/files" cuts to
                                    // "ABCD-1234/" after the 9-character "/storage/" prefix,
                                    // giving the volume "ABCD-1234". Directories under "emulated"
                                    // are skipped, and null entries stand for unmounted volumes.
                                    if (sdk >= 23) {
                                        File[] externalFilesDirs = ctx.getExternalFilesDirs((String) null);
                                        int length = externalFilesDirs.length;
                                        for (int i = INITIAL_VALUE; i < length; i++) {
                                            File dir = externalFilesDirs[i];
                                            if (dir != null) {
                                                String dirPath = dir.getAbsolutePath();
                                                String storageRoot = dirPath.substring(9, dirPath.indexOf("Android/data"));
                                                String volumePath = storageRoot.substring(storageRoot.indexOf("/storage/") + 1);
                                                String volume = volumePath.substring(INITIAL_VALUE, volumePath.indexOf("/"));
                                                if (!volume.equals("emulated")) {
                                                    candidates.add(volume);
                                                }
                                            }
                                        }
                                    } else {
                                        // Below API 23, the configured external storage is used if
                                        // set. Otherwise, every fixed storage path that exists on
                                        // disk is used.
                                        String storage = PickerPaths.externalStorage;
                                        if (TextUtils.isEmpty(storage)) {
                                            ArrayList existing = new ArrayList();
                                            for (String candidate : PickerPaths.storagePaths) {
                                                if (new File(candidate).exists()) {
                                                    existing.add(candidate);
                                                }
                                            }
                                            candidates.addAll(existing);
                                        } else {
                                            candidates.add(storage);
                                        }
                                    }
                                    paths.addAll(candidates);
                                }
                                // Because the roots sit in a HashSet, duplicates collapse and the
                                // iteration order is not defined.
                                Collections.addAll(paths, secondaryPaths);
                                String resolvedPath = "";
                                // Each root is joined to the relative part, adding "/" only when
                                // the relative part lacks one. resolvedPath ends as the join for
                                // the last root iterated, and stays empty when the set is empty.
                                for (String root : (String[]) paths.toArray(new String[paths.size()])) {
                                    if (split[1].startsWith("/")) {
                                        resolvedPath = GlAttribType.startBuilder(root).append(split[1]).toString();
                                    } else {
                                        resolvedPath = GlAttribType.startBuilderWith(root, "/").append(split[1]).toString();
                                    }
                                }
                                // If the joined path already contains the volume name, the
                                // relative "storage/volume/..." form is used. Otherwise the path
                                // is put under /storage: "ABCD/Docs/x" becomes
                                // "/storage/ABCD/Docs/x", and "/mnt/x" becomes "/storage/mnt/x".
                                if (resolvedPath.contains(type)) {
                                    filePath = "storage/" + docId.replace(":", "/");
                                } else {
                                    filePath = resolvedPath.startsWith("/storage/") || resolvedPath.startsWith("storage/")
                                            ? resolvedPath
                                            : resolvedPath.startsWith("/") ? "/storage".concat(resolvedPath) : "/storage/".concat(resolvedPath);
                                }
                            }
                        }
                    } else if (String.valueOf(uri).contains("com.android.providers.downloads.documents/document/raw")) {
                        // For raw download URIs, the URI is partly percent-decoded and split on
                        // "/". Up to five folders before the file name are searched for
                        // "Download". For example, ".../Download/Reports/a.pdf" gives the sub path
                        // "Reports/". If "Download" is not found, the sub path stays empty. The
                        // split needs at least six segments.
                        String lastPathSegment = AccountHolder.getFileName(ctx, uri);
                        String[] segments = String.valueOf(uri).replace("%2F", "/").replace("%20", " ").replace("%3A", ":").split("/");
                        String dir1 = segments[segments.length - 2];
                        String dir2 = segments[segments.length - 3];
                        String dir3 = segments[segments.length - 4];
                        String dir4 = segments[segments.length - 5];
                        String dir5 = segments[segments.length - 6];
                        String subPath = "";
                        if (dir5.equals("Download")) {
                            subPath = dir4 + "/" + dir3 + "/" + dir2 + "/" + dir1 + "/";
                        } else if (dir4.equals("Download")) {
                            subPath = dir3 + "/" + dir2 + "/" + dir1 + "/";
                        } else if (dir3.equals("Download")) {
                            subPath = dir2 + "/" + dir1 + "/";
                        } else if (dir2.equals("Download")) {
                            subPath = MessageBuilder.concatPair(dir1, "/");
                        }
                        if (lastPathSegment != null) {
                            filePath = Environment.getExternalStorageDirectory().toString() + "/Download/" + subPath + lastPathSegment;
                        } else {
                            // When no display name is available, the document id is taken as a
                            // numeric row id and its data column is read from the public downloads
                            // provider.
                            String id = DocumentsContract.getDocumentId(uri);
                            filePath = AccountHolder.getDataColumn(ctx,
                                    ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(id)),
                                    null,
                                    null);
                        }
                    } else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                        // For other download documents, a display name is assumed to sit directly
                        // in the Download folder.
                        String name = AccountHolder.getFileName(ctx, uri);
                        if (name != null) {
                            filePath = Environment.getExternalStorageDirectory().toString() + "/Download/" + name;
                        } else {
                            // Without a display name, the document id itself is tried. A "raw:"
                            // prefix is stripped and the rest is used if that file exists. An
                            // encoded "raw%3A%2F" prefix is also stripped. Anything still
                            // unresolved is looked up as a numeric download id.
                            filePath = DocumentsContract.getDocumentId(uri);
                            boolean exists = false;
                            if (filePath.startsWith("raw:")) {
                                filePath = filePath.replaceFirst("raw:", "");
                                exists = new File(filePath).exists();
                            }
                            if (!exists) {
                                if (filePath.startsWith("raw%3A%2F")) {
                                    filePath = filePath.replaceFirst("raw%3A%2F", "");
                                    if (!new File(filePath).exists()) {
                                        filePath = AccountHolder.getDataColumn(ctx,
                                                ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(filePath)),
                                                null, null);
                                    }
                                } else {
                                    filePath = AccountHolder.getDataColumn(ctx,
                                            ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(filePath)),
                                            null, null);
                                }
                            }
                        }
                    } else if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                        // Media document ids look like "image:42". The type selects the matching
                        // MediaStore collection, and the number is queried as _id. Other types
                        // leave the collection null.
                        String[] mediaSplit = DocumentsContract.getDocumentId(uri).split(":");
                        String mediaType = mediaSplit[INITIAL_VALUE];
                        Uri contentUri = null;
                        if ("image".equals(mediaType)) contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                        else if ("video".equals(mediaType)) contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                        else if ("audio".equals(mediaType)) contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                        filePath = AccountHolder.getDataColumn(ctx, contentUri, "_id=?", new String[]{mediaSplit[1]});
                    } else {
                        filePath = null;
                    }
                } else if ("content".equalsIgnoreCase(uri.getScheme())) {
                    // For this photos authority, the last path segment is taken as the path.
                    if ("com.google.android.apps.photos.content".equals(uri.getAuthority())) {
                        filePath = uri.getLastPathSegment();
                    } else {
                        // The "dataReturnedNull" marker in lastError is checked further down to
                        // choose the uploadImage fallback when no path was found.
                        if (AccountHolder.getDataColumn(ctx, uri, null, null) == null) {
                            AccountHolder.lastError = "dataReturnedNull";
                        }
                        filePath = AccountHolder.getDataColumn(ctx, uri, null, null);
                    }
                } else if ("file".equalsIgnoreCase(uri.getScheme())) {
                    filePath = uri.getPath();
                } else {
                    filePath = null;
                }
                Log.e("RETURNED -", "" + filePath);

                MimeTypeMap mime = MimeTypeMap.getSingleton();
                // This is the text after the last dot, for example "pdf" for "/x/a.pdf". A null
                // path becomes the string "null", which has no dot, so the whole string is
                // returned.
                String filePathOnly = String.valueOf(filePath).substring(String.valueOf(filePath).lastIndexOf(".") + 1);
                // This extension is derived from the resolver's MIME type for the URI. It is
                // compared with the path's extension below.
                String extFromType = mime.getExtensionFromMimeType(ctx.getContentResolver().getType(uri));
                // The result listener is read from the helper's buttonTintMode field.
                FileResultListener listener = (FileResultListener) helper.buttonTintMode;
                // When no path is found, the first attempt sets skipNextUpdate. If the URI is a
                // content URI and lastError holds one of three known markers, the URI goes to
                // uploadImage. In every other case, and on any later attempt, the listener is told
                // the pick failed.
                if (filePath == null || filePath.equals("")) {
                    if (helper.skipNextUpdate) {
                        listener.onFileResult(filePath, false);
                    } else {
                        helper.skipNextUpdate = true;
                        if (uri.getScheme() != null && uri.getScheme().equals("content")) {
                            String error = AccountHolder.lastError;
                            if (error != null && error.equals("dataReturnedNull")) {
                                helper.hasButtonTintMode = true;
                                helper.uploadImage(uri);
                            } else {
                                String columnError = AccountHolder.lastError;
                                if (columnError != null && columnError.contains("column '_data' does not exist")) {
                                    helper.hasButtonTintMode = true;
                                    helper.uploadImage(uri);
                                } else {
                                    String uriError = AccountHolder.lastError;
                                    if (uriError != null && uriError.equals("uri")) {
                                        helper.hasButtonTintMode = true;
                                        helper.uploadImage(uri);
                                    } else {
                                        listener.onFileResult(filePath, false);
                                    }
                                }
                            }
                        } else {
                            listener.onFileResult(filePath, false);
                        }
                    }
                } else {
                    // A content URI whose path extension is neither "jpeg" nor the MIME-derived
                    // extension is sent to uploadImage instead of using the path. For example,
                    // "a.jpg" with type image/jpeg maps to "jpg" and is reported as a success.
                    if (!filePathOnly.equals("jpeg") && !filePathOnly.equals(extFromType)
                            && uri.getScheme() != null && uri.getScheme().equals("content")) {
                        helper.hasButtonTintMode = true;
                        helper.uploadImage(uri);
                    } else {
                        listener.onFileResult(filePath, true);
                    }
                }
            }
            // Whichever branch ran above, the picked file's display name is shown below the attach
            // button.
            Uri contentUri = data.getData();
            String name = FloatMath.getFileName(this, contentUri);
            fileNameText.setText(name);
            fileNameText.setVisibility(View.VISIBLE);
        }
        // Runs for every request code, including results that are not handled here.
        super.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    public void onClick(View v) {
        int vId = v.getId();
        if (vId == R.id.upload_button) {
            // Below API 33 the storage read permission is requested; from API 33 on, the image
            // read permission is requested. Request code 1 is the one onRequestPermissionsResult
            // matches before opening the picker.
            String[] permsToRequest = Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ? MediaDownloadUtils.READ_STORAGE_PERMISSIONS : MediaDownloadUtils.READ_IMAGES_PERMISSIONS;
            PermissionHelper.request(this, permsToRequest, 1);
        } else if (vId == R.id.logo_image) {
            // The logo asks for storage and camera permissions with a photo-selection prompt.
            // ActionSupplier tag 24 carries the action that follows.
            MediaDownloadUtils.requestPermissionsForHost(
                    this, MediaDownloadUtils.getStoragePermissionsWithCamera(), getString(R.string.photo_selection),
                    getString(R.string.message_select_profile_photo), new ActionSupplier(24, this));
        } else if (vId == R.id.terms_text) {
            // The terms link does nothing when the competition has no terms URL.
            if (competition.getTosUrl() != null) {
                MediaDownloadUtils.openUrl(this, competition.getTosUrl());
            }
        } else if (vId == R.id.submit_button) {
            // Submitting offline stops here, before any validation runs.
            if (!NetworkUtils.isConnected(this)) {
                com.bumptech.glide.e_2.M(this, getString(R.string.alert_message_connection_gone));
                return;
            }

            // The team name check also marks the empty field, so it runs even when other checks already failed
            boolean isValid = roles != null && consentCheckBox.isChecked();
            // When registration type id is 2, this is always false. In a public competition, the
            // field check's result counts as the error. In a private one, the error is a missing
            // letter when a letter is required.
            boolean hasFormError = competition.getRegistrationType().getId() != 2
                    && (competition.isPublic()
                            ? ParcelMapHelper.validateNotEmptyField(nameEdit, getString(R.string.error_set_provide_team_name))
                            : competition.isRecommendationLetterRequired() && recommendationPath == null);
            if (!isValid || hasFormError) {
                com.bumptech.glide.e_2.M(this, getString(R.string.alert_message_fill_required_fields));
                return;
            }

            // Reached only after roles is known to be non-null.
            TeamRole role = (TeamRole) roles.get(roleSpinner.getSelectedItemPosition());
            HashMap<String, FieldBody> fields = new HashMap<>();

            // Each value is sent as a form-type part under the server's field name.
            fields.put("season_id", FieldBody.create(ContentTypes.FORM, String.valueOf(competition.getSeason().getId())));
            fields.put("competition_id", FieldBody.create(ContentTypes.FORM, String.valueOf(competition.getId())));
            fields.put("team_role_id", FieldBody.create(ContentTypes.FORM, String.valueOf(role.getId())));
            // 0 is View.VISIBLE, so a name is sent only when onCreate showed the name input:
            // public competitions whose registration type id is not 2.
            if (nameContainer.getVisibility() == 0) {
                fields.put("name", FieldBody.create(ContentTypes.FORM, nameEdit.getText().toString()));
            }
            // The account school's id goes with every non-public competition, including
            // registration type 2.
            if (!competition.isPublic()) {
                fields.put("school_id", FieldBody.create(ContentTypes.FORM, String.valueOf(Account.getInstance().getSchool().getId())));
            }

            MultipartBody.Part letter = null;
            // The letter part is added only when a letter path is set. A null part means no letter
            // is uploaded.
            if (recommendationPath != null) {
                letter = NetworkUtils.createFilePart(new File(recommendationPath), "recommendation_letter");
            }
            MultipartBody.Part logo = null;
            // A local copy is used because the media-document branch replaces it with a MediaStore
            // collection URI.
            Uri uri = logoUri;
            if (uri != null) {
                String imagePath = null;
                String selection = null;
                String[] selectionArgs = null;
                // Set when the path is already known and no content query is needed
                boolean resolved = false;
                if (DocumentsContract.isDocumentUri(getApplicationContext(), uri)) {
                    if ("com.android.externalstorage.documents".equals(uri.getAuthority())) {
                        String docId = DocumentsContract.getDocumentId(uri);
                        String[] split = docId.split(":");
                        // For example, "primary:Pictures/l.png" becomes the external storage
                        // directory followed by "/Pictures/l.png". The volume part of the id is
                        // not used.
                        imagePath = Environment.getExternalStorageDirectory() + "/" + split[1];
                        resolved = true;
                    } else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                        resolved = true;
                        String id = DocumentsContract.getDocumentId(uri);
                        // For ids without "raw:", three download provider URIs are tried in order,
                        // and the first non-null data column wins. Failures such as a non-numeric
                        // id or a refused query are caught, and the next URI is tried.
                        if (id == null || !id.startsWith("raw:")) {
                            String found = null;
                            String downloadsContentAuthority = "content://downloads/public_downloads";
                            for (String authority : new String[]{downloadsContentAuthority, "content://downloads/my_downloads", "content://downloads/all_downloads"}) {
                                try {
                                    Uri contentUri = ContentUris.withAppendedId(Uri.parse(authority), Long.valueOf(id));
                                    Cursor cursor = null;
                                    String dataPath;
                                    try {
                                        cursor = getContentResolver().query(contentUri, new String[]{"_data"}, null, null, null);
                                        if (cursor != null && cursor.moveToFirst()) {
                                            dataPath = cursor.getString(cursor.getColumnIndexOrThrow("_data"));
                                        } else {
                                            dataPath = null;
                                        }
                                    } catch (Exception e) {
                                        dataPath = null;
                                    } finally {
                                        if (cursor != null) {
                                            cursor.close();
                                        }
                                    }
                                    if (dataPath != null) {
                                        found = dataPath;
                                        break;
                                    }
                                } catch (Exception e) {
                                }
                            }
                            if (found != null) {
                                imagePath = found;
                            } else {
                                // No direct path: copy the document into the cache
                                String fileName = FloatMath.getFileName(this, uri);
                                File cacheDir = new File(getCacheDir(), "documents");
                                if (!cacheDir.exists()) {
                                    cacheDir.mkdirs();
                                }
                                File tempFile = null;
                                if (fileName != null) {
                                    fileName = new File(fileName).getName();
                                }
                                if (fileName != null && !fileName.isEmpty() && !fileName.equals(".") && !fileName.equals("..")) {
                                    File outFile = new File(cacheDir, fileName);
                                    // On a name clash, a counter is added before the extension
                                    // until the name is free. For example, "logo.png" becomes
                                    // "logo(1).png", then "logo(2).png". A name whose only dot
                                    // comes first, such as ".hidden", keeps the whole name as its
                                    // base.
                                    if (outFile.exists()) {
                                        String nameWithoutExt = fileName;
                                        String ext = "";
                                        int extIndex = fileName.lastIndexOf('.');
                                        if (extIndex > 0) {
                                            nameWithoutExt = fileName.substring(INITIAL_VALUE, extIndex);
                                            ext = fileName.substring(extIndex);
                                        }
                                        int count = INITIAL_VALUE;
                                        while (outFile.exists()) {
                                            count++;
                                            outFile = new File(cacheDir, nameWithoutExt + "(" + count + ")" + ext);
                                        }
                                    }
                                    try {
                                        // If createNewFile returns false or throws, tempFile stays
                                        // null, and no logo part is built from this branch.
                                        if (outFile.createNewFile()) {
                                            tempFile = outFile;
                                        }
                                    } catch (IOException e) {
                                    }
                                }
                                if (tempFile != null) {
                                    String tempFilePath = tempFile.getAbsolutePath();
                                    // The path is set before copying and cleared if an IOException
                                    // occurs during the copy. The document is then streamed in
                                    // 1024-byte chunks, overwriting the target file.
                                    imagePath = tempFilePath;
                                    InputStream inputStream = null;
                                    OutputStream outputStream = null;
                                    try {
                                        inputStream = getContentResolver().openInputStream(uri);
                                        outputStream = new BufferedOutputStream(new FileOutputStream(tempFilePath, false));
                                        byte[] buf = new byte[1024];
                                        int read;
                                        while ((read = inputStream.read(buf)) != -1) {
                                            outputStream.write(buf, 0, read);
                                        }
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                        imagePath = null;
                                    } finally {
                                        try {
                                            if (inputStream != null) {
                                                inputStream.close();
                                            }
                                            if (outputStream != null) {
                                                outputStream.close();
                                            }
                                        } catch (IOException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }
                            }
                        } else {
                            // Strips the 4-character "raw:" prefix. For example,
                            // "raw:/storage/emulated/0/Download/l.png" becomes the plain path.
                            imagePath = id.substring(4);
                        }
                    } else if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                        String[] mediaSplit = DocumentsContract.getDocumentId(uri).split(":");
                        String mediaType = mediaSplit[INITIAL_VALUE];
                        if ("image".equals(mediaType)) {
                            // The media id becomes the "_id=?" selection against this collection.
                            // resolved stays false, so the query below uses them.
                            uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                        } else if ("video".equals(mediaType)) {
                            uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                        } else if ("audio".equals(mediaType)) {
                            uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                        }
                        selectionArgs = new String[]{mediaSplit[1]};
                        selection = "_id=?";
                    }
                }
                // The remaining case is a generic content or file URI. Query failures are logged
                // and leave imagePath null.
                if (!resolved) {
                    if ("content".equalsIgnoreCase(uri.getScheme())) {
                        String[] strArr = new String[]{"_data"};
                        Cursor cursor = null;
                        try {
                            cursor = getContentResolver().query(uri, strArr, selection, selectionArgs, null);
                            int column_index = cursor.getColumnIndexOrThrow("_data");
                            if (cursor.moveToFirst()) {
                                imagePath = cursor.getString(column_index);
                            }
                        } catch (Exception e) {
                            Log.e("File", "Error getting file path: " + e.getMessage());
                        } finally {
                            if (cursor != null) {
                                cursor.close();
                            }
                        }
                    } else if ("file".equalsIgnoreCase(uri.getScheme())) {
                        imagePath = uri.getPath();
                    }
                }
                // The logo part is added only when a path was resolved. Otherwise the team is
                // created without a logo.
                if (imagePath != null) {
                    logo = NetworkUtils.createFilePart(new File(imagePath), "team_logo");
                }
            }
            ((CreateTeamActivity) presenter.view).setBusy(true);
            presenter.addCall(TeamRepositoryLegacy.create(fields, letter, logo, new CallbackDispatcher(3, presenter)));
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Opens the picker only after the attach button's request is fully granted. Flags 3 grant
        // read and write URI permission. The result returns to onActivityResult with request code
        // 8888.
        if (requestCode == 1 && MediaDownloadUtils.allGranted(grantResults)) {
            Intent intent = new Intent("android.intent.action.GET_CONTENT");
            intent.setType("*/*");
            intent.addFlags(3);
            startActivityForResult(intent, 8888);
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * The progress change is posted to the refresh layout's queue rather than applied directly.
     * The attach and submit buttons are enabled exactly when busy is false, and the logo image
     * stays clickable.
     */
    public final void setBusy(boolean busy) {
        swipeRefresh.post(new RefreshRunnable(this, busy, 18));
        boolean enabled = true;
        attachButton.setEnabled(!busy);
        Button sbtn = submitButton;
        if (busy) {
            enabled = false;
        }
        sbtn.setEnabled(enabled);
    }
}
