/*
 * A dialog fragment shows one ticket class's QR code with its quota, request and sold counts, and
 * offers a button to deactivate it. The MVI base class drives it: renderState redraws the screen
 * from DistributorTicketQrState, and renderEvent handles the one-shot ToastMessage and
 * QrDeactivatedEvent. The QR bitmap is cached in qrBitmap so later state renders reuse it. After a
 * successful deactivation it publishes a fragment result under "qr-deactivated-key" and then
 * closes itself through the back dispatcher.
 */
package app.tickets

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.ParametersHolder
import app.format.formatNumber
import app.mvi.MviDialogFragment
import app.qr.EncodeQrCode
import app.ticket.ClickDispatcher
import app.ticket.EnumLookup
import app.ticket.TicketBinder
import app.toast.showToastWithDuration
import app.util2.setupToolbar
import app.util.viewBinding
import coil.load
import com.google.android.gms.internal.play_billing.z_2
import com.google.zxing.BarcodeFormat
import dbl.play.ticket.R
import dbl.play.ticket.databinding.FragmentDistributorQrCodeBinding

class DistributorQrCodeFragment : MviDialogFragment<TicketViewModel, DistributorTicketQrState, TicketBaseItem>() {
    companion object : EnumLookup()

    private val binding by viewBinding<FragmentDistributorQrCodeBinding>(FragmentDistributorQrCodeBinding::bind)
    /**
     * Cached QR image, null until the first render that has both a ticket class and a context,
     * then reused on every later render.
     */
    private var qrBitmap: Bitmap? = null
    override val viewModel by viewModel<TicketViewModel> { TicketLoader(this, 0).invoke() as ParametersHolder }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_distributor_qr_code, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        activity?.setupToolbar(
            binding.appBarBinding.toolbar, getString(R.string.distributor_qr_title), true
        )

        binding.refreshLayout.setColorSchemeResources(R.color.colorAccent)
        // The pull gesture is disabled, so the layout serves only as a progress indicator that
        // renderState switches on and off.
        binding.refreshLayout.isEnabled = false

        binding.actionButton.apply {
            z_2.a(this, viewLifecycleOwner)
            setOnClickListener(ClickDispatcher(3, this@DistributorQrCodeFragment))
        }
    }

    override fun renderState(state: DistributorTicketQrState) {
        // While ticketClass is null, the image, texts and QR keep whatever they last showed.
        state.ticketClass?.let { ticketClass ->
            binding.imageView.load(ticketClass.image) {
                placeholder(R.color.teal_200)
            }

            val qr = ticketClass.qr
            binding.titleView.text = qr.title
            binding.subtitleView.text = qr.quota.formatNumber()
            binding.dateView.text = qr.requests.formatNumber()
            binding.valueView.text = qr.sold.formatNumber()

            // The QR code is generated once and reused on later renders
            val qrCodeBitmap = qrBitmap
            if (qrCodeBitmap == null) {
                // Without an attached context nothing is drawn and qrBitmap stays null, so the
                // next render tries again.
                context?.let {
                    // The size comes from thumbView's current size, which Android reports as 0
                    // before the view's first layout pass.
                    qrBitmap = EncodeQrCode(
                        context = it,
                        content = qr.code,
                        format = BarcodeFormat.QR_CODE,
                        width = binding.thumbView.width,
                        height = binding.thumbView.height,
                        foregroundColor = Color.BLACK
                    )
                    binding.thumbView.setImageBitmap(qrBitmap)
                }
            } else {
                binding.thumbView.setImageBitmap(qrCodeBitmap)
            }
        }

        // The header is bound from the mapped Ticket separately from ticketClass, so either can be
        // present without the other.
        state.ticket?.let {
            TicketBinder.bindTicket(binding.headerBinding, it)
        }

        // INITIAL enables the deactivate button, FAILED shows the spinner without touching the
        // button, and LOADED hides the spinner and disables the button.
        when (state.status) {
            TicketLoadState.INITIAL -> {
                binding.updateDeactivateButton(true)
            }
            TicketLoadState.FAILED -> binding.refreshLayout.isRefreshing = true
            TicketLoadState.LOADED -> {
                binding.refreshLayout.isRefreshing = false
                binding.updateDeactivateButton(false)
            }
        }
    }

    override fun renderEvent(event: TicketBaseItem) {
        when (event) {
            is ToastMessage -> context?.let {
                showToastWithDuration(duration = Toast.LENGTH_SHORT, context = it, message = event.message)
            }
            QrDeactivatedEvent -> {
                // The bundle is empty, so the result carries nothing beyond its request key.
                setFragmentResult(
                    requestKey = "qr-deactivated-key", result = bundleOf()
                )
                // Leaves the screen only after the result has been set.
                activity?.onBackPressedDispatcher?.onBackPressed()
            }
        }
    }

    /**
     * This is called with true only for INITIAL and with false only for LOADED, always with the
     * localized deactivate label and red.
     */
    private fun FragmentDistributorQrCodeBinding.updateDeactivateButton(enabled: Boolean) {
        // The last argument is the default-argument mask of the helper
        z_2.p(actionButton, enabled, getString(R.string.distributor_qr_deactivate), Color.RED, 4)
    }
}
