/*
 * Wraps the account and sign-in endpoints in static methods that each build a Retrofit call,
 * enqueue it so it runs asynchronously, and pass the result to a callback interface. Most methods
 * adapt an ApiCallback to one of three callback types: CommentCallback (onResult/onResultError),
 * TeamMessageCallback (onComplete/onCompleteError) or DataCallback (onSuccess/onError). logout
 * uses a plain Retrofit Callback instead. Every method returns the enqueued Call so the caller can
 * cancel it. The only state is the Google OAuth service, which is built on first use and stored in
 * a shared ApiServices field.
 */
package dbl.play.model.auth;

import app.api.ApiCallback;
import app.api.ApiService;
import app.api.ApiServices;

import okhttp3.RequestBody;
import okhttp3.MultipartBody;

import callback.DataCallback;
import callback.CommentCallback;
import callback.TeamMessageCallback;

import dbl.play.model.APIResponse;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@Deprecated
public class AuthRepositoryLegacy {

    /**
     * Request field names for account data, held as public constants so code that builds account
     * requests can share the same keys.
     */
    public static String PARAM_ID = "user_id";
    public static String PARAM_BIO = "bio";
    public static String PARAM_BIRTH_DATE = "birth_date";
    public static String PARAM_BIRTH_PLACE = "birth_place";
    public static String PARAM_CITY_ID = "city_id";
    public static String PARAM_PROVINCE_ID = "province_id";
    public static String PARAM_EMAIL = "email";
    public static String PARAM_OCCUPATION_ID = "occupation_id";
    public static String PARAM_GENDER = "gender";
    public static String PARAM_INTEREST = "interests";
    public static String PARAM_INSTAGRAM = "instagram_username";
    public static String PARAM_TIKTOK = "tiktok_username";
    public static String PARAM_EDUCATION_ID = "education_level_id";
    public static String PARAM_SCHOOL_ID = "school_id";
    public static String PARAM_NAME = "name";
    public static String PARAM_NIK = "nik";
    public static String PARAM_PHONE = "mobile_phone";
    public static String PARAM_QR_CODE = "qr_code";
    public static String PARAM_PHOTO = "photo";

    /**
     * Asks the server to start a password reset for the given email. On success only the message
     * text of the APIResponse is passed on, not its data.
     */
    public static Call forgotPassword(String email, final TeamMessageCallback callback) {
        Call<APIResponse> call = ApiServices.getApiService().requestPasswordReset(email);
        call.enqueue(new ApiCallback<APIResponse>() {
            @Override
            public void onError(String message) {
                callback.onCompleteError(message);
            }

            @Override
            public void onSuccess(APIResponse data, int statusCode) {
                callback.onComplete(data.getMessage());
            }
        });
        return call;
    }

    /**
     * Exchanges an authorization code for tokens at Google's endpoint rather than the app's own
     * API, and passes the parsed GoogleAuth object to onResult.
     */
    public static Call googleAuth(String code, String clientID, String clientSecret, String redirectURI, String grantType, final CommentCallback callback) {
        // The Google OAuth service is created lazily and shared.
        ApiService googleAuthService;
        // The shared field is checked and assigned under the ApiServices class lock, so two
        // threads in this method cannot each build a service. The reference is copied to a local
        // so the request is made outside the lock.
        synchronized (ApiServices.class) {
            if (ApiServices.authService == null) {
                // Retrofit requires a base URL that ends with a slash, so the paths declared in
                // ApiService resolve under this oauth2 path.
                ApiServices.authService = ApiServices.createRetrofit("https://www.googleapis.com/oauth2/v4/", true)
                        .create(ApiService.class);
            }
            googleAuthService = ApiServices.authService;
        }
        Call<GoogleAuth> call = googleAuthService.requestGoogleToken(code, clientID, clientSecret,
                redirectURI, grantType);
        call.enqueue(new ApiCallback<GoogleAuth>() {
            @Override
            public void onError(String message) {
                callback.onResultError(message);
            }

            @Override
            public void onSuccess(GoogleAuth data, int statusCode) {
                callback.onResult(data);
            }
        });
        return call;
    }

