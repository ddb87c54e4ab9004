/*
 * Fetches featured photo albums for a gallery id through the PhotoAlbum service, resolved and cast
 * once on first use, and maps the response via toBaseDataResult.
 */
package app.api4

import app.api2.PhotoAlbumApi
import app.api3.ApiServiceProvider
import app.api3.ServiceType
import dbl.play.core.domain.IRepository
import network.mapping.toBaseDataResult

/**
 * Client for retrieving media galleries and photo collections.
 */
object GalleryApiClient : IRepository {

        private val galleryApi: PhotoAlbumApi =
            ApiServiceProvider.getApiService(ServiceType.PhotoAlbum) as PhotoAlbumApi

    suspend fun fetchGallery(galleryId:Int) = galleryApi.getFeaturedPhotoAlbums(galleryId).toBaseDataResult()

}
