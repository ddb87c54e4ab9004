/*
 * Starts asynchronous Retrofit calls for invoices and passes the parsed data to the caller's
 * callback. Each method enqueues its call and returns it at once, so the caller can keep the Call
 * to cancel it. Results arrive later through the callback.
 */
package dbl.play.model.invoice;

import app.api.ApiCallback;
import api.ApiResponseCallback;
import app.api.ApiServices;

import Kg.H_2;
import okhttp3.MultipartBody;

import callback.DataCallback;
import callback.VerificationCallback;

import dbl.play.model.APIResponse;

import retrofit2.Call;

public class InvoiceRepository {
    public static Call invoice(final int invoiceId, final VerificationCallback<InvoiceLegacy> callback) {
        final Call<APIResponse<InvoiceLegacy>> call = ApiServices.getApiService().getInvoice(invoiceId);
        // Errors go to onDataError with the whole APIResponse, unlike submitPaymentConfirmation,
        // whose error path passes only a string.
        call.enqueue(new ApiResponseCallback<APIResponse<InvoiceLegacy>>() {
            @Override
            public void onError(final APIResponse outcome) {
                callback.onDataError(outcome);
            }

            @Override
            public void onSuccess(final APIResponse<InvoiceLegacy> outcome, final int responseCode) {
                callback.onData(outcome.getData());
            }
        });
        return call;
    }

    public static Call submitPaymentConfirmation(final int invoiceId, final int amount, final MultipartBody.Part filePart, final DataCallback<InvoiceLegacy> callback) {
        // The amount travels as decimal text, e.g. 50000 becomes "50000", built into a form field
        // sent next to filePart.
        final String amountStr = String.valueOf(amount);
        final H_2 field = H_2.create(MultipartBody.FORM, amountStr);
        final Call<APIResponse<InvoiceLegacy>> call = ApiServices.getApiService().confirmInvoicePayment(invoiceId, field, filePart);
        call.enqueue(new ApiCallback<APIResponse<InvoiceLegacy>>() {
            @Override
            public void onError(final String outcome) {
                callback.onError(outcome);
            }

            @Override
            public void onSuccess(final APIResponse<InvoiceLegacy> outcome, final int responseCode) {
                // Only the data part of the response is handed on; its message and responseCode
                // are dropped.
                callback.onSuccess(outcome.getData());
            }
        });
        return call;
    }
}
