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
            1 -> { val d = target as i3.j
                val view = d.y(false); d.dialog?.setContentView(view); d.J?.let { d.H(it) } }
            2 -> { val m = target as com.facebook.login.LoginManager
                // m.logOut() runs only when the check on j3.b_2 is false; any Throwable goes to
                // f3.a_2.a instead of propagating.
                if (!f3.a_2.b(j3.b_2::class.java)) try { m.logOut() } catch (t: Throwable) { f3.a_2.a(t, j3.b_2::class.java) } }
            else -> { val a = target as TeamMemberDataUpdateActivity
                // pickerMode is set before the permission request starts.
                a.pickerMode = 12; a.requestMediaPermission() }
        }
    }
}
