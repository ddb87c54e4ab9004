/*
 * Graph request callback that, on completion, clears the current access token and logs out through
 * LoginManager, whatever the response holds.
 */
package session;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;

import com.facebook.AccessToken;

import com.facebook.login.LoginManager;

import java.util.Date;

public final class SessionCleanup implements GraphRequest.Callback {
    @Override public final void onCompleted(GraphResponse event) {
        Date date = L2.a_2.K;
        AccessToken.setCurrentAccessToken(null);
        LoginManager.getInstance().logOut();
    }
}
