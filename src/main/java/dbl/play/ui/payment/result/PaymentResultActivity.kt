/*
 * Shows the outcome of a payment for an order number taken from intent extras or from deep-link
 * query parameters. onCreate copies any query values into extras, sets up the toolbar, label,
 * button and refresh view, then either starts the presenter's invoice fetch or shows an error.
 * createIntent writes the same extra keys that onCreate reads, so both launch paths end in the
 * same handling.
 */
package dbl.play.ui.payment.result

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.appcompat.widget.Toolbar
import androidx.core.net.toUri
import app.ui.list.BaseActivity
import app.binding.ClickActionListener
import app.binding.ClickHandler
import app.binding.PaymentResultPresenter
import app.input.PaymentResultView
import app.ui.binding3.FeedScreenBinding
import checks.requireArgument
import work.AppUtils
import app.util3.NetworkUtils
import util.ViewFinder
import com.google.android.gms.internal.play_billing.z_2
import dbl.play.R
import kotlinx.coroutines.launch

class PaymentResultActivity : BaseActivity(), PaymentResultView {

    val binding by lazy(LazyThreadSafetyMode.NONE) { FeedScreenBinding.inflate(layoutInflater) }
    /**
     * Assigned only when the order number is non-empty; reading it on the error path throws
     * UninitializedPropertyAccessException.
     */
    lateinit var presenter: PaymentResultPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)!!
        ViewFinder.setupToolbar(this@PaymentResultActivity, toolbar, getString(2131951801), false)

        // The empty callback consumes every back press, so Back does not close this screen.
        onBackPressedDispatcher.addCallback(this@PaymentResultActivity) { }

        // Deep link support
        val data = intent.data
        // Query values overwrite any extras with the same key, so deep-link values take
        // precedence; "?order_id=A12" makes the "order-number" extra "A12".
        val orderId = data?.getQueryParameter("order_id")
        if (orderId != null) {
            intent.putExtra("order-number", orderId)
        }
        val deepLinkDestination = data?.getQueryParameter("destination-uri")
        if (deepLinkDestination != null) {
            intent.putExtra("destination-uri", deepLinkDestination)
        }

        // The check runs after the deep-link copy, so a link that carries only order_id still
        // passes it.
        requireArgument(this@PaymentResultActivity, intent.hasExtra("order-number"))

        // Set listener
        with(binding) {
            label.setOnClickListener(ClickActionListener(0, binding))

            // destination passed with the intent
            var uri: Uri? = null
            val destination = intent.getStringExtra("destination-uri")
            if (destination != null) {
                uri = destination.toUri()
            }

            with(button) {
                if (uri != null) {
                    // Without a destination the button keeps its layout text and the handler
                    // receives a null uri.
                    setText(getString(R.string.view_your_subscription))
                }
                setOnClickListener(ClickHandler(0, this@PaymentResultActivity, uri))
            }

            with(refresh) {
                // Disabling the view turns off the pull gesture, but isRefreshing can still show
                // the spinner, which is done below.
                isEnabled = false
                setColorSchemeResources(R.color.green)
            }
        }

        // launch presenter
        val orderNumber = intent.getStringExtra("order-number")
        // An empty order number is handled like a missing one and leads to the error dialog.
        if (!orderNumber.isNullOrEmpty()) {
            presenter = PaymentResultPresenter(orderNumber, this@PaymentResultActivity)
            // When offline, only a toast is shown: no fetch starts and the spinner stays off.
            if (!NetworkUtils.isOnline(this@PaymentResultActivity)) AppUtils.showToast(this@PaymentResultActivity)
            else {
                // The presenter's view is cast back to this activity to turn on its refresh
                // spinner before the fetch begins.
                presenter.view?.let { (it as PaymentResultActivity).binding.refresh.isRefreshing = true }
                presenter.launch { presenter.fetchInvoice() }
            }
        } else {
            // no order number
            showErrorDialog()
        }
    }

    // Hides the content and shows the error message with an action button
    fun showErrorDialog() {
        // The content is hidden so that only the error message and its action remain visible.
        binding.container.visibility = View.GONE
        val message = getString(R.string.payment_error_unknown)
        z_2.t(this@PaymentResultActivity, message).h(R.string.ok, ClickActionListener(1, this@PaymentResultActivity), true)
    }

    companion object {
        /** Shows the result of the payment [orderNumber]; its button opens [destination] when one is given. */
        @JvmStatic
        fun createIntent(context: Context, orderNumber: String, destination: Uri?): Intent =
            Intent(context, PaymentResultActivity::class.java).putExtra("order-number", orderNumber).apply {
                // A null destination adds no extra, so the receiving screen keeps the default
                // button text.
                if (destination != null) putExtra("destination-uri", destination.toString())
            }
    }
}
