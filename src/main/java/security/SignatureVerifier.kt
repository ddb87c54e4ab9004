package security

import android.content.Context
import com.facebook.internal.FacebookSignatureValidator

/** Checks that an installed app is signed by its publisher (the Facebook SDK's validator). */
object SignatureVerifier {

    @JvmStatic
    fun matchesSignature(context: Context, packageName: String): Boolean =
        FacebookSignatureValidator.validateSignature(context, packageName)
}
