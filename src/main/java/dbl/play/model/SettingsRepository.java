/*
 * Fetches the Android settings asynchronously. It hands the unwrapped ApiSettings, or the error
 * message, to the given DataCallback, and the returned Call lets the caller cancel.
 */
package dbl.play.model;

import app.api.ApiCallback;
import app.api.ApiServices;

import callback.DataCallback;

import retrofit2.Call;

public class SettingsRepository {
    public static Call settings(DataCallback<ApiSettings> callback) {
        Call call = ApiServices.getApiService().getAndroidSettings();
        call.enqueue(new ApiCallback<APIResponse<ApiSettings>>() {
            @Override
            public void onSuccess(APIResponse<ApiSettings> response, int statusCode) {
                // The data is forwarded as is, so a reply without it reaches onSuccess as null.
                callback.onSuccess(response.getData());
            }

            @Override
            public void onError(String errorMessage) {
                callback.onError(errorMessage);
            }
        });
        return call;
    }
}
