/*
 * Runs a camera QR scanner screen driven by a DialogViewModel. The view model's states reach
 * handleEvent, which shows or hides a progress dialog. Its one-off events reach renderState, which
 * shows a toast or a blocking message dialog, opens a URL, or passes a UserLink to sendCommand.
 * onCreate sets up the toolbar, pinch and touch handling, the camera permission request and the
 * intent flags. onResume starts continuous decoding into barcodeCallback and onPause stops it;
 * several paths pause the barcode view, and only onResume resumes it.
 */
package dbl.play.core.presentation.scanner

import android.Manifest
import android.annotation.SuppressLint
import android.app.AlertDialog
import android.app.ProgressDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.ScaleGestureDetector
import android.view.View
import android.view.Window
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import app.deeplink.BasePlayerController.Companion.sendCommand
import app.deeplink2.UserLink
import app.mvi.MviViewModel
import app.mvi.StateActivity
import app.once.UiEvent
import app.once.UiState
import app.ui.helpers.CallbackDispatcher
import auth.dialog.DialogClickListener
import auth.dialog.DialogViewModel
import auth.dialog.BaseDialogState as EventState
import auth.dialog.NoneState as IdleStatus
import auth.dialog.OpenLinkEvent
import auth.dialog.ProfileEvent as OpenUserEvent
import auth.dialog.QrScannerState
import auth.dialog.ScannerScaleListener
import auth.dialog.ScannerTouchListener
import auth.dialog.DismissState as ScanningStatus
import auth.dialog.ShowMessageEvent
import auth.dialog.ToastEvent
import dbl.play.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import platform.openUrl
import platform.requestPermissionsForHost
import text.toStyledText
import toast.showToastWithDuration
import view.binding.QrScannerBinding
import ui.findChildView as findChildViewById
import ui.setupToolbar

class QrScannerActivity : StateActivity() {

    /**
     * Inflated on first access without synchronization; setContentView in onCreate is the first
     * use here.
     */
    val binding by lazy(LazyThreadSafetyMode.NONE) { QrScannerBinding.inflate(layoutInflater) }
    val dialogViewModel: DialogViewModel by viewModel()

    var progressDialog: ProgressDialog? = null

    /**
     * The base StateActivity reads this property, and it returns the same injected instance as
     * dialogViewModel.
     */
    override val viewModel: MviViewModel<QrScannerState, EventState>
        get() = dialogViewModel

    /**
     * Despite its name and parameter type, this receives states. It casts to QrScannerState, so
     * any other state type throws ClassCastException. IdleStatus hides the progress dialog and
     * ScanningStatus shows it.
     */
    override fun handleEvent(state: UiState) {
        when ((state as QrScannerState).status) {
            IdleStatus.INSTANCE -> showLoading(false)
            ScanningStatus.INSTANCE -> showLoading(true)
        }
    }

    /**
     * Handles one-off events; any event type not listed here is ignored.
     */
    override fun renderState(event: UiEvent) {
        when (event) {
            is ToastEvent -> showToastWithDuration(0, this, event.message)
            is ShowMessageEvent -> {
                // Scanning stops while the message is up so no result is decoded behind the
                // dialog; it restarts only through onResume.
                binding.barcodeView.pause()

                // Inflated with a null parent because AlertDialog.setView attaches it later.
                val view = LayoutInflater.from(this)
                    .inflate(R.layout.alert_custom_dialog, null, false)

                // Each required child is looked up explicitly, and a missing one fails at once
                // with its resource name in the message.
                val icon = findChildViewById(view, R.id.imageView) as AppCompatImageView?
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(R.id.imageView)
                    )
                val message = findChildViewById(view, R.id.messageView) as TextView?
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(R.id.messageView)
                    )
                val title = findChildViewById(view, R.id.titleView) as TextView?
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(R.id.titleView)
                    )
                // The root of alert_custom_dialog must be a LinearLayout, or this cast throws.
                val layout = view as LinearLayout
                // Icon and title are hidden when the event leaves them null, so a message-only
                // dialog leaves no empty slots.
                icon.visibility = if (event.icon != null) View.VISIBLE else View.GONE

                event.icon?.let { icon.setImageResource(it) }

                title.visibility = if (event.title != null) View.VISIBLE else View.GONE
                title.text = event.title
                message.text = event.message.toString().toStyledText()
                val builder = AlertDialog.Builder(this).setView(layout)

                builder.setPositiveButton(
                    R.string.caption_ok,
                    DialogClickListener(0, this, event.message)
                )
                // Not cancelable, so back presses and outside taps don't close it and the OK
                // button with its DialogClickListener is the only way out.
                builder.setCancelable(false)
                builder.create().apply {
                    // The feature must be requested before show, because show builds the dialog's
                    // content and window features can't be requested after that.
                    requestWindowFeature(Window.FEATURE_NO_TITLE)
                    show()
                }
            }

            is OpenLinkEvent -> {
                openUrl(event.url)
            }

            is OpenUserEvent -> {
                sendCommand(UserLink(this, event.userId))
            }
        }
    }

    /**
     * The dialog is created once and reused. Showing it also pauses the barcode view, while hiding
     * only dismisses it and leaves resuming to onResume.
     */
    fun showLoading(isShown: Boolean) {
        if (progressDialog == null) {
            progressDialog = ProgressDialog(this)
            progressDialog?.setMessage("Scanning..")
        }
        if (isShown) {
            progressDialog?.show()
            binding.barcodeView.pause()
        } else {
            progressDialog?.dismiss()
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setupToolbar(this, binding.toolbarLayout.toolbar, getString(R.string.caption_scanner), true)
        // Stored in scaleGestureDetector, which stays null until this line runs.
        scaleGestureDetector = ScaleGestureDetector(this, ScannerScaleListener(0, this))
        binding.barcodeView.setOnTouchListener(ScannerTouchListener(0, this))
        // Hands the camera permission, with a title and rationale string, to
        // requestPermissionsForHost.
        requestPermissionsForHost(
            components = this,
            permissions = listOf(Manifest.permission.CAMERA),
            title = getString(R.string.dialog_title_camera_permission_required),
            rationale = getString(R.string.dialog_message_camera_permission_required),
            onGranted = {

            }
        )
        // Each extra defaults to the field's current value. That value is false from its
        // initializer, which runs during construction even though the field is declared further
        // down.
        autoProcess = intent.getBooleanExtra("qr-scanner-auto-process", autoProcess)
        continuousScan =
            intent.getBooleanExtra("qr-scanner-continuous-scan", continuousScan)
    }

    var scaleGestureDetector: ScaleGestureDetector? = null

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Home is routed to the back dispatcher, and super still runs afterwards, with its result
        // returned.
        when (item.itemId) {
            android.R.id.home -> onBackPressedDispatcher.onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    var autoProcess: Boolean = false
    @JvmField
    var continuousScan: Boolean = false

    override fun onPause() {
        // Pausing before super stops the camera while the activity is still fully resumed.
        binding.barcodeView.pause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // resume restarts the camera, and decodeContinuous then hands decoded results to
        // barcodeCallback until the next pause.
        binding.barcodeView.resume()
        with(binding.barcodeView) {
            decodeContinuous(barcodeCallback)
        }
    }

    /**
     * Built at construction, so it exists before onResume first passes it to decodeContinuous.
     */
    val barcodeCallback = CallbackDispatcher(5, this)

    companion object {
        const val INITIAL_VALUE = 0
    }
}
