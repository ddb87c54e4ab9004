/*
 * Static wrappers that enqueue comment requests through ApiServices and return the Call so a
 * caller can cancel it. like and unlike drop both outcomes. list and post pass the payload
 * unwrapped from the APIResponse, or the error message from ApiCallback.onError, to the caller's
 * callback.
 */
package dbl.play.model.comment;

import app.api.ApiServices;
import app.api.ApiCallback;

import callback.CommentCallback;
import callback.DataCallback;

import dbl.play.model.APIResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CommentRepository {

    /**
     * Success and failure are both ignored, so a change made earlier through Comment.setLiked is
     * not reverted here if the request fails.
     */
    public static Call like(long id) {
        Call<Void> call = ApiServices.getApiService().likeComment(id);
        call.enqueue(new Callback<Void>() {
            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                //no-op
            }

            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                //no-op
            }
        });

        return call;
    }

    /**
     * page goes to getComments unchanged, and the CommentResponse inside the envelope goes to
     * callback.onSuccess.
     */
    public static Call list(long episodeId, int page, DataCallback callback) {
        Call<APIResponse<CommentResponse>> call = ApiServices.getApiService().getComments(episodeId, page);
        call.enqueue(new ApiCallback<APIResponse<CommentResponse>>() {
            @Override
            public void onError(String message) {
                callback.onError(message);
            }

            @Override
            public void onSuccess(APIResponse<CommentResponse> data, int code) {
                callback.onSuccess(data.getData());
            }
        });
        return call;
    }

    /**
     * parent is a boxed Long passed to storeComment as is, so it may be null; the Comment in the
     * response goes to onResult.
     */
    public static Call post(long id, Long parent, String text, CommentCallback callback) {
        Call<APIResponse<Comment>> call = ApiServices.getApiService().storeComment(id, parent, text);
        call.enqueue(new ApiCallback<APIResponse<Comment>>() {
            @Override
            public void onError(String message) {
                callback.onResultError(message);
            }

            @Override
            public void onSuccess(APIResponse<Comment> data, int code) {
                callback.onResult(data.getData());
            }
        });

        return call;
    }

    /**
     * Same as like but calls unlikeComment, again ignoring the outcome.
     */
    public static Call unlike(long id) {
        Call<Void> call = ApiServices.getApiService().unlikeComment(id);
        call.enqueue(new Callback<Void>() {
            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                //no-op
            }

            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                //no-op
            }
        });

        return call;
    }
}
