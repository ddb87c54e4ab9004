/*
 * Runs asynchronous Retrofit calls for a live stream's detail, a paged list of streams and
 * purchase verification. Each method returns the enqueued Call at once and reports its result
 * later through a callback. detail and list unwrap the APIResponse data, while verifyPurchase
 * hands on the whole response.
 */
package dbl.play.model.livestream;

import app.api.ApiCallback;
import app.api.ApiServices;

import callback.DataCallback;
import callback.TeamMessageCallback;

import dbl.play.config.MyApplication;
import dbl.play.model.APIResponse;

import util.CollectionUtils;

import java.util.List;

import retrofit2.Call;

@Deprecated
public class LiveStreamRepositoryLegacy {
    /**
     * Sent as the wallet argument of every purchase verification, next to the app's package name.
     */
    private static final String WALLET = "google";

    /**
     * The wildcard lets a callback for any supertype of LiveStream receive the detail.
     */
    public static Call detail(final long id, final DataCallback<? super LiveStream> callback) {
        final Call<APIResponse<LiveStream>> call = ApiServices.getApiService().getLiveStreamDetail(id);
        call.enqueue(new ApiCallback<APIResponse<LiveStream>>() {
            @Override
            public void onError(final String outcome) {
                callback.onError(outcome);
            }

            @Override
            public void onSuccess(final APIResponse<LiveStream> outcome, final int responseCode) {
                callback.onSuccess(outcome.getData());
            }
        });
        return call;
    }

    public static Call list(final Integer page, final Integer count, final DataCallback<List<LiveStream>> callback) {
        // The service takes count before page, the reverse of this method's parameters; keep that
        // order when editing.
        final Call<APIResponse<List<LiveStream>>> call = ApiServices.getApiService().getLivestreams(count, page);
        call.enqueue(new ApiCallback<APIResponse<List<LiveStream>>>() {
            @Override
            public void onError(final String outcome) {
                callback.onError(outcome);
            }

            @Override
            public void onSuccess(final APIResponse<List<LiveStream>> outcome, final int responseCode) {
                // An empty list goes to onFailure with the server's message instead of onSuccess, so
                // onSuccess never receives an empty list.
                if (!CollectionUtils.isEmpty(outcome.getData())) {
                    callback.onSuccess(outcome.getData());
                } else {
                    callback.onFailure(outcome.getMessage());
                }
            }
        });
        return call;
    }

    public static Call verifyPurchase(final long id, final String orderId, final String productId, final TeamMessageCallback<APIResponse<LiveStream>> callback) {
        // The package name comes from the application singleton, so MyApplication must be
        // initialised before this runs.
        final Call<APIResponse<LiveStream>> call = ApiServices.getApiService().verifyLivestreamPurchase(id, MyApplication.getInstance().getPackageName(), orderId, productId, WALLET);
        call.enqueue(new ApiCallback<APIResponse<LiveStream>>() {
            @Override
            public void onError(final String outcome) {
                // Failures reach onCompleteError as a string, and success reaches onComplete with
                // the full APIResponse, including its message.
                callback.onCompleteError(outcome);
            }

            @Override
            public void onSuccess(final APIResponse<LiveStream> outcome, final int responseCode) {
                callback.onComplete(outcome);
            }
        });
        return call;
    }
}
