package dbl.play.model.auth;

import com.google.gson.annotations.SerializedName;

/** The token Google's OAuth token endpoint gives for a server auth code. */
public class GoogleAuth {
    @SerializedName("access_token")
    private String accessToken;

    public String getAccessToken() {
        return accessToken;
    }
}
