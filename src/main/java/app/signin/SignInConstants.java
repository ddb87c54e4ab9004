/*
 * Holds one shared PurchasesResult descriptor, created once at class load under the name
 * Auth.GOOGLE_SIGN_IN_API.
 */
package app.signin;

import common.TimerConfig;

import app.dispatch3.PurchasesResult;

public abstract class SignInConstants {
    public static final PurchasesResult googleSignInApi;

    static {
        googleSignInApi = new PurchasesResult("Auth.GOOGLE_SIGN_IN_API", new District(1), new TimerConfig(28));
    }
}
