package api.student;

import com.haroldadmin.cnradapter.NetworkResponse;

import dbl.play.academy.data.remote.model.AlbumResponse;
import dbl.play.academy.data.remote.model.payment.InvoiceItemResponse;
import dbl.play.academy.data.remote.model.payment.PaymentMethodResponse;
import dbl.play.core.data.remote.model.BaseResponse;
import dbl.play.core.domain.DataResult;

import java.util.List;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Retrofit interface for the academy's photo albums, the student's invoices and the payment
 * methods. Each method is a Kotlin suspend function, so callers pass a Continuation.
 */
public interface RemoteCodeSource {

    /** Paged album list, for example "api/student/album?p=2". */
    @GET("api/student/album")
    Object fetchByCode(
            @Query("p") int page,
            Continuation<? super NetworkResponse<? extends BaseResponse<? extends List<AlbumResponse>>, DataResult.Error>> continuation);

    /** One album with its photos, for example "api/student/album/12". */
    @GET("api/student/album/{id}")
    Object fetchByTimestamp(
            @Path("id") long id,
            Continuation<? super NetworkResponse<BaseResponse<AlbumResponse>, DataResult.Error>> continuation);

    /** The latest albums; a null id sends no "id" parameter. */
    @GET("api/student/album/latest")
    Object fetchTotal(
            @Query("id") Integer id,
            Continuation<? super NetworkResponse<? extends BaseResponse<? extends List<AlbumResponse>>, DataResult.Error>> continuation);

    /** One page of the student's invoices with a status, for example "api/student/invoice?status=unpaid&p=2". */
    @GET("api/student/invoice")
    Object getInvoices(
            @Query("status") String status,
            @Query("p") int page,
            Continuation<? super NetworkResponse<? extends BaseResponse<? extends List<InvoiceItemResponse>>, DataResult.Error>> continuation);

    /** Payment methods grouped under labels. */
    @GET("api/student/payment-method")
    Object getPaymentMethods(
            Continuation<? super NetworkResponse<? extends BaseResponse<? extends List<PaymentMethodResponse>>, DataResult.Error>> continuation);

    /** The albums with a filter, for example "api/student/album?title=Home&filter=1". */
    @GET("api/student/album")
    Object getUserAlbums(
            @Query("title") String title,
            @Query("filter") int filter,
            Continuation<? super NetworkResponse<? extends BaseResponse<? extends List<AlbumResponse>>, DataResult.Error>> continuation);

    /** One album with its photos, for example "api/student/album/12". */
    @GET("api/student/album/{id}")
    Object load(
            @Path("id") long id,
            Continuation<? super NetworkResponse<BaseResponse<AlbumResponse>, DataResult.Error>> continuation);

}
