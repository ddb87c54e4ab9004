/*
 * Routes many unrelated callbacks through one class: the integer handlerType, fixed at
 * construction, picks the branch each interface method runs, and dataHandler holds the object that
 * branch casts and acts on. A dataHandler of the wrong type for the chosen branch fails with a
 * ClassCastException. The billing path starts in the coin-package branch of onItemAction, which
 * builds a MultiCallback and a TaskCallback holding that connector and the activity.
 * onSkuDetailsLoaded expects exactly that shape in dataHandler and launches one purchase flow per
 * SKU. onPurchasesUpdated verifies each purchase with the coin top-up server and consumes paid
 * ones; the other branches log share analytics, maintain an event store, forward player events,
 * reload lists on swipe-refresh and store a login result.
 */
package app.billing

import dbl.play.config.MyApplication
import dbl.play.core.data.remote.model.BaseResponse
import dbl.play.data.remote.CoinApiService
import dbl.play.domain.IApiService
import dbl.play.model.coin.CoinPackage
import dbl.play.model.coin.CoinTransaction
import dbl.play.model.ContentRepository
import dbl.play.model.comic.Chapter
import dbl.play.model.payment.PaymentGatewayOptionLegacy
import dbl.play.model.ticket.TicketRepository
import dbl.play.model.ticket.TribuneSeat
import dbl.play.model.video.LocalVideo
import dbl.play.service.billing.BillingWorker
import dbl.play.ui.auth.login.LoginActivity
import dbl.play.ui.comic.detail.ComicDetailActivity
import dbl.play.ui.comic.read.ChapterReadActivity
import dbl.play.ui.profile.publicProfile.PublicProfileActivity
import dbl.play.ui.quest.profile.MissionProfileActivity
import dbl.play.ui.ticket.order.payment.TicketPaymentActivity
import dbl.play.ui.ticket.order.seat.TicketSeatSelectionActivity
import analytics.EventTimeInfo
import analytics.PlaybackState
import app.api3.ApiServiceProvider
import app.api3.ServiceType
import audio.AudioConfig as AudioSettings
import billingcore.BillingClientCore
import billingcore.BillingEvents
import billingcore.BillingResults
import billingcore.BuyIntentExtraParamsTask
import billingcore.BuyIntentTask
import billingflow.PurchaseResultHandler
import billingflow.SkuQueryTask
import callbacks.TaskCallback
import app.detail.DetailViewModel
import app.detail.LoadClipsCoroutine
import app.detail.MyClipsFragment
import app.coin.purchase2.CoinPackagesFragment
import coroutines.Dispatchers as DispatcherSet
import coroutines.CoroutineLauncher as Launchers
import com.google.android.exoplayer2.decoder.DecoderCounters as DecoderStats
import flow.BillingFlowParams
import guard.GuardedTask
import holders.ParamsHolder
import app.ui.list.ItemActionListener
import com.google.android.exoplayer2.metadata.Metadata as MetadataEntries
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore as EventStore
import app.gallery.EventRepository
import app.gallery.MyGalleryContentFragment
import app.gallery.myPhotosLoadCoroutine
import kotlinx.coroutines.launch
import app.school.PlatformHelper
import player.ContentHolder
import com.google.android.exoplayer2.MediaMetadata as Event2
import com.google.android.exoplayer2.Player.Listener as EventListener
import com.google.android.exoplayer2.PlaybackException as PlayerConfig
import app.adapter.ProfileViewModel
import app.adapter.UserProfileLoader
import com.android.billingclient.api.BillingResult
import scheduling.MetricsUploader
import scheduling.ProcessorState
import scope.ScopeLauncher
import app.click.ChapterReadPresenter as SeatSelectionPresenter
import com.google.android.exoplayer2.extractor.FlacStreamMetadata as TimeConfig
import seeking.TimestampConverter
import app.callback2.TextListener
import com.google.android.exoplayer2.source.MediaLoadData as LoadData
import com.google.android.exoplayer2.source.LoadEventInfo as LoadInfo
import state.StateReducer
import app.mystatistics.DataViewModel
import app.mystatistics.MyGalleryContentFragment as StatisticsFragment
import app.mystatistics.StatisticsLoader
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener as RefreshListener
import tasks.CompleteListener
import tasks.TaskResult
import com.google.android.exoplayer2.text.CueGroup as CueGroupData
import app.ui.adapter.TicketLoadCallback
import util.ListenerEvent
import util.Logs
import util.MathUtil
import android.app.Activity
import android.app.PendingIntent
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.TextUtils
import android.view.Display
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope
import com.android.billingclient.api.ProxyBillingActivity
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.bumptech.glide.c_2
import com.google.android.gms.internal.measurement.X1_2
import com.google.android.gms.internal.play_billing.h_2
import com.google.android.gms.internal.play_billing.o_2
import com.google.firebase.analytics.FirebaseAnalytics
import java.io.IOException
import java.util.ArrayList
import java.util.Arrays
import java.util.Collections
import java.util.concurrent.CancellationException
import java.util.concurrent.Future
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import org.json.JSONObject
import retrofit2.Response

