/*
 * Bottom sheet that lets the user delete their account, driven by the view model's states and
 * one-off events. onViewCreated wires both buttons to DeleteAccountClickHandler. The view model
 * then pushes states into renderState, which fills the terms text and updates the confirm button,
 * and events into renderEvent. EmptyCommand.first closes the sheet, EmptyCommand.second signs out
 * of Google when needed and restarts MainActivity in a fresh task, and a ShowToastEvent shows its
 * message.
 */
package app.deleteaccount

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.mvi.MviViewBase
import app.util.viewBinding
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.internal.play_billing.z_2
import dbl.play.R
import dbl.play.databinding.BottomsheetDeleteAccountBinding
import dbl.play.ui.main.MainActivity
import formatting.takeInitials
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.google.android.gms.auth.api.signin.GoogleSignIn as SignInClients
import storage.SignInStore
import timer.TimerConfig
import toast.showToast

class DeleteAccountFragment : MviViewBase<MyCoinsViewModel, DeleteAccountState, Command>() {

    private val binding: BottomsheetDeleteAccountBinding by viewBinding(DeleteAccountBindingAdapter.BINDER)

    override val viewModel: MyCoinsViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view is not attached here because attachToRoot is false; the fragment framework adds
        // it to the container itself.
        return inflater.inflate(R.layout.bottomsheet_delete_account, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            z_2.a(confirmButton, viewLifecycleOwner)
            // Action 0 makes the handler confirm and delete, while the cancel button's 1 falls
            // into the handler's dismiss branch.
            confirmButton.setOnClickListener(
                DeleteAccountClickHandler(this@DeleteAccountFragment, 0)
            )
            cancelButton.setOnClickListener(
                DeleteAccountClickHandler(this@DeleteAccountFragment, 1)
            )
        }
    }

    override fun renderEvent(event: Command) {
        when (event) {
            EmptyCommand.first -> {
                dismiss()
                return
            }
            EmptyCommand.second -> {
                // Sign out of Google when an account is still signed in
                val store = SignInStore.getInstance(requireContext())
                // The stored account is read while holding the store's lock, and only whether it
                // is present decides if a Google sign-out is needed.
                val account: GoogleSignInAccount? = synchronized(store) {
                    store.signInAccount
                }
                if (account != null) {
                    // The app's sign-in options: the default ones with the e-mail, an id token and a
                    // server auth code, both for the same web client id.
                    val clientId = getString(R.string.default_web_client_id)
                    val options = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                        .requestEmail()
                        .requestIdToken(clientId)
                        .requestServerAuthCode(clientId)
                        .build()
                    // The sign-out task that is returned is not awaited, so the activity restart
                    // below goes ahead without waiting for it.
                    SignInClients.getClient(requireContext(), options).signOut()
                }

                context?.let {
                    val activity = Intent(it, MainActivity::class.java)
                    // NEW_TASK together with CLEAR_TASK finishes the activities of the current
                    // task, so Back cannot return to screens of the deleted account.
                    activity.flags =
                        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK

                    it.startActivity(activity)
                }
            }
            is ShowToastEvent -> context?.let { showToast(0, it, event.message) }
        }
    }

    override fun renderState(state: DeleteAccountState) {
        with(binding) {
            // A null terms text leaves the view showing whatever it held before.
            state.termsOfService?.let {
                tosText.text = it.takeInitials(size = 63)
            }

            when (state.status) {
                StatusState.loading -> {
                    setButtonLoading(false)
                }
                StatusState.empty -> {
                    setButtonLoading(true)
                }
            }
        }
    }

    fun setButtonLoading(loading: Boolean) {
        val label = requireContext().getString(R.string.bottom_nav_item_dashboard_text)
        z_2.p(binding.confirmButton, loading, label, 0, 12)
    }

    companion object {
        /** The tag under which this screen logs. */
        @JvmField
        val LOGGER = TimerConfig("DeleteAccountFragment")
    }
}
