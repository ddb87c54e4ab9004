package dbl.play.model.inbox;

import app.api.ApiCallback;
import app.api.ApiServices;

import callback.DataCallback;

import dbl.play.model.APIResponse;

import util.CollectionUtils;

import java.util.List;

import retrofit2.Call;

/**
 * Static helper that enqueues the inbox request and passes the outcome to a DataCallback. It
 * returns the Call so the caller can cancel it.
 */
@Deprecated
public class InboxRepositoryLegacy {

    /**
     * One page of the user's notifications. An empty first page goes to onFailure with the
     * server's message; an empty later page goes to onSuccess, which keeps the rows loaded.
     */
    public static Call list(int page, final DataCallback callback) {
        Call<APIResponse<List<InboxLegacy>>> call = ApiServices.getApiService().getNotifications(page);
        call.enqueue(new ApiCallback<APIResponse<List<InboxLegacy>>>() {
            @Override
            public void onError(String errorMessage) {
                callback.onError(errorMessage);
            }

            @Override
            public void onSuccess(APIResponse<List<InboxLegacy>> apiResponse, int requestCode) {
                List<InboxLegacy> inbox = apiResponse.getData();
                if (!CollectionUtils.isEmpty(inbox) || page > 1) {
                    callback.onSuccess(inbox);
                } else {
                    callback.onFailure(apiResponse.getMessage());
                }
            }
        });
        return call;
    }
}
