package app.api4

import app.api2.VideoApi
import app.api3.ApiServiceProvider
import app.api3.ServiceType
import network.mapping.toBaseDataResult

/**
 * Remote source abstraction.
 * Translates network responses into domain-level results.
 */
object VideoApiClient {

    /**
     * Resolved and cast once, when the object is first used. A VIDEO service that is not a
     * VideoApi throws ClassCastException.
     */
    private val videoApi: VideoApi =
        ApiServiceProvider.getApiService(ServiceType.Video) as VideoApi

    /**
     * Loads a single video by id.
     */
    suspend fun fetchVideo(videoId: Long) = videoApi.getVideo(videoId).toBaseDataResult()

    /**
     * Loads a page of videos.
     */
    suspend fun fetchVideos(page: Int?,perPage: Int?) = videoApi.getVideos(perPage, page).toBaseDataResult()

}
