package api;

import org.greenrobot.eventbus.EventBus;

import app.api.ApiErrors;
import dbl.play.model.APIResponse;
import dbl.play.model.UnauthorizedEvent;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Like ApiCallback, but an error reaches the callback as the server's whole APIResponse; a
 * failure without an answer comes as one that carries only the failure's message.
 */
public abstract class ApiResponseCallback<T> implements Callback<T> {

    public abstract void onError(APIResponse outcome);

    public abstract void onSuccess(T outcome, int responseCode);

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
        onError(ApiErrors.parse(response));
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        if (!call.isCanceled()) {
            onError(new APIResponse(null, t.getMessage()));
        }
    }
}
