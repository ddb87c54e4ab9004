/*
 * Lists live streams in a paginated, pull-to-refresh list and sends each tap to a match detail
 * screen, to direct playback or to a purchase path. Pages are requested through
 * LiveStreamRepositoryLegacy, with the LiveStreamDetailViewModel receiving the results. The first
 * page loads on start only while streams is still null. For paid streams, event streams first show
 * a detail bottom sheet, while others ask the view model for details. onStreamSelected then either
 * plays the stream or runs a Play Billing purchase through a MultiCallback, whose connection is
 * ended on stop or before a new one replaces it. A RESULT_OK for request code 131313 reloads the
 * list from page one.
 */
package dbl.play.ui.livestream

import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.ui.list.BaseListActivity
import app.ui.list.ItemActionListener
import app.billing.MultiCallback
import com.android.billingclient.api.Purchase
import com.bumptech.glide.c_2
import com.google.android.gms.internal.play_billing.z_2
import dbl.play.R
import dbl.play.model.livestream.LiveStream
import dbl.play.model.livestream.LiveStreamRepositoryLegacy
import app.delegate.TypedDelegate
import callback.DataCallback
import dbl.play.ui.WebViewActivity
import dbl.play.ui.match.detail.MatchDetailTabActivity
import dbl.play.ui.widget.recyclerView.EmptyRecyclerView
import helpers.AppUtils
import java.util.Collections
import app.ui2.LiveStreamActivityCallbacks
import app.ui2.LiveStreamListener as LiveStreamDetailCallbacks
import app.ui2.LiveStreamDetailDialog
import app.ui2.LiveStreamDetailViewModel
import app.session.DpUtils
import parcel.BundleParcels
import purchasing.BillingConnection
import prefs.AuthSessionManager
import util.NetworkUtils

open class LiveStreamActivity : BaseListActivity(), LiveStreamDetailCallbacks, ItemActionListener {
    lateinit var presenter: LiveStreamDetailViewModel
    /**
     * Index of the last tapped row. onItemAction sets it and onStreamSelected reads it, so that
     * call order must hold for the right row to be replaced.
     */
    private var selectedPosition = 0

    /**
     * The current billing session. Only one is kept, and the previous one has its connection ended
     * before it is replaced.
     */
    private var billingFlow: MultiCallback? = null
    var streams: MutableList<LiveStream>? = null
    private var progressDialog: ProgressDialog? = null

    /**
     * Nothing happens while the activity is finishing. Otherwise the purchase is acknowledged with
     * callbacks bound to the stream that was bought.
     */
    override fun onPurchaseComplete(purchase: Purchase, stream: LiveStream) {
        if (isFinishing) return
        billingFlow!!.acknowledgePurchase(purchase, LiveStreamActivityCallbacks(this, stream))
    }

    override fun isPaginated() = true

    override fun createLayoutManager(): RecyclerView.LayoutManager =
        LinearLayoutManager(this)

    /**
     * Without a network, the error state is shown and no request is made. Otherwise the loading
     * indicator turns on and the request for the current page is registered with the view model
     * through addRequest.
     */
    override fun loadCurrentPage() {
        if (!NetworkUtils.isConnected(this)) {
            showNetworkError()
        } else {
            (presenter.view as LiveStreamActivity).setLoading(true)
            presenter.addRequest(
                LiveStreamRepositoryLegacy.list(page, null, TypedDelegate(5, presenter) as DataCallback<List<LiveStream>>)
            )
        }
    }

    fun setLoading(loading: Boolean) = setRefreshing(loading)

    /**
     * YouTube streams open by their stream URL and all others open in a WebView with the embed
     * URL. Either way, the stream's id, its name and a fixed source label are then passed with the
     * livestream_item_watch event.
     */
    fun openStream(item: LiveStream) {
        if (item.isYoutubeVideo) {
            AppUtils.openYoutubeVideo(this, item.liveStreamUrl)
        } else {
            startActivity(WebViewActivity.createIntent(this, item.embedUrl))
        }
        val bundle = bundleOf(
            "livestream_id" to item.id,
            "livestream_name" to item.name,
            "source" to "Livestream List Page"
        )
        c_2.a.logEvent("livestream_item_watch", bundle)
    }

