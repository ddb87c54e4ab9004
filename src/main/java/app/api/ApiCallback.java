package app.api;

import api.ApiResponseCallback;
import dbl.play.model.APIResponse;

/**
 * Retrofit callback that hands on a successful body with its status code, and anything else as an
 * error message. A 401 answer also posts UnauthorizedEvent, which logs the user out. A call that
 * was cancelled reports nothing. ApiResponseCallback does the work; this one hands on only the
 * error's message.
 */
public abstract class ApiCallback<T> extends ApiResponseCallback<T> {

    public abstract void onError(String message);

    @Override
    public void onError(APIResponse outcome) {
        onError(outcome.getMessage());
    }
}
