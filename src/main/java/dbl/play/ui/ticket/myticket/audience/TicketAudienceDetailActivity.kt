/*
 * Shows one ticket transaction, chosen by the transaction id in the intent, and reloads it on
 * pull-to-refresh. onCreate requires that extra, binds the views, and builds a TeamPresenter from
 * this activity before the first loadTransaction call. loadTransaction turns on the loading state
 * and queues the request, whose callback goes back to the presenter. The save menu action draws
 * the root view into a bitmap, writes it to a file and shares that file through a FileProvider
 * uri.
 */
package dbl.play.ui.ticket.myticket.audience

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.FileProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.ui.list.BaseActivity
import com.bumptech.glide.e_2
import dbl.play.R
import dbl.play.model.ticket.TicketRepository
import dbl.play.ui.ticket.TicketEventView
import dbl.play.ui.ticket.TicketMatchView
import imaging.BitmapFileSaver
import loading.ToggleLoadingRunnable
import callback.MultiTypeCallback
import network.NetworkUtils
import precondition.Preconditions
import app.team.detail.TeamPresenter
import app.callback2.MediaDownloadUtils

class TicketAudienceDetailActivity : BaseActivity() {

    /**
     * Holds 0 (DEFAULT_ID) when the caller passes no audience extra.
     */
    @JvmField
    var audienceId: Long = DEFAULT_ID

    lateinit var refreshLayout: SwipeRefreshLayout

    lateinit var rootView: View
    lateinit var ticketCard: View

    lateinit var matchView: TicketMatchView
    lateinit var eventView: TicketEventView
    lateinit var shareButton: Button

    lateinit var ticketImage: ImageView
    lateinit var qrImage: ImageView

    lateinit var matchDateText: TextView
    lateinit var venueText: TextView
    lateinit var seatText: TextView
    lateinit var gateText: TextView
    lateinit var priceText: TextView
    lateinit var statusText: TextView
    lateinit var orderText: TextView

    lateinit var detailPresenter: TeamPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_ticket_audience_detail)

        val hasExtra = intent.hasExtra(EXTRA_TRANSACTION)
        // Only the transaction extra is checked. The audience id falls back to DEFAULT_ID.
        Preconditions.checkArgument(javaClass.simpleName + " must be accessed from instance method", hasExtra)

        audienceId = intent.getLongExtra(EXTRA_AUDIENCE, DEFAULT_ID)
        // The refresh listener captures this local, so every pull reloads this same transaction.
        val transactionId = intent.getLongExtra(EXTRA_TRANSACTION, DEFAULT_ID)

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setToolbarTitle(toolbar, getString(R.string.detail))

        supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        refreshLayout = findViewById(R.id.layout_refresh)

        rootView = findViewById(R.id.root_view)
        matchView = findViewById(R.id.view_match)
        eventView = findViewById(R.id.view_event)
        shareButton = findViewById(R.id.button_share)

        ticketImage = findViewById(R.id.image_background)
        qrImage = findViewById(R.id.image_qr)

        ticketCard = findViewById(R.id.card_ticket)
        matchDateText = findViewById(R.id.text_match_date)
        venueText = findViewById(R.id.text_venue)
        seatText = findViewById(R.id.text_seat)
        gateText = findViewById(R.id.text_gate)
        priceText = findViewById(R.id.text_price)
        statusText = findViewById(R.id.text_status)
        orderText = findViewById(R.id.text_order)

        refreshLayout.setColorSchemeResources(R.color.colorAccent)
        refreshLayout.setOnRefreshListener { loadTransaction(transactionId) }

        // loadTransaction casts detailPresenter.view to this class, so the presenter built here
        // must report this activity as its view.
        detailPresenter = TeamPresenter(this)
        basePresenter = detailPresenter
        loadTransaction(transactionId)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_ticket_detail, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_save) {
            // Measuring with EXACTLY at the current width and height, then laying out at (0, 0),
            // makes the measured size match the on-screen size. Before the first layout pass both
            // are 0, and createBitmap rejects a zero size.
            rootView.measure(View.MeasureSpec.makeMeasureSpec(rootView.width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(rootView.height, View.MeasureSpec.EXACTLY))
            rootView.layout(0, 0, rootView.measuredWidth, rootView.measuredHeight)

            // ARGB_8888 uses 4 bytes per pixel, so a 1080 by 1920 view takes about 8.3 MB.
            val bitmap = Bitmap.createBitmap(rootView.measuredWidth, rootView.measuredHeight,
                Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            rootView.draw(canvas)

            val file = BitmapFileSaver.saveBitmap(this, bitmap, "ticket_audience.jpg")

            // The authority string must match a FileProvider declared for the app, or
            // getUriForFile throws IllegalArgumentException.
            val imageUri = FileProvider.getUriForFile(this, getString(R.string.share_provider), file)
            MediaDownloadUtils.shareImage(this, imageUri, null, null)
        }
        // Every item, save included, still goes to the base class, which keeps the up button
        // handled there.
        return super.onOptionsItemSelected(item)
    }

    public fun loadTransaction(transactionId: Long) {
        // Without network the refresh spinner is stopped and no request is sent.
        if (!NetworkUtils.isNetworkAvailable(this)) {
            refreshLayout.isRefreshing = false
            e_2.M(this, getString(R.string.error_network))
            return
        }

        val activity = detailPresenter.view as TicketAudienceDetailActivity
        // The loading toggle is posted to the refresh layout's queue, so it runs on the UI thread
        // after the current work.
        activity.refreshLayout.post(ToggleLoadingRunnable(activity, true, 1))
        // The request is registered with the presenter through addRequest, and its result goes
        // back to detailPresenter.
        detailPresenter.addRequest(TicketRepository.transaction(transactionId, MultiTypeCallback(6, detailPresenter) as callback.DataCallback<dbl.play.model.ticket.TicketTransaction>))
    }

    companion object {

        const val DEFAULT_ID: Long = 0
        /**
         * The intent keys are private, so only code in this class reads them.
         */
        private const val EXTRA_AUDIENCE = "ticket_audience"
        private const val EXTRA_TRANSACTION = "ticket_transaction"
    }
}
