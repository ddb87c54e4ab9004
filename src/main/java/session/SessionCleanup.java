package session;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;

import android.support.v4.media.session.b_2;

import com.facebook.login.LoginManager;

import java.util.Date;

public final class SessionCleanup implements GraphRequest.Callback {
    /**
     * The event argument is not read, so every event runs these steps.
     */
    @Override public final void onCompleted(GraphResponse event) {
        Date date = L2.a_2.K;
        b_2.D(null);
        LoginManager.getInstance().logOut();
    }
}
