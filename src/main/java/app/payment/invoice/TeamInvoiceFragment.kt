/*
 * Shows a team's bank-transfer invoice: the internal payment option to pay into, the amounts,
 * order number and status, and any uploaded proof of payment, with buttons to upload proof and to
 * contact support. The lifecycle sets it up in order. onAttach requires a PaymentHost activity,
 * onCreate reads the team id, and onCreateView finds the views and starts the connectivity
 * listener. onViewCreated then wires listeners and creates the TeamPresenter before
 * loadPaymentOptions queues the first request. bindPaymentOptions and bindInvoice fill the screen
 * from loaded data, and bindInvoice also builds the receipt dialog and locks editing once the
 * invoice counts as paid.
 */
package app.payment.invoice

import callbacks.ActionSupplier
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.dispatch2.CallbackDispatcher
import com.bumptech.glide.Glide
import com.bumptech.glide.e_2
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import dbl.play.R
import dbl.play.model.invoice.InvoiceLegacy
import dbl.play.model.payment.InternalPaymentOption
import dbl.play.model.payment.PaymentRepositoryLegacy
import dbl.play.ui.widget.ReselectedSpinner
import dialog.ReceiptDialog
import app.dispatch3.ConnectivityListener
import app.dispatch3.TaskDispatcher
import app.ui.list.BaseFragment
import app.ui.adapter.SeatSelectionListener
import app.callback2.MediaDownloadUtils
import app.billing.RefreshRunnable
import app.team.detail.PaymentHost
import app.team.detail.TeamPresenter
import util.NetworkUtils
import java.net.MalformedURLException
import java.net.URL

/**
 * Serves as the click listener of its own views; onClick dispatches on the clicked view's id.
 */
open class TeamInvoiceFragment : BaseFragment(), View.OnClickListener {

    /**
     * Assigned in onViewCreated; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var teamPresenter: TeamPresenter

    /**
     * Started in onCreateView with the internet status view and refreshed at the end of each
     * bindInvoice.
     */
    private lateinit var optionsLoader: ConnectivityListener

    lateinit var refreshLayout: SwipeRefreshLayout

    private lateinit var progressBar: ProgressBar

    private lateinit var bankSpinnerTrigger: View

    lateinit var bankSpinner: ReselectedSpinner

    private lateinit var optionLogo: ImageView

    private lateinit var paymentLogo: ImageView

    private lateinit var institutionName: TextView

    private lateinit var bankName: TextView

    private lateinit var accountNumber: TextView

    private lateinit var accountName: TextView

    private lateinit var orderNumber: TextView

    private lateinit var receiptLink: TextView

    private lateinit var amountText: TextView

    private lateinit var uniqueCodeText: TextView

    private lateinit var totalAmountText: TextView

    private lateinit var grandTotal: TextView

    private lateinit var statusText: TextView

    private lateinit var actionButton: Button

    private lateinit var whatsappButton: Button

    private lateinit var contentView: View

    /**
     * Null until bindInvoice sees a receipt path; until then the receipt link click does nothing.
     */
    private var receiptDialog: ReceiptDialog? = null

    /**
     * The last bound invoice; the WhatsApp button does nothing while it is null.
     */
    private var invoice: InvoiceLegacy? = null

    private var host: PaymentHost? = null

    /**
     * Read from the "team" argument in onCreate; Bundle.getInt yields 0 when that key is absent.
     */
    var teamId = 0

    /** The bank shown, to which the proof of payment says the invoice was paid. */
    var paymentOption: InternalPaymentOption? = null

    override fun onAttach(context: Context) {
        // Checked here so a host that is not a PaymentHost fails at attach time; host is cleared
        // again in onDetach.
        if (context !is PaymentHost) {
            throw RuntimeException("Activity must implement " + PaymentHost::class.java.simpleName)
        }
        host = context
        super.onAttach(context)
    }