    /**
     * Signs in with username and password. The other four arguments are fixed and sent the same on
     * every login, ending with the literal "password" and an empty string. The Auth from the
     * response goes to onResult.
     */
    public static Call login(String username, String password, final CommentCallback callback) {
        Call<Auth> call = ApiServices.getApiService().requestPasswordToken(username, password, 2, "CLIENT_SECRET_PLACEHOLDER",
                "password", "");
        call.enqueue(new ApiCallback<Auth>() {
            @Override
            public void onError(String message) {
                callback.onResultError(message);
            }

            @Override
            public void onSuccess(Auth data, int statusCode) {
                callback.onResult(data);
            }
        });
        return call;
    }

    public static Call logout(final CommentCallback callback) {
        Call<Void> call = ApiServices.getApiService().logout();
        // A plain Callback is used, so onResponse runs for any HTTP status, error codes included.
        // The result is true whenever the server answered at all, and only a failed connection
        // reaches onResultError.
        call.enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                // The Response is not inspected, so onResult gets Boolean true here, unlike the
                // Auth and GoogleAuth objects that other methods pass to the same callback type.
                callback.onResult(true);
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                // Throwable.getMessage() may return null, in which case null is what onResultError
                // receives.
                callback.onResultError(t.getMessage());
            }
        });
        return call;
    }

    public static Call profile(final DataCallback callback) {
        Call<APIResponse<Account>> call = ApiServices.getApiService().getAccount();
        call.enqueue(new ApiCallback<APIResponse<Account>>() {

            @Override
            public void onError(String message) {
                callback.onError(message);
            }

            @Override
            public void onSuccess(APIResponse<Account> data, int statusCode) {
                // The inner payload goes to onSuccess as returned. An empty account never reaches
                // onFailure.
                callback.onSuccess(data.getData());
            }
        });

        return call;
    }

    /**
     * Sends all six registration fields as given, with no local check such as password matching
     * confirmation. The server's Auth goes to onResult, the same type login delivers.
     */
    public static Call register(String name, String email, String password, String passwordConfirmation,
                                 String phone, String referralCode, final CommentCallback callback) {
        Call<Auth> call = ApiServices.getApiService().register(name, email, password, passwordConfirmation,
                phone, referralCode);
        call.enqueue(new ApiCallback<Auth>() {
            @Override
            public void onError(String message) {
                callback.onResultError(message);
            }

            @Override
            public void onSuccess(Auth data, int statusCode) {
                callback.onResult(data);
            }
        });
        return call;
    }

    /**
     * Trades a client id and social-media access token for an Auth from the app's own server,
     * using the shared app service rather than the Google one.
     */
    public static Call socMedLogin(String clientId, String accessToken, final CommentCallback callback) {
        Call<Auth> call = ApiServices.getApiService().loginWithSocialMedia(clientId, accessToken);
        call.enqueue(new ApiCallback<Auth>() {
            @Override
            public void onError(String message) {
                callback.onResultError(message);
            }

            @Override
            public void onSuccess(Auth data, int statusCode) {
                callback.onResult(data);
            }
        });
        return call;
    }

    /**
     * Changes the password given the current one. onComplete receives an Auth object here, not the
     * message string that forgotPassword passes to the same callback type.
     */
    public static Call updatePassword(String currentPassword, String password, String passwordConfirmation, final TeamMessageCallback callback) {
        Call<Auth> call = ApiServices.getApiService().updatePassword(currentPassword, password, passwordConfirmation);
        call.enqueue(new ApiCallback<Auth>() {
            @Override
            public void onError(String message) {
                callback.onCompleteError(message);
            }

            @Override
            public void onSuccess(Auth data, int statusCode) {
                callback.onComplete(data);
            }
        });
        return call;
    }

    /**
     * Sends the profile as multipart: params maps each field name to its RequestBody and photo is
     * the image part. The updated Account from the response data goes to onComplete.
     */
    public static Call updateProfile(Map<String, RequestBody> params,
                                     MultipartBody.Part photo,
                                     final TeamMessageCallback callback) {
        Call<APIResponse<Account>> call = ApiServices.getApiService().updateAccount(params, photo);
        call.enqueue(new ApiCallback<APIResponse<Account>>() {
            @Override
            public void onError(String message) {
                callback.onCompleteError(message);
            }

            @Override
            public void onSuccess(APIResponse<Account> data, int statusCode) {
                callback.onComplete(data.getData());
            }
        });
        return call;
    }
}
