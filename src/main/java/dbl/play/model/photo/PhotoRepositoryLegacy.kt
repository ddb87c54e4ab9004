/*
 * Wraps the photo endpoints of the shared API service in callback lambdas. Each method builds a
 * Retrofit call, enqueues it to run asynchronously, and returns that call at once so the caller
 * can cancel it. Results reach the lambdas later. The list methods split a successful reply into
 * empty data or data, and send errors to the failure lambda. The object keeps no state between
 * calls.
 */
package dbl.play.model.photo

import app.api.ApiCallback
import app.api.ApiServices
import util.CollectionUtils
import dbl.play.model.APIResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

object PhotoRepositoryLegacy {

    /**
     * Searches albums by query text and page, and passes a null query through unchanged. The
     * position argument of onSuccess is not used.
     */
    fun search(
        query: String?,
        page: Int,
        onSuccess: (List<PhotoAlbum>) -> Unit,
        onFailed: (String?) -> Unit,
        onEmpty: (String?) -> Unit
    ) : Call<*> {
        val search = ApiServices.getApiService().searchPhotoAlbums(query, page)
        search.enqueue(object :ApiCallback<APIResponse<List<PhotoAlbum>>>() {

            override fun onError(errMsg: String?) {
                onFailed.invoke(errMsg)
            }

            override fun onSuccess(response: APIResponse<List<PhotoAlbum>>, position: Int) {
                // A reply whose data counts as empty under CollectionUtils.isEmpty goes to onEmpty
                // with the server's message, so onSuccess is left for lists that pass that check.
                if (CollectionUtils.isEmpty(response.data))
                    onEmpty.invoke(response.message)
                else
                    onSuccess.invoke(response.data)
            }
        })

        return search
    }

    /**
     * Loads one page of albums and splits the results the same way search does.
     */
    fun albums(
        page: Int,
        onSuccess: (List<PhotoAlbum>) -> Unit,
        onFailed: (String?) -> Unit,
        onEmpty: (String?) -> Unit
    ) : Call<*> {
        val albums = ApiServices.getApiService().getPhotoAlbums(page)
        albums.enqueue(object : ApiCallback<APIResponse<List<PhotoAlbum>>>() {
            override fun onError(errMsg: String?) {
                onFailed.invoke(errMsg)
            }

            override fun onSuccess(response: APIResponse<List<PhotoAlbum>>, position: Int) {
                if (CollectionUtils.isEmpty(response.data))
                    onEmpty.invoke(response.message)
                else
                    onSuccess.invoke(response.data)
            }
        })
        return albums
    }

    /**
     * Works like albums but for featured albums. onFailed and onEmpty default to null, and when
     * they are null a failure or an empty page is dropped without any callback.
     */
    fun featuredAlbums(
        page: Int,
        onSuccess: (List<PhotoAlbum>) -> Unit,
        onFailed: ((String?) -> Unit)? = null,
        onEmpty: ((String?) -> Unit)? = null
    ) : Call<*> {
        val albums = ApiServices.getApiService().getFeaturedPhotoAlbums(page)
        albums.enqueue(object : ApiCallback<APIResponse<List<PhotoAlbum>>>() {
            override fun onError(errMsg: String?) {
                onFailed?.invoke(errMsg)
                return
            }

            override fun onSuccess(response: APIResponse<List<PhotoAlbum>>, position: Int) {
                if (CollectionUtils.isEmpty(response.data))
                    onEmpty?.invoke(response.message)
                else
                    onSuccess.invoke(response.data)
            }
        })
        return albums
    }

    /**
     * Fetches one album by id. There is no empty check, so response.data goes straight to
     * onSuccess.
     */
    fun albumDetail(
        albumId: Long,
        onSuccess: ( PhotoAlbum) -> Unit,
        onFailed: (String?) -> Unit
    ): Call<*> {
        val albums = ApiServices.getApiService().getPhotoAlbum(albumId)
        albums.enqueue(object : ApiCallback<APIResponse<PhotoAlbum>>() {
            override fun onError(errMsg: String?) {
                onFailed.invoke(errMsg)
            }

            override fun onSuccess(response: APIResponse<PhotoAlbum>, position: Int) {
                onSuccess.invoke(response.data)
            }
        })
        return albums
    }

    /**
     * Fetches one photo by id and handles it the same way albumDetail does.
     */
    fun photoDetail(
        photoId: Long,
        onSuccess: ( Photo) -> Unit,
        onFailed: (String?) -> Unit
    ): Call<*> {
        val photo = ApiServices.getApiService().getPhoto(photoId)
        photo.enqueue(object : ApiCallback<APIResponse<Photo>>() {
            override fun onError(errMsg: String?) {
                onFailed.invoke(errMsg)
            }

            override fun onSuccess(response: APIResponse<Photo>, position: Int) {
                onSuccess.invoke(response.data)
            }
        })
        return photo
    }

    /**
     * Reports a photo download to the server without waiting for a result. It uses a plain
     * Retrofit Callback whose two handlers do nothing, so success, HTTP errors and network
     * failures never reach the caller.
     */
    fun notifyDownload(
        photoId: Long
    ): Call<*> {
        val photo = ApiServices.getApiService().downloadPhoto(photoId)
        photo.enqueue(object : Callback<Void> {
            override fun onFailure(call: Call<Void>, t: Throwable) {
                /* NO OP */
            }

            override fun onResponse(call: Call<Void>, response: Response<Void>) {
                /* NO OP */
            }
        })
        return photo
    }

    fun myGallery(
        page: Int,
        onSuccess: (List<PhotoAlbum>) -> Unit,
        onFailed: (String?) -> Unit,
        onEmpty: (String?) -> Unit
    ): Call<*> {
        // Requests one page from the my-photos endpoint with the second argument always true, and
        // splits the results as search does.
        val myGallery = ApiServices.getApiService().getMyPhotos(page, true)
        myGallery.enqueue(object : ApiCallback<APIResponse<List<PhotoAlbum>>>() {
            override fun onError(errMsg: String?) {
                onFailed.invoke(errMsg)
            }

            override fun onSuccess(response: APIResponse<List<PhotoAlbum>>, position: Int) {
                if (CollectionUtils.isEmpty(response.data))
                    onEmpty.invoke(response.message)
                else
                    onSuccess.invoke(response.data)
            }
        })
        return myGallery
    }
}
