/*
 * Loads payment options and buys coin purchases through the API, reporting results to a
 * DataCallback. The two option lists are cached in static fields shared across the process. Once a
 * non-empty list has arrived, later calls answer synchronously from the cache and return null
 * instead of a Call, so callers must allow for a null return. The purchase methods enqueue their
 * call and pass the resulting CoinTransaction straight to onSuccess with no empty check.
 */
package dbl.play.model.payment;

import app.api.ApiCallback;
import app.api.ApiServices;

import callback.DataCallback;

import dbl.play.model.APIResponse;
import dbl.play.model.coin.CoinTransaction;

import util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

@Deprecated
public class PaymentRepositoryLegacy {
    /**
     * Both caches start empty, and empty means not loaded yet. They are only replaced by a
     * non-empty response, never cleared.
     */
    private static List<PaymentGatewayOptionLegacy> paymentGatewayOptions = new ArrayList<>();
    private static List<InternalPaymentOption> internalPaymentOptions = new ArrayList<>();

    public static Call internalPaymentOptions(final DataCallback callback) {
        // On a cache hit, onSuccess runs on the caller's thread before this method returns.
        if (!internalPaymentOptions.isEmpty()) {
            callback.onSuccess(internalPaymentOptions);
            return null;
        }
        // This local variable shadows the static cache field, which is why the callback names the
        // field through the class.
        Call<APIResponse<List<InternalPaymentOption>>> internalPaymentOptions = ApiServices.getApiService().getInternalPaymentOptions();
        internalPaymentOptions.enqueue(new ApiCallback<APIResponse<List<InternalPaymentOption>>>() {
            @Override
            public void onError(String errorMessage) {
                callback.onError(errorMessage);
            }

            @Override
            public void onSuccess(APIResponse<List<InternalPaymentOption>> apiResponse, int requestCode) {
                List<InternalPaymentOption> paymentOptions = apiResponse.getData();
                // A null or empty response goes to onFailure and leaves the cache empty, so the
                // next call tries the network again.
                if (!CollectionUtils.isEmpty(paymentOptions)) {
                    PaymentRepositoryLegacy.internalPaymentOptions = apiResponse.getData();
                    callback.onSuccess(PaymentRepositoryLegacy.internalPaymentOptions);
                } else {
                    callback.onFailure(apiResponse.getMessage());
                }
            }
        });
        return internalPaymentOptions;
    }

    public static Call paymentGatewayOptions(Long minimumTransactionAmount, final DataCallback callback) {
        // The cache check ignores minimumTransactionAmount, so once a list has been cached, it is
        // returned for any amount passed later.
        if (!paymentGatewayOptions.isEmpty()) {
            callback.onSuccess(paymentGatewayOptions);
            return null;
        }
        Call<APIResponse<List<PaymentGatewayOptionLegacy>>> paymentMethods = ApiServices.getApiService().getPaymentGatewayOptions(minimumTransactionAmount);
        paymentMethods.enqueue(new ApiCallback<APIResponse<List<PaymentGatewayOptionLegacy>>>() {
            @Override
            public void onError(String errorMessage) {
                callback.onError(errorMessage);
            }

            @Override
            public void onSuccess(APIResponse<List<PaymentGatewayOptionLegacy>> apiResponse, int requestCode) {
                List<PaymentGatewayOptionLegacy> paymentOptions = apiResponse.getData();
                if (!CollectionUtils.isEmpty(paymentOptions)) {
                    PaymentRepositoryLegacy.paymentGatewayOptions = apiResponse.getData();
                    callback.onSuccess(PaymentRepositoryLegacy.paymentGatewayOptions);
                } else {
                    callback.onFailure(apiResponse.getMessage());
                }
            }
        });
        return paymentMethods;
    }

    public static Call purchaseMatchStatistics(final long matchId, final DataCallback callback) {
        // Buying match statistics calls the purchaseBoxScore endpoint, which returns the coin
        // transaction it made.
        Call<APIResponse<CoinTransaction>> purchaseMatchStatistics = ApiServices.getApiService().purchaseBoxScore(matchId);
        purchaseMatchStatistics.enqueue(new ApiCallback<APIResponse<CoinTransaction>>() {
            @Override
            public void onError(String errorMessage) {
                callback.onError(errorMessage);
            }

            @Override
            public void onSuccess(APIResponse<CoinTransaction> apiResponse, int requestCode) {
                CoinTransaction coinTransaction = apiResponse.getData();
                callback.onSuccess(coinTransaction);
            }
        });
        return purchaseMatchStatistics;
    }

    /**
     * Buys one photo by id and reports the resulting coin transaction. purchaseShortVideo below
     * follows the same pattern for short videos.
     */
    public static Call purchasePhoto(final long id, final DataCallback callback) {
        Call<APIResponse<CoinTransaction>> purchasePhoto = ApiServices.getApiService().purchasePhoto(id);
        purchasePhoto.enqueue(new ApiCallback<APIResponse<CoinTransaction>>() {
            @Override
            public void onError(String errorMessage) {
                callback.onError(errorMessage);
            }

            @Override
            public void onSuccess(APIResponse<CoinTransaction> apiResponse, int requestCode) {
                CoinTransaction coinTransaction = apiResponse.getData();
                callback.onSuccess(coinTransaction);
            }
        });
        return purchasePhoto;
    }

    public static Call purchaseShortVideo(final long id, final DataCallback callback) {
        Call<APIResponse<CoinTransaction>> purchaseShortVideo = ApiServices.getApiService().purchaseShortVideo(id);
        purchaseShortVideo.enqueue(new ApiCallback<APIResponse<CoinTransaction>>() {
            @Override
            public void onError(String errorMessage) {
                callback.onError(errorMessage);
            }

            @Override
            public void onSuccess(APIResponse<CoinTransaction> apiResponse, int requestCode) {
                CoinTransaction coinTransaction = apiResponse.getData();
                callback.onSuccess(coinTransaction);
            }
        });
        return purchaseShortVideo;
    }
}