    override fun onStreamSelected(stream: LiveStream) {
        if (isFinishing) return
        if (stream.isPlayable) {
            openStream(stream)
            // The fresh stream object replaces the one at the tapped row, and the adapter redraws
            // the whole list.
            streams!![selectedPosition] = stream
            adapter.notifyDataSetChanged()
        } else {
            stream.id
            // Ending the previous session first keeps at most one billing connection open when the
            // user tries several paid streams in a row.
            billingFlow?.endConnection()
            val flow = MultiCallback(this) { purchase -> onPurchaseComplete(purchase, stream) }
            billingFlow = flow
            val skuIds = Collections.singletonList(stream.skudId)
            // Query the product once the billing connection is ready, then start the purchase
            (flow.client as BillingConnection).runWhenConnected {
                flow.querySkuDetails(skuIds) { skuDetails -> flow.launchPurchaseFlow(this, skuDetails) }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // 131313 is the request code used for the match detail screen and on the not-logged-in
        // path in onItemAction. On RESULT_OK the list restarts from page 1, and RESULT_OK is
        // passed on to the activity that opened this one.
        if (requestCode == 131313) {
            if (resultCode == RESULT_OK) {
                page = 1
                loadCurrentPage()
                setResult(RESULT_OK)
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.swipe_list)
        setupToolbar(findViewById<Toolbar>(R.id.toolbar), R.string.title_livestream)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        swipeRefresh = findViewById<SwipeRefreshLayout>(R.id.refresh)

        recyclerView = findViewById<EmptyRecyclerView>(R.id.list)
        // 16 dp of padding above and below, converted to pixels. With clipToPadding off, rows
        // scroll through the padding instead of being cut off at its edge.
        val spacing: Int = DpUtils.dpToPx(this, 16)
        recyclerView.setPadding(0, spacing, 0, spacing)
        recyclerView.clipToPadding = false

        attachEmptyView(findViewById(R.id.empty))
        emptyState.setImage(R.drawable.ic_movie_24dp)
        // The view model is created here so it already exists in onStart, which is where the first
        // page is requested.
        this.presenter = LiveStreamDetailViewModel(this)
        c_2.a.logEvent("livestream_list_view", Bundle().apply {
            putString("source", getIntent().getStringExtra("source"))
        })
    }

    override fun onStart() {
        super.onStart()
        // The load runs only while streams is null, so a restart with data already present does
        // not reload.
        if (streams == null) {
            loadCurrentPage()
        }
    }

    override fun onStop() {
        // Releases the billing connection when the screen stops; a later purchase attempt builds a
        // new MultiCallback.
        billingFlow?.endConnection()
        super.onStop()
    }

    // Async callbacks
    override fun onLoadingChanged(loading: Boolean) {
        // The dialog is built once, cannot be cancelled by the user, and is then shown or
        // dismissed to follow the loading flag.
        if (isFinishing) return
        if (progressDialog == null) {
            progressDialog = ProgressDialog(this).apply {
                setMessage("Verifying")
                setCancelable(false)
            }
        }
        if (loading) {
            progressDialog?.show()
        } else {
            progressDialog?.dismiss()
        }
    }

    /**
     * The checks run in order and the first one that matches wins. Match streams open the match
     * detail for a result, playable streams open directly, and purchasable streams need a
     * logged-in user. An item that fits none of these does nothing.
     */
    override fun onItemAction(position: Int, view: View?, item: Any?) {
        val stream = item as LiveStream
        selectedPosition = position
        if (stream.isMatchLiveStream) {
            startActivityForResult(
                MatchDetailTabActivity.createIntent(
                    stream.match.getId(),
                    this,
                    "Livestream"
                ), 131313
            )
            return
        }
        if (stream.isPlayable) {
            openStream(stream)
            return
        }
        if (stream.isPurchasable) {
            if (!AuthSessionManager.isLoggedIn()) {
                z_2.k(this, 131313, null)
                return
            }

            // Event streams show a detail bottom sheet and wait for its continue_to_payment
            // fragment result, which goes to a LiveStreamActivityCallbacks bound to this stream.
            // Other paid streams ask the view model to load details by id.
            if (stream.isEventLiveStream) {
                val fragment = LiveStreamDetailDialog()

                val args = Bundle()
                args.putParcelable("livestream", BundleParcels.wrap(stream))
                fragment.arguments = args

                fragment.show(supportFragmentManager, "livestream_bottomsheet")
                supportFragmentManager.setFragmentResultListener(
                    "continue_to_payment",
                    this,
                    LiveStreamActivityCallbacks(this, stream)
                )
            } else {
                presenter.loadDetail(stream.id)
            }
        }
    }

    companion object {
        /** Read by LiveStreamActivityCallbacks when a purchase succeeds; its value is not used. */
        const val initialValue = 0
    }
}
