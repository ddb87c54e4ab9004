/*
 * Starts video requests against the shared API service without blocking and returns each Retrofit
 * Call so a caller can cancel it. detail, like and unlike send their request and ignore both the
 * response and any failure, while videos forwards a page of videos, an empty page or an error to a
 * DataCallback.
 */
package dbl.play.model.video;

import app.api.ApiServices;

import app.api.ApiCallback;

import callback.DataCallback;

import dbl.play.model.APIResponse;

import util.CollectionUtils;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@Deprecated
public class VideoRepositoryLegacy {

    /**
     * Nothing from the response or a failure reaches the caller; the returned Call is the only
     * handle on the request.
     */
    public static Call detail(Integer id) {
        Call<Void> callback = ApiServices.getApiService().getVideo(id);
        callback.enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
            }
        });

        return callback;
    }

    /**
     * Same pattern as detail: whether the like went through is never reported back.
     */
    public static Call like(String id) {
        Call<Void> callback = ApiServices.getApiService().likeVideo(id);
        callback.enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
            }
        });

        return callback;
    }

    public static Call unlike(String id) {
        Call<Void> callback = ApiServices.getApiService().unlikeVideo(id);
        callback.enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
            }
        });

        return callback;
    }

    /**
     * An empty page goes to onFailure with the server message, so onSuccess only receives a list with
     * items.
     */
    public static Call videos(Integer page, Integer pageSize, DataCallback callback) {
        // The API method takes the page size first and the page number second, the reverse of this
        // method's parameters.
        Call<APIResponse<List<LocalVideo>>> apiCallback = ApiServices.getApiService().getLocalVideos(pageSize, page);
        apiCallback.enqueue(new ApiCallback<APIResponse<List<LocalVideo>>>() {
            @Override
            public void onSuccess(APIResponse<List<LocalVideo>> results, int code) {
                if (!CollectionUtils.isEmpty(results.getData())) {
                    callback.onSuccess(results.getData());
                } else {
                    callback.onFailure(results.getMessage());
                }
            }

            @Override
            public void onError(String error) {
                // Errors pass through unchanged, kept apart from the empty-page case that goes to
                // onFailure.
                callback.onError(error);
            }
        });

        return apiCallback;
    }
}
