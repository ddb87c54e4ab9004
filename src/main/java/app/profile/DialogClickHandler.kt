package app.profile

import android.content.DialogInterface
import androidx.lifecycle.viewModelScope
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import dbl.play.ui.team.detail.member.TeamMemberDataUpdateActivity
import kotlinx.coroutines.launch
import network.NetworkUtils
import work.AppUtils

class DialogClickHandler(
    val kind: Int,
    val target: Any
) : DialogInterface.OnClickListener {

    /**
     * kind fixes the expected type of target; a mismatched target throws ClassCastException on the
     * cast.
     */
    override fun onClick(di: DialogInterface, which: Int) {
        when (kind) {
            0 -> { val f = target as MyProfileFragment
                if (NetworkUtils.isNetworkAvailable(f.context)) {
                    // Sign-out runs only when an account is signed in; deletion below proceeds
                    // either way.
                    GoogleSignIn.getLastSignedInAccount(f.requireContext())?.let {
                        // The default sign-in options with email, and one client id for both the
                        // ID token and the server auth code.
                        val clientId = f.getString(2131951954)
                        val signInOptions = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                            .requestEmail().requestIdToken(clientId).requestServerAuthCode(clientId).build()
                        GoogleSignIn.getClient(f.requireContext(), signInOptions).signOut()
                    }
                    val viewModel = f.viewModel
                    viewModel.logout()
                } else { AppUtils.showToast(f.requireContext()) }
                // Reached online and offline, so the dialog always closes.
                di.dismiss() }
            1 -> { val d = target as com.facebook.login.DeviceAuthDialog
                // The library keeps initializeContentView protected and its request state private,
                // with no public member that does this: both are reached by reflection.
                val cls = com.facebook.login.DeviceAuthDialog::class.java
                val view = cls.getDeclaredMethod("initializeContentView", Boolean::class.javaPrimitiveType).also { it.isAccessible = true }.invoke(d, false) as android.view.View
                d.dialog?.setContentView(view)
                cls.getDeclaredField("currentRequestState").also { it.isAccessible = true }.get(d)?.let { state ->
                    cls.declaredMethods.first { it.name == "setCurrentRequestState" }.also { it.isAccessible = true }.invoke(d, state) } }
            2 -> { val m = target as com.facebook.login.LoginManager
                // m.logOut() runs only when the crash shield has not marked the login button's code
                // as crashing; any Throwable goes to the shield instead of propagating.
                val shield = com.facebook.internal.instrument.crashshield.CrashShieldHandler
                if (!shield.isObjectCrashing(com.facebook.login.widget.LoginButton::class.java)) try { m.logOut() } catch (t: Throwable) { shield.handleThrowable(t, com.facebook.login.widget.LoginButton::class.java) } }
            else -> { val a = target as TeamMemberDataUpdateActivity
                // pickerMode is set before the permission request starts.
                a.pickerMode = 12; a.requestMediaPermission() }
        }
    }
}