/**
 * Shared callback object; [handlerType] selects which of several unrelated handlers runs
 * against [dataHandler].
 */
class BillingTaskHandler(@JvmField val handlerType: Int, @JvmField val dataHandler: Any?) : ItemActionListener, GuardedTask,
    TextListener, RefreshListener, ListenerEvent, CompleteListener, TimestampConverter {

    /**
     * Secondary constructor that drops eventTime; the data and type arguments come in the reverse
     * order of the primary constructor, so a caller must not swap them.
     */
    constructor(eventTime: EventTimeInfo, data: Any?, type: Int) : this(type, data)

    /**
     * Load-error constructor: only loadData is kept and the type is fixed at 16, which is the
     * invoke branch that copies loadData.dataType into a PlaybackState; eventTime, loadInfo, error
     * and wasCanceled are ignored.
     */
    constructor(
        eventTime: EventTimeInfo,
        loadInfo: LoadInfo,
        loadData: LoadData,
        error: IOException,
        wasCanceled: Boolean
    ) : this(16, loadData)

    /**
     * Converts a time in microseconds to a sample index by multiplying by the sample rate before
     * dividing by one million, so whole-second precision is not lost. The result is bounded to 0
     * through totalSamples minus one. For example, at 44100 Hz a timeUs of 2,000,000 gives 88200;
     * with totalSamples of 50000 that becomes 49999.
     */
    override fun toTargetTime(timeUs: Long): Long {
        val config = dataHandler as TimeConfig
        return MathUtil.constrain(timeUs * config.sampleRate / 1000000L, 0L, config.totalSamples - 1L)
    }

    /**
     * Derives vsync timing from the display refresh rate. At 60 Hz the duration is 1e9 / 60,
     * truncated to 16,666,666 ns, and the offset is 80 percent of that, 13,333,332 ns.
     */
    fun onDisplayChanged(display: Display?) {
        val helper = dataHandler as VideoFrameReleaseHelper
        if (display != null) {
            helper.vsyncDurationNs = (1E09 / display.refreshRate).toLong()
            helper.vsyncOffsetNs = helper.vsyncDurationNs * 80L / 100L
        } else {
            // With no display, both fields get the same fixed negative value instead of a measured
            // duration.
            Logs.warn("VideoFrameReleaseHelper", "Unable to query display refresh rate")
            helper.vsyncDurationNs = -9223372036854775807L
            helper.vsyncOffsetNs = -9223372036854775807L
        }
    }

    /**
     * Verifies each updated purchase with the coin top-up server and consumes it only when the
     * server reports it as paid. The verify call uses execute(), which blocks the calling thread
     * until the server answers, one request per purchase in list order.
     */
    fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>) {
        purchases.size
        // The worker's own billingClient property may be null; the safe call below then skips
        // consumption without any error.
        val billingClient = dataHandler as BillingWorker
        val service: IApiService = ApiServiceProvider.getApiService(ServiceType.CoinTopup)
        // The provider's service for CoinTopup is cast to CoinApiService, so any other
        // implementation throws here.
        val coinTopupService = service as CoinApiService
        for (purchase in purchases) {
            val packageName = MyApplication.getInstance().packageName
            // Only the first product of each purchase is sent for verification; first() throws on
            // a purchase with an empty product list.
            val productId: String = purchase.products.first()
            val purchaseToken = purchase.purchaseToken
            val response: Response<BaseResponse<CoinTransaction>> =
                coinTopupService.verifyPurchase(packageName, productId, purchaseToken, "google").execute()
            // The lines after this block run only for unsuccessful responses, because a successful
            // one always reaches the continue.
            if (response.isSuccessful) {
                purchase.purchaseToken
                val coinTransaction = response.body()?.data
                val paymentStatus = coinTransaction?.paymentStatus
                // A missing body or data leaves paymentStatus null, so the purchase is not
                // consumed; only the PAID status triggers consumption.
                if (paymentStatus == CoinTransaction.Status.PAID.value) {
                    val tkn = purchase.purchaseToken
                        ?: throw IllegalArgumentException("Purchase token must be set")
                    // The consume request carries the purchase token, and the callback is given
                    // the worker and the purchase so the result can be matched to it.
                    val request = ParamsHolder(22, false)
                    request.value = tkn
                    billingClient.billingClient?.consume(request, TaskCallback(7, billingClient, purchase))
                }
                continue
            }
            purchase.purchaseToken
            response.message()
        }
    }

    // Builds the purchase parameters for each SKU and launches the billing flow for it.
    fun onSkuDetailsLoaded(skuDetails: ArrayList<SkuDetails>) {
        // dataHandler must be a TaskCallback whose first value is a MultiCallback and whose second
        // is a FragmentActivity, the shape built by the coin-package branch of onItemAction.
        val callback = dataHandler as TaskCallback
        val connector = callback.first as MultiCallback
        val activity: Activity = callback.second as FragmentActivity
        // Each SKU is put into its own one-element list, so every SKU gets a separate billing
        // flow, and a failure for one SKU does not stop the next.
        for (details in skuDetails) {
            val detailsList = ArrayList<SkuDetails?>()
            detailsList.add(details)
            val empty = detailsList.isEmpty()
            if (empty) {
                throw IllegalArgumentException("Details of the products must be provided.")
            }
            if (empty) {
                throw NullPointerException()
            }
            if (detailsList.contains(null)) {
                throw IllegalArgumentException("SKU cannot be null.")
            }
            // Rule for multi-SKU lists: every SKU must share the first one's type and its
            // packageName, unless either side is of type play_pass_subs.
            if (detailsList.size > 1) {
                val firstSku = detailsList[0] as SkuDetails
                val skuType = firstSku.type
                val size = detailsList.size
                for (i in 0 until size) {
                    val other = detailsList[i] as SkuDetails
                    if (skuType != "play_pass_subs" && other.type != "play_pass_subs" && skuType != other.type) {
                        throw IllegalArgumentException("SKUs should have the same type.")
                    }
                }
                val skuPackageName = JSONObject(firstSku.originalJson).optString("packageName")
                val size1 = detailsList.size
                for (i in 0 until size1) {
                    val other = detailsList[i] as SkuDetails
                    if (skuType != "play_pass_subs" && other.type != "play_pass_subs"
                        && skuPackageName != JSONObject(other.originalJson).optString("packageName")
                    ) {
                        throw IllegalArgumentException("All SKUs must have the same package name.")
                    }
                }
            }
            val params = BillingFlowParams()
            // Extra params are required when the first SKU's JSON carries a non-empty packageName;
            // this later decides whether the client must support extra params and whether request
            // version 15 applies.
            params.requiresExtraParams = !empty && !JSONObject((detailsList[0] as SkuDetails).originalJson).optString("packageName").isEmpty()
            val hasOldSkuInfo = if (TextUtils.isEmpty(null) && TextUtils.isEmpty(null)) 0 else 1
            val noExternalTransactionId = TextUtils.isEmpty(null)
            // Old SKU purchase data and an original external transaction id are mutually
            // exclusive; supplying both is rejected.
            if (hasOldSkuInfo != 0 && !noExternalTransactionId) {
                throw IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.")
            }
            params.subscriptionUpdateParams = PlatformHelper(13)
            params.skuDetailsList = ArrayList(detailsList)
            params.productDetailsParamsList = h_2.D
            // The billing client lives in the connector's target, which must be a
            // BillingClientCore.
            val client = connector.target as BillingClientCore
            val broadcastManager = client.broadcastManager
            // Without a broadcast manager and its receiver, only a clientMissing failure is logged
            // and deliverResult is not called, so the purchase listener receives no result for
            // this SKU.
            if (broadcastManager != null && broadcastManager.receiver != null) {
                // A client that is not ready reports serviceDisconnected to the listener instead
                // of trying to launch.
                if (!client.isReady()) {
                    val disconnected: BillingResult = BillingResults.serviceDisconnected
                    client.log(BillingEvents.failure(2, 2, disconnected))
                    client.deliverResult(disconnected)
                } else {
                    val skuList = ArrayList<SkuDetails>()
                    skuList.addAll(params.skuDetailsList as ArrayList<SkuDetails>)
                    val productList = params.productDetailsParamsList as h_2
                    val skuIterator = skuList.iterator()
                    val firstDetails = if (skuIterator.hasNext()) skuIterator.next() else null
                    val productIterator = productList.iterator()
                    if ((if (productIterator.hasNext()) productIterator.next() else null) != null) {
                        throw ClassCastException()
                    }
                    // The product id and type of the first SKU identify the purchase sent to the
                    // buy-intent task; further SKUs travel in the bundle as additionalSkus.
                    val productId = JSONObject(firstDetails!!.originalJson).optString("productId")
                    val skuType = firstDetails.type
                    // Feature checks run in this order: subscription support, extra-params
                    // support, multi-item support, then ProductDetails support. The first failing
                    // check logs a distinct failure code and delivers the matching result, and no
                    // flow is launched for that SKU.
                    if (skuType == "subs" && !client.subscriptionsSupported) {
                        o_2.e("BillingClient", "Current client doesn't support subscriptions.")
                        val notSupported: BillingResult = BillingResults.subscriptionsNotSupported
                        client.log(BillingEvents.failure(9, 2, notSupported))
                        client.deliverResult(notSupported)
                    } else {
                        if (!params.requiresExtraParams || client.extraParamsSupported) {
                            if (skuList.size > 1 && !client.multiItemSupported) {
                                o_2.e("BillingClient", "Current client doesn't support multi-item purchases.")
                                val notSupported: BillingResult = BillingResults.multiItemNotSupported
                                client.log(BillingEvents.failure(19, 2, notSupported))
                                client.deliverResult(notSupported)
                            } else if (!productList.isEmpty() && !client.productDetailsSupported) {
                                o_2.e("BillingClient", "Current client doesn't support purchases with ProductDetails.")
                                val notSupported: BillingResult = BillingResults.productDetailsNotSupported
                                client.log(BillingEvents.failure(20, 2, notSupported))
                                client.deliverResult(notSupported)
                            } else {
                                val future: Future<*>?
                                val failureReason: Int
                                // Two launch paths: with extra-params support a bundle of options
                                // goes to BuyIntentExtraParamsTask, otherwise BuyIntentTask gets
                                // only the product id and type. failureReason records which path
                                // ran and is used as the log code when no result bundle comes
                                // back.
                                if (client.extraParamsSupported) {
                                    val pendingPurchases = client.pendingPurchasesEnabled
                                    val alternativeBilling = client.alternativeBillingEnabled
                                    val libraryVersion = client.libraryVersion
                                    // The bundle always carries the library version;
                                    // pending-purchase and alternative-billing flags are added
                                    // only when the client enables them.
                                    val bundle = Bundle()
                                    bundle.putString("playBillingLibraryVersion", libraryVersion)
                                    if (!TextUtils.isEmpty(null)) {
                                        bundle.putString("accountId", null)
                                    }
                                    if (!TextUtils.isEmpty(null)) {
                                        bundle.putString("obfuscatedProfileId", null)
                                    }
                                    if (!TextUtils.isEmpty(null)) {
                                        val skusToReplace = Arrays.asList<String?>(null)
                                        bundle.putStringArrayList("skusToReplace", ArrayList(skusToReplace))
                                    }
                                    if (!TextUtils.isEmpty(null)) {
                                        bundle.putString("oldSkuPurchaseToken", null)
                                    }
                                    if (!TextUtils.isEmpty(null)) {
                                        bundle.putString("oldSkuPurchaseId", null)
                                    }
                                    if (!TextUtils.isEmpty(null)) {
                                        bundle.putString("originalExternalTransactionId", null)
                                    }
                                    if (!TextUtils.isEmpty(null)) {
                                        bundle.putString("paymentsPurchaseParams", null)
                                    }
                                    if (pendingPurchases) {
                                        bundle.putBoolean("enablePendingPurchases", true)
                                    }
                                    if (alternativeBilling) {
                                        bundle.putBoolean("enableAlternativeBilling", true)
                                    }
                                    // Per-SKU fields are read from each SKU's JSON. offerIdTokens,
                                    // offerIds, offerTypes and serializedDocIds get one entry per
                                    // SKU, even an empty one, so they stay index-aligned with
                                    // skuList. skuDetailsTokens gets only non-empty tokens. Each
                                    // aligned list is added to the bundle only when at least one
                                    // of its entries is non-empty or non-zero.
                                    if (!skuList.isEmpty()) {
                                        val skuDetailsTokens = ArrayList<String>()
                                        val offerIdTokens = ArrayList<String>()
                                        val offerIds = ArrayList<String>()
                                        val offerTypes = ArrayList<Int>()
                                        val serializedDocIds = ArrayList<String>()
                                        var hasOfferIdToken = false
                                        var hasOfferId = false
                                        var hasOfferType = 0
                                        var hasSerializedDocId = false
                                        for (sku in skuList) {
                                            if (!JSONObject(sku.originalJson).optString("skuDetailsToken").isEmpty()) {
                                                skuDetailsTokens.add(JSONObject(sku.originalJson).optString("skuDetailsToken"))
                                            }
                                            val json: JSONObject = JSONObject(sku.originalJson)
                                            // The offer token is read from offerIdToken first and
                                            // falls back to offer_id_token when the first key is
                                            // missing or empty.
                                            var offerIdToken = json.optString("offerIdToken")
                                            if (offerIdToken.isEmpty()) {
                                                offerIdToken = json.optString("offer_id_token")
                                            }
                                            val offerId = JSONObject(sku.originalJson).optString("offer_id")
                                            val offerType = JSONObject(sku.originalJson).optInt("offer_type")
                                            val serializedDocId = JSONObject(sku.originalJson).optString("serializedDocid")
                                            offerIdTokens.add(offerIdToken)
                                            hasOfferIdToken = hasOfferIdToken or !TextUtils.isEmpty(offerIdToken)
                                            offerIds.add(offerId)
                                            hasOfferId = hasOfferId or !TextUtils.isEmpty(offerId)
                                            offerTypes.add(offerType)
                                            // The offer-type flag is kept as an Int and set to 1
                                            // once any SKU has a non-zero offer_type.
                                            hasOfferType = hasOfferType or (if (offerType != 0) 1 else 0)
                                            hasSerializedDocId = hasSerializedDocId or !TextUtils.isEmpty(serializedDocId)
                                            serializedDocIds.add(serializedDocId)
                                        }
                                        if (!skuDetailsTokens.isEmpty()) {
                                            bundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens)
                                        }
                                        if (hasOfferIdToken) {
                                            bundle.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerIdTokens)
                                        }
                                        if (hasOfferId) {
                                            bundle.putStringArrayList("SKU_OFFER_ID_LIST", offerIds)
                                        }
                                        if (hasOfferType != 0) {
                                            bundle.putIntegerArrayList("SKU_OFFER_TYPE_LIST", offerTypes)
                                        }
                                        if (hasSerializedDocId) {
                                            bundle.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", serializedDocIds)
                                        }
                                        // The first SKU is sent as the task's product id, so only
                                        // the rest are listed here; three SKUs give two entries in
                                        // additionalSkus and additionalSkuTypes, in the same
                                        // order.
                                        if (skuList.size > 1) {
                                            val additionalSkus = ArrayList<String>(skuList.size - 1)
                                            val additionalSkuTypes = ArrayList<String>(skuList.size - 1)
                                            for (index in 1 until skuList.size) {
                                                additionalSkus.add(JSONObject(skuList[index].originalJson).optString("productId"))
                                                additionalSkuTypes.add(skuList[index].type)
                                            }
                                            bundle.putStringArrayList("additionalSkus", additionalSkus)
                                            bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes)
                                        }
                                    } else {
                                        val additionalSkus = ArrayList<String>(productList.size - 1)
                                        val additionalSkuTypes = ArrayList<String>(productList.size - 1)
                                        val skuDetailsTokens = ArrayList<String>()
                                        val offerIdTokens = ArrayList<String>()
                                        val serializedDocIds = ArrayList<String>()
                                        if (productList.size > 0) {
                                            productList.get(0)
                                            throw ClassCastException()
                                        }
                                        bundle.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerIdTokens)
                                        if (!skuDetailsTokens.isEmpty()) {
                                            bundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens)
                                        }
                                        if (!serializedDocIds.isEmpty()) {
                                            bundle.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", serializedDocIds)
                                        }
                                        if (!additionalSkus.isEmpty()) {
                                            bundle.putStringArrayList("additionalSkus", additionalSkus)
                                            bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes)
                                        }
                                    }
                                    // A bundle with offer tokens needs client support for them;
                                    // otherwise offerTokenNotSupported is delivered and the loop
                                    // moves on without launching this SKU.
                                    if (bundle.containsKey("SKU_OFFER_ID_TOKEN_LIST") && !client.offerTokensSupported) {
                                        val notSupported: BillingResult = BillingResults.offerTokenNotSupported
                                        client.log(BillingEvents.failure(21, 2, notSupported))
                                        client.deliverResult(notSupported)
                                        continue
                                    }
                                    // Records whether skuPackageName was put in the bundle, which
                                    // is one of the conditions for request version 15.
                                    val packageNameSet: Int
                                    if (!TextUtils.isEmpty(JSONObject(firstDetails.originalJson).optString("packageName"))) {
                                        bundle.putString("skuPackageName", JSONObject(firstDetails.originalJson).optString("packageName"))
                                        packageNameSet = 1
                                    } else {
                                        packageNameSet = 0
                                    }
                                    if (!TextUtils.isEmpty(null)) {
                                        bundle.putString("accountName", null)
                                    }
                                    // When the hosting activity was started with a PROXY_PACKAGE
                                    // extra, that package and its installed version name are
                                    // forwarded. A package that is not installed is reported as
                                    // package not found instead of failing the launch.
                                    val intent: Intent? = activity.intent
                                    if (intent == null) {
                                        o_2.e("BillingClient", "Activity's intent is null.")
                                    } else if (!TextUtils.isEmpty(intent.getStringExtra("PROXY_PACKAGE"))) {
                                        val proxyPackage = intent.getStringExtra("PROXY_PACKAGE")
                                        bundle.putString("proxyPackage", proxyPackage)
                                        try {
                                            bundle.putString(
                                                "proxyPackageVersion",
                                                client.context.packageManager.getPackageInfo(proxyPackage!!, 0).versionName
                                            )
                                        } catch (e: PackageManager.NameNotFoundException) {
                                            bundle.putString("proxyPackageVersion", "package not found")
                                        }
                                    }
                                    // The request version falls to the first matching case. With
                                    // ProductDetails support and a non-empty product list it is
                                    // 17. Otherwise, with package-name support and a package name
                                    // in the bundle, it is 15. Otherwise it is 9 when pending
                                    // purchases are enabled, and 6 in any other case.
                                    val requestVersion = if (client.productDetailsSupported && !productList.isEmpty()) 17
                                    else if (client.packageNameSupported && packageNameSet != 0) 15
                                    else if (client.pendingPurchasesEnabled) 9
                                    else 6
                                    // The task runs asynchronously with a 5000 ms timeout and is
                                    // handed the client's UI handler; a null future means it could
                                    // not be scheduled and is reported as serviceDisconnected.
                                    future = client.executeAsync(
                                        BuyIntentExtraParamsTask(client, requestVersion, productId, skuType, params, bundle),
                                        5000L, null, client.uiHandler
                                    )
                                    failureReason = 78
                                } else {
                                    future = client.executeAsync(
                                        BuyIntentTask(client, productId, skuType, 2),
                                        5000L, null, client.uiHandler
                                    )
                                    failureReason = 80
                                }
                                if (future == null) {
                                    val disconnected: BillingResult = BillingResults.serviceDisconnected
                                    client.log(BillingEvents.failure(25, 2, disconnected))
                                    client.deliverResult(disconnected)
                                    continue
                                }
                                try {
                                    // get() blocks the current thread for up to 5000 ms waiting
                                    // for the buy-intent bundle. A non-zero response code is
                                    // delivered as a failure, logged with code 23 when a bundle
                                    // came back and with the path's failureReason when it did not.
                                    val result = future.get(5000L, TimeUnit.MILLISECONDS) as Bundle?
                                    val responseCode = o_2.a("BillingClient", result)
                                    val debugMessage = o_2.c("BillingClient", result)
                                    if (responseCode != 0) {
                                        o_2.e("BillingClient", "Unable to buy item, Error response code: $responseCode")
                                        val failure: BillingResult = BillingResults.create(responseCode, debugMessage)
                                        client.log(BillingEvents.failure(if (result != null) 23 else failureReason, 2, failure))
                                        client.deliverResult(failure)
                                        continue
                                    }
                                    // On success, the BUY_INTENT PendingIntent from the bundle is
                                    // handed to ProxyBillingActivity, which the calling activity
                                    // starts to show the purchase UI.
                                    val proxyIntent = Intent(activity, ProxyBillingActivity::class.java)
                                    proxyIntent.putExtra("BUY_INTENT", result!!.getParcelable<PendingIntent>("BUY_INTENT"))
                                    activity.startActivity(proxyIntent)
                                } catch (e: TimeoutException) {
                                    onLaunchTimeout(client, e)
                                } catch (e: CancellationException) {
                                    onLaunchTimeout(client, e)
                                } catch (e: Exception) {
                                    o_2.f("BillingClient", "Exception while launching billing flow. Try to reconnect", e)
                                    val disconnected: BillingResult = BillingResults.serviceDisconnected
                                    client.log(BillingEvents.failure(5, 2, disconnected))
                                    client.deliverResult(disconnected)
                                }
                            }
                        } else {
                            o_2.e("BillingClient", "Current client doesn't support extra params for buy intent.")
                            val notSupported: BillingResult = BillingResults.extraParamsNotSupported
                            client.log(BillingEvents.failure(18, 2, notSupported))
                            client.deliverResult(notSupported)
                        }
                    }
                }
            } else {
                client.log(BillingEvents.failure(12, 2, BillingResults.clientMissing))
            }
        }
    }

    /**
     * Shared by the timeout and cancellation catches: logs failure code 4 and delivers
     * serviceTimeout to the client's listener.
     */
    private fun onLaunchTimeout(client: BillingClientCore, e: Exception) {
        o_2.f("BillingClient", "Time out while launching billing flow. Try to reconnect", e)
        val timeout: BillingResult = BillingResults.serviceTimeout
        client.log(BillingEvents.failure(4, 2, timeout))
        client.deliverResult(timeout)
    }

    /**
     * Logs a share event whose share_medium is the given text. Type 6 shares a local video, with
     * its id widened to a long; every other type shares the chapter currently held by the
     * ChapterReadActivity.
     */
    override fun onText(type: String) {
        when (handlerType) {
            6 -> {
                val bundle = Bundle()
                val video = dataHandler as LocalVideo
                bundle.putLong("content_id", video.getId().toLong())
                bundle.putString("content_title", video.getTitle())
                bundle.putString("share_medium", type)
                val analytics: FirebaseAnalytics = c_2.a
                analytics.logEvent("video_item_share", bundle)
            }
            else -> {
                val chapter: Chapter = (dataHandler as ChapterReadActivity).chapter
                val params = X1_2.d(
                    "content_id" to chapter.contentId,
                    "content_title" to chapter.title,
                    "share_medium" to type
                )
                val analytics: FirebaseAnalytics = c_2.a
                analytics.logEvent("comic_chapter_share", params)
            }
        }
    }

    /**
     * Runs event-store maintenance selected by handlerType. Only types 2 and 3 return the store's
     * result; the other branches return null.
     */
    override fun execute(): Any? {
        when (handlerType) {
            // The store reads the dropped-event counters into ClientMetrics inside its own
            // transaction.
            2 -> {
                return (dataHandler as EventStore).loadClientMetrics()
            }
            // Deletes events older than the store's maximum age; the store records the dropped
            // counts per transport before the delete.
            3 -> {
                return (dataHandler as EventStore).cleanUp()
            }
            // Clearing the dropped counters and stamping the upload time happen in one store
            // transaction, so both happen or neither does.
            4 -> {
                ((dataHandler as MetricsUploader).eventStore as EventStore).resetClientMetrics()
                return null
            }
            else -> {
                // Active transport targets are read from the store first, then each one is
                // handed to the work scheduler.
                val executor = dataHandler as ProcessorState
                val activeContexts = (executor.eventStore as EventStore).loadActiveContexts()
                for (context in activeContexts) {
                    executor.workScheduler.schedule(context, 1, false)
                }
                return null
            }
        }
    }

    /**
     * Forwards the stored value to a player listener, or copies it into a PlaybackState, depending
     * on handlerType; p1 must be the listener or state that branch expects.
     */
    override fun invoke(p1: Any?) {
        when (handlerType) {
            8 -> {
                (p1 as EventListener).onMediaMetadataChanged(dataHandler as Event2)
            }
            9 -> {
                (p1 as EventListener).onAudioAttributesChanged(dataHandler as AudioSettings)
            }
            10 -> {
                (p1 as EventListener).onCues(dataHandler as List<com.google.android.exoplayer2.text.Cue>)
            }
            11 -> {
                (p1 as EventListener).onCues(dataHandler as CueGroupData)
            }
            // The media info is read from the holder's owner at call time, so the listener gets
            // the current value rather than one captured at construction.
            12 -> {
                (p1 as EventListener).onMediaMetadataChanged((dataHandler as ContentHolder).owner.mediaInfo)
            }
            13 -> {
                (p1 as EventListener).onMetadata(dataHandler as MetadataEntries)
            }
            // Pairs with the load-error constructor: only the data type of the failed load is kept
            // on the playback state.
            16 -> {
                val stats = p1 as PlaybackState
                stats.loadErrorDataType = (dataHandler as LoadData).dataType
            }
            17 -> {
                (p1 as PlaybackState).playerConfig = dataHandler as PlayerConfig
            }
            28 -> {
                // The rating sheet's confirm: the comic is rated with the picked stars.
                val comic = (dataHandler as ComicDetailActivity).comic
                // The picked rating arrives as p1 and must be a Float.
                val rating = p1 as Float
                ContentRepository.rate(comic.contentId, rating)
            }
            else -> {
                // Decoder counters are added to the running totals, so repeated calls accumulate;
                // for example, 3 dropped frames plus a droppedBufferCount of 2 gives 5.
                val stats = p1 as PlaybackState
                val counters = dataHandler as DecoderStats
                stats.droppedFrames = stats.droppedFrames + counters.droppedBufferCount
                stats.renderedFrames += counters.renderedOutputBufferCount
            }
        }
    }

    /**
     * Swipe-to-refresh handler. The list branches empty the adapter first so old items disappear,
     * then set the loading state, then start the load, so the state is in place before the loader
     * runs.
     */
    override fun onRefresh() {
        when (handlerType) {
            7 -> {
                val fragment = dataHandler as MyClipsFragment
                fragment.adapter?.submitList(null)
                val ourViewModel: DetailViewModel = fragment.viewModel
                ourViewModel.setState(StateReducer(17))
                ScopeLauncher.launchIn(ourViewModel.viewModelScope, LoadClipsCoroutine(ourViewModel, null))
            }
            15 -> {
                val fragment = dataHandler as MyGalleryContentFragment
                fragment.mAdapter?.submitList(null)
                val ourViewModel: EventRepository = fragment.viewModel
                ourViewModel.setState(StateReducer(19))
                ourViewModel.viewModelScope.launch { ourViewModel.myPhotosLoadCoroutine() }
            }
            19 -> {
                val fragment = dataHandler as StatisticsFragment
                fragment.mAdapter?.submitList(null)
                val ourViewModel: DataViewModel = fragment.viewModel
                ourViewModel.setState(StateReducer(24))
                ourViewModel.viewModelScope.launch { StatisticsLoader(ourViewModel).load() }
            }
            // The public-profile refresh keeps the current list, and its loader runs on the
            // background dispatcher.
            23 -> {
                val ourViewModel: ProfileViewModel = (dataHandler as PublicProfileActivity).viewModel
                Launchers.launch(
                    ourViewModel.viewModelScope,
                    DispatcherSet.background,
                    UserProfileLoader(ourViewModel),
                    2
                )
            }
            else -> {
                (dataHandler as MissionProfileActivity).loadMission()
            }
        }
    }

    /**
     * Handles a tap on a list item. Type 0 picks a payment gateway, type 1 changes a ticket seat,
     * and any other type starts a coin-package purchase.
     */
    override fun onItemAction(position: Int, view: View?, item: Any?) {
        when (handlerType) {
            0 -> {
                var act = dataHandler as TicketPaymentActivity
                // The chosen gateway is stored on the cart presenter and the list is redrawn; the
                // pay button is enabled only once a gateway has been picked.
                act.cartPresenter.extra = item as PaymentGatewayOptionLegacy
                act.cartPresenter.notifyDataSetChanged()
                act.payButton.isEnabled = true
            }
            1 -> {
                var act = dataHandler as TicketSeatSelectionActivity
                val seat = item as TribuneSeat
                var viewModel: SeatSelectionPresenter = act.seatPresenter

                // Sends the current transaction id, the selected audience id and the tapped seat
                // id. The progress indicator is shown before the request, and the presenter-bound
                // TicketLoadCallback receives the result.
                val originalSeatId = act.transaction.getId()
                val performanceId = act.selectedAudience.getId()
                val userSeatId = seat.getId()
                (viewModel.view as TicketSeatSelectionActivity).setSendingProgress(true)
                TicketRepository.changeSeat(originalSeatId, performanceId, userSeatId, TicketLoadCallback(viewModel, 1) as callback.DataCallback<dbl.play.model.ticket.Audience>)
            }
            else -> {
                val coinPackage = item as CoinPackage
                val b_ = dataHandler as CoinPackagesFragment
                // Any previous billing connection is ended before a new one is built, so the
                // fragment holds at most one live connector in googleBilling.
                b_.googleBilling?.endConnection()
                val connector = MultiCallback(b_.requireContext(), PurchaseResultHandler(b_, coinPackage, 8, false))
                val activity: FragmentActivity = b_.requireActivity()
                val skuIds = Collections.singletonList(coinPackage.skudId)
                // This TaskCallback holds the connector and the activity, the pair
                // onSkuDetailsLoaded unpacks from its dataHandler.
                val skuCallback = TaskCallback(12, connector, activity)
                val queryTask = SkuQueryTask(connector, skuIds, skuCallback, 16, false)
                (connector.target as BillingClientCore).startConnection(queryTask)
                b_.googleBilling = connector
                // The analytics event records which package was tapped, whether or not the
                // purchase later completes.
                val params = X1_2.d(
                    "package_id" to coinPackage.id,
                    "package_name" to coinPackage.name
                )
                val analytics: FirebaseAnalytics = c_2.a
                analytics.logEvent("dbl_coins_purchase", params)
            }
        }
    }

    /**
     * Stores the task's result string on the login screen only on success; a failed task leaves
     * the previous checkAuthItem unchanged.
     */
    override fun onComplete(loginResult: TaskResult) {
        val loginActivity = dataHandler as LoginActivity
        if (loginResult.isSuccessful()) {
            loginActivity.checkAuthItem = loginResult.getResult() as String
        }
    }
}
