/*
 * Declares Retrofit suspend endpoints for reading a coin balance and submitting a scanned QR code,
 * each delivering a NetworkResponse through the Kotlin continuation.
 */
package app.api.services;

import multipart.FieldBody;

import com.haroldadmin.cnradapter.NetworkResponse;

import dbl.play.core.data.remote.model.BaseResponse;
import dbl.play.core.data.remote.model.MyCoinsResponse;
import dbl.play.core.data.remote.model.QrEventResponse;
import dbl.play.core.domain.DataResult;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface CoinsQrApi {

    /**
     * Errors are parsed as DataResult.Error, while success is wrapped in BaseResponse.
     */
    @GET("api/dbl-coins/my-coins")
    Object getMyCoins(Continuation<? super NetworkResponse<BaseResponse<MyCoinsResponse>, DataResult.Error>> continuation);

    /**
     * Success and error bodies are both parsed as QrEventResponse, so callers read one model
     * whatever the outcome.
     */
    @POST("api/qr-code/scan")
    Object scanQrCode(@Body FieldBody fieldBody, Continuation<? super NetworkResponse<QrEventResponse, QrEventResponse>> continuation);
}
