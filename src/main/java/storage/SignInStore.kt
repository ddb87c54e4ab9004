package storage

import android.content.Context
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.internal.Storage

/** Where Google sign-in keeps the account that last signed in on this device. */
class SignInStore private constructor(private val storage: Storage) {

    /** The account that is signed in, or null. */
    val signInAccount: GoogleSignInAccount?
        get() = storage.savedDefaultGoogleSignInAccount

    companion object {
        @JvmStatic
        fun getInstance(context: Context): SignInStore = SignInStore(Storage.getInstance(context))
    }
}
