package session;

import L2.E_2;
import L2.L_2;

import android.support.v4.media.session.b_2;

import com.facebook.login.LoginManager;

import java.util.Date;

public final class SessionCleanup implements E_2 {
    /**
     * The event argument is not read, so every event runs these steps.
     */
    @Override public final void a(L_2 event) {
        Date date = L2.a_2.K;
        b_2.D(null);
        LoginManager.getInstance().logOut();
    }
}
