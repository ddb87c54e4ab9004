package app.payment.invoice

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.core.view.isVisible
import androidx.activity.result.contract.ActivityResultContracts
import app.ui.binding3.TeamPaymentGatewayBinding
import dbl.play.R
import tabs.ViewBindingDelegate
import app.util2.AppUtils
import kotlinx.coroutines.launch
import toast.ToastUtils
import payment.PaymentPresenter
import androidx.fragment.app.Fragment as LayoutFragment
import util.NetworkUtils

class TeamPaymentGatewayFragment : LayoutFragment(R.layout.fragment_team_payment_gateway), GatewayView {

    /**
     * The binding follows the view lifecycle. Read it only while the view exists.
     */
    private val bindingDelegate: ViewBindingDelegate<TeamPaymentGatewayBinding> =
        NetworkUtils.viewBinding(this, GatewayBindingFunction.BINDING_FACTORY)

    private var presenter: PaymentPresenter? = null

    private val binding: TeamPaymentGatewayBinding
        get() = bindingDelegate.getValue(this, ::binding)

    private val launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult: ActivityResult ->
        if (activityResult.resultCode == Activity.RESULT_OK) {
            presenter?.autoCheck = true
            // On RESULT_OK, check runs only if presenter is a TeamPaymentPresenter. Other
            // result codes are ignored.
            val presenter = this.presenter as? TeamPaymentPresenter
            presenter?.check()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing "team-id" argument fails at creation.
        AppUtils.requireArgument(this, requireArguments().containsKey("team-id"))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val team = requireArguments().getInt("team-id")
        presenter = TeamPaymentPresenter(team, this)
        binding.refreshLayout.apply {
            // Pull-to-refresh is off; the layout serves only as a spinner set in code.
            isEnabled = false
            setColorSchemeResources(R.color.theme_default)
        }
    }

    override fun onResume() {
        super.onResume()
        // When online, every resume starts the spinner and fetches again. When offline, a toast is
        // shown instead.
        if (NetworkUtils.isConnected(requireContext())) {
            (presenter as TeamPaymentPresenter?)?.let { presenter ->
                (presenter.gatewayView as TeamPaymentGatewayFragment?)?.binding?.refreshLayout?.isRefreshing = true
                presenter.launch { presenter.teamId.fetchInvoice2(presenter) }
            }
        } else {
            ToastUtils.showToast(0, requireContext(), getString(R.string.no_internet_connection))
        }
    }

    fun showError(value: String?) {
        // A null message shows nothing.
        if (value != null) {
            ToastUtils.showToast(0, requireContext(), value)
        }
    }

    fun setContentVisible(visible: Boolean) {
        binding.apply {
            // The loading button and the progress bar are never visible together.
            loadingButton.isVisible = !visible
            progressBar.isVisible = visible
        }
    }
}
