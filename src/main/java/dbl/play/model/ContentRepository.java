/*
 * Static helpers that send a like, unlike or rating for a content id. Each one builds a Retrofit
 * call from ApiServices, enqueues it at once with empty callbacks, and returns the Call.
 */
package dbl.play.model;

import app.api.ApiServices;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ContentRepository {
    public static Call like(long id) {
        Call<Void> call = ApiServices.getApiService().likeContent(id);
        call.enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
            }
        });
        // The returned Call is already enqueued. A caller may cancel it, but enqueuing or
        // executing it again throws IllegalStateException.
        return call;
    }

    public static Call unlike(long id) {
        Call<Void> call = ApiServices.getApiService().unlikeContent(id);
        call.enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
            }
        });
        return call;
    }

    /**
     * The rating float is passed to the service unchanged, with no range check here.
     */
    public static Call rate(long id, float rate) {
        Call<Void> call = ApiServices.getApiService().rateContent(id, rate);
        call.enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
            }
        });
        return call;
    }
}
