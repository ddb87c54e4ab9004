/*
 * Loads comic data from the app API: the comic list for a page, one comic, a comic's chapters or
 * one chapter. Each static method enqueues a Retrofit call, unwraps the APIResponse data and
 * passes it to a DataCallback. Errors go to onError, and the Call is returned so the caller can
 * cancel it. Payloads reach onSuccess unchecked, even when null, except in chapters, which diverts
 * an empty list.
 */
package dbl.play.model.comic;

import app.api.ApiServices;
import app.api.ApiCallback;

import callback.DataCallback;

import dbl.play.model.APIResponse;

import util.CollectionUtils;

import java.util.List;

import retrofit2.Call;

public class ComicRepository {

    /**
     * Both ids go into the request, so a chapter is looked up within its comic. The Chapter passed
     * on carries its pages and neighbouring chapters when the server includes them.
     */
    public static Call chapter(long comicId, long chapterId, final DataCallback callback) {
        Call<APIResponse<Chapter>> call = ApiServices.getApiService().getChapter(comicId, chapterId);
        call.enqueue(new ApiCallback<APIResponse<Chapter>>() {

            @Override
            public void onError(String message) {
                callback.onError(message);
            }

            @Override
            public void onSuccess(APIResponse<Chapter> data, int statusCode) {
                callback.onSuccess(data.getData());
            }
        });
        return call;
    }

    public static Call chapters(long comicId, final DataCallback callback) {
        Call<APIResponse<List<Chapter>>> call = ApiServices.getApiService().getChapters(comicId);
        call.enqueue(new ApiCallback<APIResponse<List<Chapter>>>() {

            @Override
            public void onError(String message) {
                callback.onError(message);
            }

            @Override
            public void onSuccess(APIResponse<List<Chapter>> data, int statusCode) {
                // This is the only method in this class that calls onFailure. An empty chapter list
                // goes there with a fixed message instead of reaching onSuccess.
                if (CollectionUtils.isEmpty(data.getData())) {
                    callback.onFailure("Chapters empty");
                } else {
                    callback.onSuccess(data.getData());
                }
            }
        });
        return call;
    }

    /**
     * page is passed through unchanged. The ComicsResponse delivered holds both the regular and
     * the featured lists for that page.
     */
    public static Call comics(int page, final DataCallback callback) {
        Call<APIResponse<ComicsResponse>> call = ApiServices.getApiService().getComics(page);
        call.enqueue(new ApiCallback<APIResponse<ComicsResponse>>() {

            @Override
            public void onError(String message) {
                callback.onError(message);
            }

            @Override
            public void onSuccess(APIResponse<ComicsResponse> data, int statusCode) {
                callback.onSuccess(data.getData());
            }
        });
        return call;
    }

    /**
     * The Comic reaches onSuccess as parsed, with userRating null when the response has no
     * rating_user.
     */
    public static Call detail(final long comicId, final DataCallback callback) {
        Call<APIResponse<Comic>> call = ApiServices.getApiService().getComic(comicId);
        call.enqueue(new ApiCallback<APIResponse<Comic>>() {

            @Override
            public void onError(String message) {
                callback.onError(message);
            }

            @Override
            public void onSuccess(APIResponse<Comic> data, int statusCode) {
                callback.onSuccess(data.getData());
            }
        });
        return call;
    }
}
