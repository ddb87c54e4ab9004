package dbl.play.model.auth;

import com.google.gson.annotations.SerializedName;

/** The tokens the API's OAuth endpoints answer with on login, registration and refresh. */
public class Auth {
    @SerializedName("token_type")
    private String tokenType;
    @SerializedName("access_token")
    private String accessToken;
    @SerializedName("refresh_token")
    private String refreshToken;

    public String getTokenType() {
        return tokenType;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }
}
