package app.api;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.IOException;

import dbl.play.model.APIResponse;
import okhttp3.ResponseBody;
import retrofit2.Response;

/**
 * Reads the server's error answer, a JSON APIResponse, from an unsuccessful response.
 */
public final class ApiErrors {

    private ApiErrors() {
    }

    /**
     * The answer's APIResponse; when the body is missing, empty or not that JSON, one whose message
     * is the HTTP reason phrase.
     */
    public static APIResponse parse(Response<?> response) {
        ResponseBody errorBody = response.errorBody();
        if (errorBody != null) {
            try {
                APIResponse parsed = new Gson().fromJson(errorBody.string(), APIResponse.class);
                if (parsed != null && parsed.getMessage() != null) {
                    return parsed;
                }
            } catch (IOException | JsonParseException e) {
                // Falls through to the reason phrase.
            }
        }
        return new APIResponse(null, response.message());
    }
}
