/*
 * Declares Retrofit GET endpoints for gallery clips, photos and statistics, plus a public profile
 * lookup. The gallery calls return their response models directly rather than inside BaseResponse,
 * while the profile call is wrapped; every failure comes back as DataResult.Error.
 */
package app.api.services;

import com.haroldadmin.cnradapter.NetworkResponse;

import dbl.play.core.data.remote.model.BaseResponse;
import dbl.play.core.data.remote.model.UserResponse;
import dbl.play.core.data.remote.model.myGallery.MyClipsResponse;
import dbl.play.core.data.remote.model.myGallery.MyPhotosResponse;
import dbl.play.core.data.remote.model.myGallery.MyStatisticsResponse;
import dbl.play.core.domain.DataResult;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface MyGalleryApi {

    @GET("api/my-gallery/clips")
    Object getClips(Continuation<? super NetworkResponse<MyClipsResponse, DataResult.Error>> continuation);

    /**
     * The user can be found by id, email or QR code; Retrofit leaves out any query parameter
     * passed as null, so a caller can pass just the one it has and null for the rest.
     */
    @GET("api/user/profile/public")
    Object getPublicProfile(
            @Query("user_id") Long userId,
            @Query("email") String email,
            @Query("qr_code") String qrCode,
            Continuation<? super NetworkResponse<BaseResponse<UserResponse>, DataResult.Error>> continuation
    );

    @GET("api/my-gallery/photos")
    Object getPhotos(Continuation<? super NetworkResponse<MyPhotosResponse, DataResult.Error>> continuation);

    @GET("api/my-gallery/statistics")
    Object getStatistics(Continuation<? super NetworkResponse<MyStatisticsResponse, DataResult.Error>> continuation);
}
