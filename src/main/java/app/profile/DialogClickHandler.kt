package app.profile

import android.content.DialogInterface
import androidx.lifecycle.viewModelScope
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.Scope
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
                    val g = R4.i_2.Y(f.requireContext())
                    // Sign-out runs only when an account is signed in; deletion below proceeds
                    // either way.
                    synchronized(g) { g.B as GoogleSignInAccount? }?.let {
                        // Rebuild the default sign-in options with email, ID token and server auth code
                        val o = GoogleSignInOptions.J
                        X4.E_2.g(o)
                        val scopes = HashSet(o.A)
                        val serverClientId = o.F
                        val defaultAccount = o.B
                        val hostedDomain = o.G
                        val extensions = GoogleSignInOptions.A(o.H)
                        val logSessionId = o.I
                        scopes.add(GoogleSignInOptions.L)
                        val idTokenClientId = f.getString(2131951954)
                        X4.E_2.d(idTokenClientId)
                        // Both ids are read from the same resource, so these checks fail only if
                        // the base options already carry a different server client id.
                        X4.E_2.a("two different server client ids provided", serverClientId == null || serverClientId == idTokenClientId)
                        val authCodeClientId = f.getString(2131951954)
                        X4.E_2.d(authCodeClientId)
                        X4.E_2.a("two different server client ids provided", idTokenClientId == authCodeClientId)
                        if (scopes.contains(GoogleSignInOptions.O)) {
                            val scope: Scope = GoogleSignInOptions.N
                            if (scopes.contains(scope)) {
                                scopes.remove(scope)
                            }
                        }
                        if (defaultAccount == null || !scopes.isEmpty()) {
                            scopes.add(GoogleSignInOptions.M)
                        }
                        // One client id serves both the ID token and the server auth code.
                        val signInOptions = GoogleSignInOptions(3, ArrayList(scopes), defaultAccount,
                            true, true, false, authCodeClientId, hostedDomain, extensions, logSessionId)
                        M2.j.k(f.requireContext(), signInOptions).b()
                    }
                    val viewModel = f.viewModel
                    viewModel.viewModelScope.launch { viewModel.deleteAccount() }
                } else { AppUtils.showToast(f.requireContext()) }
                // Reached online and offline, so the dialog always closes.
                di.dismiss() }
            1 -> { val d = target as i3.j
                val view = d.y(false); d.dialog?.setContentView(view); d.J?.let { d.H(it) } }
            2 -> { val m = target as app.dispatch2.B_2
                // m.d() runs only when the check on j3.b_2 is false; any Throwable goes to
                // f3.a_2.a instead of propagating.
                if (!f3.a_2.b(j3.b_2::class.java)) try { m.d() } catch (t: Throwable) { f3.a_2.a(t, j3.b_2::class.java) } }
            else -> { val a = target as TeamMemberDataUpdateActivity
                // pickerMode is set before the permission request starts.
                a.pickerMode = 12; a.requestMediaPermission() }
        }
    }
}
