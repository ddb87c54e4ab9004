/*
 * Deprecated static helpers for user lookups. Each one enqueues a call from ApiServices and adapts
 * the ApiCallback outcome to the given DataCallback: response data on success, the message on
 * error. Each returns the Call, already enqueued.
 */
package dbl.play.model;

import app.api.ApiCallback;
import app.api.ApiServices;

import callback.DataCallback;

import util.CollectionUtils;

import java.util.List;

import retrofit2.Call;

@Deprecated
public class UserRepositoryLegacy {
    public static Call find(String field, String value, DataCallback<? super UserLegacy> callback) {
        Call call = ApiServices.getApiService().searchUser(field, value);
        call.enqueue(new ApiCallback<APIResponse<UserLegacy>>() {
            @Override
            public void onSuccess(APIResponse<UserLegacy> response, int statusCode) {
                // The data is passed on unchecked, so a reply without a user reaches onSuccess as
                // null.
                callback.onSuccess(response.getData());
            }

            @Override
            public void onError(String errorMessage) {
                callback.onError(errorMessage);
            }
        });
        return call;
    }

    public static Call publicProfile(String userId, Integer matchId, DataCallback<UserLegacy> callback) {
        Call call = ApiServices.getApiService().getPublicUserProfile(userId, matchId);
        call.enqueue(new ApiCallback<APIResponse<UserLegacy>>() {

            @Override
            public void onSuccess(APIResponse<UserLegacy> response, int statusCode) {
                callback.onSuccess(response.getData());
            }

            @Override
            public void onError(String errorMessage) {
                callback.onError(errorMessage);
            }
        });
        return call;
    }

    /**
     * The match id, filter, value and page go to the service unchanged; no paging or filtering
     * happens in this code.
     */
    public static Call searchQuestPlayers(long matchId, String filter, String value, int page, DataCallback<? super List<UserLegacy>> callback) {
        Call call = ApiServices.getApiService().searchQuestPlayers(matchId, filter, value, page);
        call.enqueue(new ApiCallback<APIResponse<List<UserLegacy>>>() {
            @Override
            public void onSuccess(APIResponse<List<UserLegacy>> response, int statusCode) {
                // A list that CollectionUtils reports as empty goes to onFailure with the response
                // message instead of onSuccess.
                if (CollectionUtils.isEmpty(response.getData())) {
                    // Callers therefore see three outcomes: onSuccess with a list, onFailure with
                    // the response message, and onError from the ApiCallback.
                    callback.onFailure(response.getMessage());
                } else {
                    callback.onSuccess(response.getData());
                }
            }

            @Override
            public void onError(String errorMessage) {
                // Errors arrive here as ApiCallback reports them, separate from the onFailure path
                // for an empty result.
                callback.onError(errorMessage);
            }
        });
        return call;
    }
}
