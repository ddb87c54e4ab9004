/*
 * Hosts the online payment gateway screen for a team, its layout bound through
 * GatewayBindingFunction. onViewCreated creates a TeamPaymentPresenter for the required "team-id"
 * argument and lists payment channels in gatewayItems. Each onResume with a connection shows the
 * refresh indicator and launches the invoice fetch in the presenter's scope; offline, it only
 * toasts. PaymentChargeHandler reports back through showError and setContentVisible.
 */
package app.payment.invoice

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.core.view.isVisible
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import app.callbacks.ViewClickListener
import app.interests.SelectionLambda
import app.payment.PaymentChannelsAdapter
import app.ui.binding3.TeamPaymentGatewayBinding
import dbl.play.domain.payment.Invoice
import dbl.play.R
import tabs.ViewBindingDelegate
import app.util2.AppUtils
import kotlinx.coroutines.launch
import toast.ToastUtils
import payment.PaymentPresenter
import androidx.fragment.app.Fragment as LayoutFragment
import util.NetworkUtils

class TeamPaymentGatewayFragment : LayoutFragment(R.layout.fragment_team_payment_gateway), GatewayView {

    private val bindingDelegate: ViewBindingDelegate<TeamPaymentGatewayBinding> =
        NetworkUtils.viewBinding(this, GatewayBindingFunction.BINDING_FACTORY)

    var basePresenter: PaymentPresenter? = null

    /** The channels the invoice can be paid over; the pay button pays over the picked one. */
    lateinit var paymentAdapter: PaymentChannelsAdapter

    val binding: TeamPaymentGatewayBinding
        get() = bindingDelegate.getValue(this, ::binding)

    /**
     * Registered in a property initializer, since activity result callbacks must be registered
     * before the fragment is created. Only RESULT_OK sets autoCheck and asks the presenter to
     * check again.
     */
    private val launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult: ActivityResult ->
        if (activityResult.resultCode == Activity.RESULT_OK) {
            basePresenter?.autoCheck = true
            val presenter = basePresenter as? TeamPaymentPresenter
            presenter?.check()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Presence of "team-id" is passed to AppUtils.requireArgument before onViewCreated reads
        // it with getInt.
        AppUtils.requireArgument(this, requireArguments().containsKey("team-id"))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val team = requireArguments().getInt("team-id")
        basePresenter = TeamPaymentPresenter(team, this)
        binding.refreshLayout.apply {
            // Pull-to-refresh is off; the layout only shows a loading indicator set from code.
            isEnabled = false
            setColorSchemeResources(R.color.theme_default)
        }
        // A picked channel enables the pay button.
        paymentAdapter = PaymentChannelsAdapter(SelectionLambda(1, binding))
        binding.gatewayItems.layoutManager = LinearLayoutManager(requireContext())
        binding.gatewayItems.adapter = paymentAdapter
    }

    override fun onResume() {
        super.onResume()
        if (NetworkUtils.isConnected(requireContext())) {
            (basePresenter as TeamPaymentPresenter?)?.let { presenter ->
                (presenter.gatewayView as TeamPaymentGatewayFragment?)?.binding?.refreshLayout?.isRefreshing = true
                presenter.launch { presenter.teamId.fetchInvoice2(presenter) }
            }
        } else {
            ToastUtils.showToast(0, requireContext(), getString(R.string.no_internet_connection))
        }
    }

    /** Pays [invoice], the presenter's, over the picked channel, as the pay button's listener does. */
    fun onCompletePaymentClick(invoice: Invoice) {
        // Forwards to a ViewClickListener built for this fragment with the pay button, so it does
        // what tapping that button does.
        ViewClickListener(10, this).onClick(binding.payButton)
    }

    fun showError(value: String?) {
        // A null message shows nothing.
        if (value != null) {
            ToastUtils.showToast(0, requireContext(), value)
        }
    }

    fun setContentVisible(visible: Boolean) {
        // true shows the progress bar and hides the loading button, and false the reverse, as
        // PaymentChargeHandler uses after each result.
        binding.apply {
            loadingButton.isVisible = !visible
            progressBar.isVisible = visible
        }
    }
}
