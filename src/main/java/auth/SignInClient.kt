package auth

import android.app.Activity
import android.content.Context
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions

/**
 * Google sign-in for the given options; the work is handed on to Play services' client.
 */
class SignInClient(
    context: Context,
    activity: Activity?,
    api: Any?,
    options: GoogleSignInOptions,
    handler: Any?,
) {
    @JvmField
    val client: GoogleSignInClient =
        if (activity != null) GoogleSignIn.getClient(activity, options) else GoogleSignIn.getClient(context, options)
}
