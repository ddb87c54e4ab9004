/*
 * Fetches featured photo albums with a caller-chosen count through one suspend call. The result is
 * a BaseResponse-wrapped PhotoAlbum list, with DataResult.Error on failure.
 */
package app.api2;

import com.haroldadmin.cnradapter.NetworkResponse;

import dbl.play.core.data.remote.model.BaseResponse;
import dbl.play.core.domain.DataResult;
import dbl.play.domain.IApiService;
import dbl.play.model.photo.PhotoAlbum;

import java.util.List;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface PhotoAlbumApi extends IApiService {

    /**
     * The count is a primitive int, so n is always present in the URL, for example
     * api/photo-album/featured?n=4.
     */
    @GET("api/photo-album/featured")
    public Object getFeaturedPhotoAlbums(
            @Query("n") int numberOfData,
            Continuation<? super NetworkResponse<? extends BaseResponse<? extends List<PhotoAlbum>>, DataResult.Error>> result
    );

}
