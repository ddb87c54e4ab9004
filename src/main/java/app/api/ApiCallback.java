package app.api;

import org.greenrobot.eventbus.EventBus;

import dbl.play.model.UnauthorizedEvent;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Retrofit callback that hands on a successful body with its status code, and anything else as an
 * error message. A 401 answer also posts UnauthorizedEvent, which logs the user out. A call that
 * was cancelled reports nothing.
 */
public abstract class ApiCallback<T> implements Callback<T> {

    public abstract void onError(String message);

    public abstract void onSuccess(T data, int statusCode);

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        T body = response.body();
        if (response.isSuccessful() && body != null) {
            onSuccess(body, response.code());
            return;
        }
        if (response.code() == 401) {
            EventBus.getDefault().post(UnauthorizedEvent.instance());
        }
        onError(ApiErrors.parse(response).getMessage());
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        if (!call.isCanceled()) {
            onError(t.getMessage());
        }
    }
}
