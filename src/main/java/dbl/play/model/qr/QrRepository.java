/*
 * Static helpers that wrap two Retrofit calls: scan posts a scanned url and vote submits a poll
 * answer. Each enqueues its call asynchronously, adapts the ApiCallback results onto the caller's
 * callback, and returns the Call so the caller can cancel it.
 */
package dbl.play.model.qr;

import app.api.ApiServices;
import app.api.ApiCallback;

import multipart.FieldBody;
import http.FetchInboxSummaryState;

import app.events2.ParcelMapHelper;

import callback.DataCallback;
import callback.CommentCallback;

import dbl.play.model.APIResponse;

import java.util.regex.Pattern;

import retrofit2.Call;

public class QrRepository {
    public static Call scan(String url, final DataCallback<? super QrEventLegacy> callback) {
        // static read whose value is not used
        Pattern typePattern = FetchInboxSummaryState.PATTERN;
        // The url is sent as the request body that FieldBody.create builds from the parsed
        // "text/plain" value.
        Call<QrEventLegacy> call = ApiServices.getApiService().addEventQR(FieldBody.create(ParcelMapHelper.parse("text/plain"), url));
        // On failure only the message string is passed on; on success the parsed body is forwarded
        // and the HTTP code is dropped.
        call.enqueue(new ApiCallback<QrEventLegacy>() {
            @Override
            public void onError(String message) {
                callback.onError(message);
            }

            @Override
            public void onSuccess(QrEventLegacy body, int httpCode) {
                callback.onSuccess(body);
            }
        });

        return call;
    }

    public static Call vote(long pollId, String answer, final CommentCallback callback) {
        Call<APIResponse> call = ApiServices.getApiService().submitVote(pollId, answer);
        call.enqueue(new ApiCallback<APIResponse>() {
            @Override
            public void onError(String message) {
                callback.onResultError(message);
            }

            @Override
            public void onSuccess(APIResponse body, int httpCode) {
                // Only the response's message text reaches the caller, not the APIResponse or its
                // HTTP code.
                callback.onResult(body.getMessage());
            }
        });

        return call;
    }
}