    override fun onDetach() {
        this.host = null
        super.onDetach()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing arguments throw, though only the "team" int is read.
        if (arguments == null) {
            throw RuntimeException(javaClass.simpleName + " must be sent team id, roles, members data")
        }
        teamId = requireArguments().getInt("team")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val layout = inflater.inflate(R.layout.fragment_team_payment, container, false)
        refreshLayout = layout.findViewById(R.id.refresh_layout)
        progressBar = layout.findViewById(R.id.progress_bar)
        contentView = layout.findViewById(R.id.content_view)
        bankSpinnerTrigger = layout.findViewById(R.id.bank_spinner_trigger)
        bankSpinner = layout.findViewById(R.id.bank_spinner)
        institutionName = layout.findViewById(R.id.institution_name)
        bankName = layout.findViewById(R.id.bank_name)
        accountName = layout.findViewById(R.id.account_name)
        accountNumber = layout.findViewById(R.id.account_number)
        optionLogo = layout.findViewById(R.id.option_logo)
        paymentLogo = layout.findViewById(R.id.payment_logo)
        orderNumber = layout.findViewById(R.id.order_number)
        amountText = layout.findViewById(R.id.price)
        uniqueCodeText = layout.findViewById(R.id.unique_code)
        totalAmountText = layout.findViewById(R.id.total_amount)
        grandTotal = layout.findViewById(R.id.grand_total)
        statusText = layout.findViewById(R.id.status)
        receiptLink = layout.findViewById(R.id.receipt_link)
        actionButton = layout.findViewById(R.id.action_button)
        whatsappButton = layout.findViewById(R.id.whatsapp_button)
        val internetStatus = layout.findViewById<View>(R.id.internet_status)
        // A new listener is made and started for each created view hierarchy.
        optionsLoader = ConnectivityListener(internetStatus)
        optionsLoader.start()
        return layout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        refreshLayout.setColorSchemeResources(R.color.theme_default)
        refreshLayout.setOnRefreshListener(ShareListener(this))
        bankSpinnerTrigger.setOnClickListener(this)
        receiptLink.setOnClickListener(this)
        actionButton.setOnClickListener(this)
        whatsappButton.setOnClickListener(this)
        bankSpinner.onItemSelectedListener = SeatSelectionListener(1, this)
        // Created per view and stored both here and in the base fragment's presenter. Its view
        // must be set before loadPaymentOptions, which casts it back to this fragment.
        teamPresenter = TeamPresenter()
        teamPresenter.view = this
        presenter = teamPresenter
        loadPaymentOptions()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.bank_spinner_trigger -> {
                // The trigger view opens the spinner's dropdown by forwarding the click.
                bankSpinner.performClick()
            }

            R.id.receipt_link -> {
                receiptDialog?.show()
            }

            R.id.action_button -> {
                // Proof upload needs storage and camera permissions. MediaDownloadUtils requests
                // them with the rationale strings, given a TaskDispatcher whose secondary is this
                // fragment and the ActionSupplier action.
                val cameraPermissions = MediaDownloadUtils.storagePermissionsWithCamera
                val rationaleTitle = getString(R.string.permission_rationale_title)
                val rationaleMessage = getString(R.string.permission_rationale_storage_photo)
                val action = ActionSupplier(26, this)
                val requester = TaskDispatcher(9).apply { secondary = this@TeamInvoiceFragment }
                MediaDownloadUtils.requestPermissions(
                    requester,
                    cameraPermissions,
                    rationaleTitle,
                    rationaleMessage,
                    action
                )
            }

            R.id.whatsapp_button -> {
                invoice?.let { invoice ->
                    val context = requireContext()
                    val packageManager = context.packageManager
                    val phone = invoice.contactPersonNumber
                    val url = "https://api.whatsapp.com/send?phone=$phone"
                    try {
                        // getPackageInfo throws NameNotFoundException when com.whatsapp is not
                        // installed, so the chat link opens only when it is present. Otherwise the
                        // same number opens in an sms: intent with a null body.
                        packageManager.getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES)
                        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                    } catch (exception: PackageManager.NameNotFoundException) {
                        context.startActivity(
                            Intent(Intent.ACTION_VIEW, Uri.parse("sms:$phone"))
                                .apply { putExtra("sms_body", null as String?) }
                        )
                    }
                }
            }
        }
    }

    fun loadPaymentOptions() {
        // Offline, no request is queued and the refresh indicator is left untouched.
        if (NetworkUtils.isConnected(context)) {
            val presenter = teamPresenter
            (presenter.view as TeamInvoiceFragment).setRefreshing(true)
            presenter.addCall(
                PaymentRepositoryLegacy.internalPaymentOptions(CallbackDispatcher(7, presenter))
            )
        } else {
            e_2.N(context)
        }
    }

    fun setRefreshing(refreshing: Boolean) {
        // Posted to the layout's message queue, so the change runs on the UI thread after pending
        // work instead of immediately.
        refreshLayout.post(RefreshRunnable(this, refreshing, 23))
    }

    fun setLoading(loading: Boolean) {
        // The two views swap: true shows the progress bar and hides the action button, false the
        // reverse.
        progressBar.visibility = if (loading) View.VISIBLE else View.GONE
        actionButton.visibility = if (!loading) View.VISIBLE else View.GONE
    }

    fun bindPaymentOptions(option: InternalPaymentOption) {
        // Kept so other code can read the option shown; both logos load the same image path.
        paymentOption = option
        institutionName.text = option.name
        bankName.text = option.bank
        accountNumber.text = option.accountNumber
        accountName.text = option.accountName
        Glide.with(optionLogo).load(option.imagePath).into(optionLogo)
        Glide.with(paymentLogo).load(option.imagePath).into(paymentLogo)
    }

    fun bindInvoice(invoice: InvoiceLegacy) {
        this.invoice = invoice
        // The invoice's own payment option replaces whichever option was shown before.
        bindPaymentOptions(invoice.internalPaymentOption)
        amountText.text = invoice.amount
        uniqueCodeText.text = invoice.uniqueCode
        totalAmountText.text = invoice.totalAmount
        // The grand total repeats the invoice's total amount.
        grandTotal.text = invoice.totalAmount
        orderNumber.text = invoice.orderNumber
        val receiptUrl = invoice.receiptPath
        if (receiptUrl != null) {
            val context = context
            // A new dialog is built on every bind with a receipt path: a transparent window around
            // a zooming image view. Glide fills that view centered inside with 16-pixel rounded
            // corners, shows ic_close_scaled while loading or on failure, and caches the decoded
            // resource on disk.
            receiptDialog = ReceiptDialog(context, 0).apply {
                removeTitle()
                setContentView(R.layout.ui_zooming_imageview_dialog)
                window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                val imageView = findViewById<ImageView>(R.id.image)!!
                val options = RequestOptions().transform(
                    CenterInside(),
                    RoundedCorners(16)
                ).error(R.drawable.ic_close_scaled)
                    .placeholder(R.drawable.ic_close_scaled)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                Glide.with(imageView).load(receiptUrl).apply(options).into(imageView)
            }
            // Show only the file name of the receipt URL
            val schemeUrl = try {
                // For a URL whose path is /receipts/team/abc.jpg, the text after the last slash is
                // abc.jpg. A path without a slash gives lastIndexOf -1, so substring(0) keeps the
                // whole path.
                val fileName = URL(receiptUrl).path
                val lastSlash = fileName.lastIndexOf('/')
                fileName.substring(lastSlash + 1)
            } catch (exception: MalformedURLException) {
                exception.printStackTrace()
                null
            }
            receiptLink.text = schemeUrl
            receiptLink.visibility = View.VISIBLE
            // With proof on file, the button offers to update it; otherwise it offers the first
            // upload.
            actionButton.setText(R.string.update_proof_of_payment)
        } else {
            receiptLink.visibility = View.GONE
            actionButton.setText(R.string.upload_proof_of_payment)
        }
        val status = invoice.status
        statusText.text = status.description
        // Status id 3 counts as paid: the action button is disabled and the bank trigger loses its
        // listener, so the option cannot be changed. Any other id enables both again.
        val paid = 3 == status.id
        actionButton.isEnabled = !paid
        bankSpinnerTrigger.setOnClickListener(if (paid) null else this)
        optionsLoader.refresh()
        // Content becomes visible only once an invoice is bound.
        contentView.visibility = View.VISIBLE
    }
}
