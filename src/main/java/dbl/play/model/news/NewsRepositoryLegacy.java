/*
 * Fetches news from the API asynchronously and hands results to a caller's DataCallback. Each
 * method builds a Retrofit Call from the shared API service, enqueues it and returns it so the
 * caller can cancel it. Errors reported by ApiCallback go to onError. The list and search methods
 * treat a null or empty list as a failure and pass the server's message to onFailure.
 */
package dbl.play.model.news;

import app.api.ApiCallback;
import app.api.ApiServices;

import callback.DataCallback;

import dbl.play.model.APIResponse;

import util.CollectionUtils;

import java.util.List;

import retrofit2.Call;

@Deprecated
public class NewsRepositoryLegacy {
    public static final String PARAM_OBJECT = "news";
    public static final String PARAM_LIST = "news_list";
    public static final String PARAM_CONTENT_ID = "content_id";
    public static final String PARAM_TITLE = "title";
    public static final String PARAM_URL = "news_url";
    public static final String PARAM_ADDITIONAL_PARAMS = "additional_params";
    public static final String PARAM_FILTER = "filter";

    /**
     * The fetched News is passed to onSuccess as is, with no empty check, unlike the two list
     * methods.
     */
    public static Call newsDetail(final int id, final DataCallback callback) {
        Call<APIResponse<News>> newsDetail = ApiServices.getApiService()
                .getNewsById(id);
        newsDetail.enqueue(new ApiCallback<APIResponse<News>>() {
            @Override
            public void onError(String errorMessage) {
                callback.onError(errorMessage);
            }

            @Override
            public void onSuccess(APIResponse<News> apiResponse, int requestCode) {
                News news = apiResponse.getData();
                callback.onSuccess(news);
            }
        });
        // The returned Call is already enqueued: it can be cancelled, but Retrofit refuses to run
        // the same Call a second time.
        return newsDetail;
    }

    /**
     * page, pageSize, categoryId and tagId are boxed, so callers may pass null. getNewsList
     * decides what a null means.
     */
    public static Call newsList(Integer page, Integer pageSize, Integer categoryId, Integer tagId, boolean isPinned, final DataCallback callback) {
        Call<APIResponse<List<News>>> newsList = ApiServices.getApiService()
                .getNewsList(page, pageSize, categoryId, tagId, isPinned);
        newsList.enqueue(new ApiCallback<APIResponse<List<News>>>() {
            @Override
            public void onError(String errorMessage) {
                callback.onError(errorMessage);
            }

            @Override
            public void onSuccess(APIResponse<List<News>> apiResponse, int requestCode) {
                List<News> newsList = apiResponse.getData();
                // Only a non-empty list reaches onSuccess. Otherwise onFailure gets the server's
                // response message instead.
                if (!CollectionUtils.isEmpty(newsList)) {
                    callback.onSuccess(newsList);
                } else {
                    callback.onFailure(apiResponse.getMessage());
                }
            }
        });
        return newsList;
    }

    /**
     * Searches by keyword within sourceList, one page at a time, and reports results under the
     * same rules as newsList.
     */
    public static Call searchNews(String keyword, String sourceList, Integer page, final DataCallback callback) {
        Call<APIResponse<List<News>>> searchAll = ApiServices.getApiService()
                .search(keyword, sourceList, page);
        searchAll.enqueue(new ApiCallback<APIResponse<List<News>>>() {
            @Override
            public void onError(String errorMessage) {
                callback.onError(errorMessage);
            }

            @Override
            public void onSuccess(APIResponse<List<News>> apiResponse, int requestCode) {
                List<News> newsList = apiResponse.getData();
                // Same rule as newsList: an empty search result goes to onFailure with the response
                // message.
                if (!CollectionUtils.isEmpty(newsList)) {
                    callback.onSuccess(newsList);
                } else {
                    callback.onFailure(apiResponse.getMessage());
                }
            }
        });
        return searchAll;
    }
}
