/*
 * Runs one of many unrelated actions, chosen by the integer kind, against a single target object
 * and returns its result. The results are URIs built from a route, Koin parameter holders filled
 * from screen state, ordered category lists, a coroutine scope, or Unit after side effects such as
 * subscribing to permission requests, enqueueing a download work request or observing a lifecycle.
 * Both kind and target are fixed at construction, so every invoke() repeats the same action. Each
 * branch casts target to the type it needs, so a kind paired with the wrong target type fails with
 * ClassCastException.
 */
package callbacks

import academy.route.AcademyRoute
import addson.purchase.AddsOnPurchaseSheet
import android.net.Uri
import android.os.Parcelable
import android.view.View
import android.webkit.WebChromeClient
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import app.adapter.ProfileContentType
import app.callbacks.SearchCategory
import app.core.DispatchListener
import app.deeplink.BasePlayerController
import app.category.ClickListener
import app.jersey.JerseyPickerFragment
import app.match.MatchGalleryFragment
import app.payment.invoice.TeamInvoiceFragment
import app.payment.invoice.ShareListener
import app.school.SchoolProfileFragment
import binders.ItemBinder
import com.bumptech.glide.c_2
import com.google.android.gms.internal.measurement.X1_2
import com.google.android.gms.internal.play_billing.z_2
import core.PermissionRequests
import core.WorkDefinition
import dbl.play.core.data.remote.model.UserResponse
import dbl.play.core.presentation.scanner.QrScannerActivity
import dbl.play.domain.SearchResponse
import dbl.play.model.photo.Photo
import dbl.play.model.photo.PhotoRepositoryLegacy
import dbl.play.service.billing.BillingWorker
import dbl.play.service.download.DownloadWorker
import dbl.play.ui.gallery.photo.PhotoDetailActivity
import dbl.play.ui.match.detail.shortVideo.detail.ShortVideoDetailActivity
import dbl.play.ui.profile.edit.ProfileUpdateActivity
import dbl.play.ui.profile.publicProfile.PublicProfileActivity
import dbl.play.ui.search.SearchActivity
import dbl.play.ui.team.create.CreateTeamActivity
import app.customerservice.ItemDiffCallback
import feed.FeedFilterSheet
import handlers.DeferredAction
import handlers.ItemClickHandler
import org.koin.core.parameter.ParametersHolder as InjectionParameters
import observers.LifecycleAdapter
import parcel.BundleParcels
import app.permissions.PermissionRequester
import requests.WorkRequestBuilder
import scheduling.WorkScheduler
import text.dropChars
import ui.binding.DelegateListAdapter
import ui.options.MediaType
import work.AppUtils
import work.Data

/**
 * A no-argument function object whose behaviour depends only on kind and target. Callers get back
 * Any?, so each caller must know which result type its kind produces.
 */
class ActionSupplier(
    val kind: Int,
    val target: Any,
) : () -> Any? {
    /**
     * Kinds have no shared state, so calls can repeat. Callers that want a Uri, list or parameter
     * holder cast the returned value themselves.
     */
    override fun invoke(): Any? {
        // Kinds with no branch below, such as negative values or anything above 28, fall through
        // to else and return target cast to View.
        when (kind) {
            0 -> {
                val this_ = target as ProfileUpdateActivity
                // Kinds 0, 24, 25 and 26 share this setup: an image-type requester that shows a
                // message on denial. They differ only in the Context passed in and the listener
                // subscribed.
                val requester: PermissionRequester = PermissionRequests.create(this_)
                requester.mediaType = MediaType.IMAGE
                requester.showDeniedPermissionMessage = true
                requester.subscribe(PermissionCallback(this_))
                return Unit
            }
            1 -> {
                val this_ = target as FeedFilterSheet
                // The holder contains one value, the sheet's current filters. Koin parameter
                // holders hand out values by position, so the receiver reads it at index 0.
                return InjectionParameters(arrayOf<Any?>(this_.filters).toMutableList())
            }
            2 -> {
                val this_ = target as BasePlayerController
                // The Uri has only a scheme and an authority, both read from string resources,
                // with no path. It is built fresh from appContext on each call.
                return Uri.Builder()
                    .scheme(this_.appContext.getString(2131951655))
                    .authority(this_.appContext.getString(2131951653))
                    .build()
            }
            3 -> {
                val this_ = target as AcademyRoute
                // Kinds 3, 5, 6, 9, 10, 11 and 12 all extend the route's uri in the same way and
                // differ only in the literal path. appendEncodedPath treats the segment as already
                // encoded, so any '/' inside it is kept as a separator rather than escaped.
                return this_
                    .uri
                    .buildUpon()
                    .appendEncodedPath(dropChars(1, "/app/academy"))
                    .build()
            }
            4 -> {
                // The cast is the only work here. It checks the target type and produces no result
                // beyond Unit.
                target as BillingWorker
                return Unit
            }
            5 -> {
                val this_ = target as AcademyRoute
                return this_
                    .uri
                    .buildUpon()
                    .appendEncodedPath(dropChars(1, "/app/conversation/show"))
                    .build()
            }
            6 -> {
                val this_ = target as AcademyRoute
                return this_
                    .uri
                    .buildUpon()
                    .appendEncodedPath(dropChars(1, "/app"))
                    .build()
            }
            7 -> {
                val this_ = target as PublicProfileActivity
                // A missing intent Uri makes all three values null. An id that is absent or not a
                // valid number becomes null through toLongOrNull, for example "abc" gives null and
                // "42" gives 42L. The order id, qr_code, source fixes the positions the receiver
                // reads.
                return InjectionParameters(
                    arrayOf<Any?>(
                        this_.intent.data?.getQueryParameter("id")?.toLongOrNull(),
                        this_.intent.data?.getQueryParameter("qr_code"),
                        this_.intent.data?.getQueryParameter("source")
                    ).toMutableList()
                )
            }
            8 -> {
                val this_ = target as UserResponse
                // The order of these checks fixes the order of the list. For example, a user with
                // only matches and achievements gives [MATCH, FEATS], and a user with every
                // collection empty gives an empty list.
                val list = ArrayList<ProfileContentType>()
                if (this_.galleries.isNotEmpty()) list.add(ProfileContentType.GALLERY)
                if (this_.votings.isNotEmpty()) list.add(ProfileContentType.VOTING)
                if (this_.matches.isNotEmpty()) list.add(ProfileContentType.MATCH)
                if (this_.competitions.isNotEmpty()) list.add(ProfileContentType.COMPETITION)
                if (this_.achievements.isNotEmpty()) list.add(ProfileContentType.FEATS)
                return list
            }
            9 -> {
                val this_ = target as AcademyRoute
                return this_
                    .uri
                    .buildUpon()
                    .appendEncodedPath(dropChars(1, "/app/event-passport"))
                    .build()
            }
            10 -> {
                val this_ = target as AcademyRoute
                return this_
                    .uri
                    .buildUpon()
                    .appendEncodedPath(dropChars(1, "/app/store"))
                    .build()
            }
            11 -> {
                val this_ = target as AcademyRoute
                return this_
                    .uri
                    .buildUpon()
                    .appendEncodedPath(dropChars(1, "/app/ticket/distributor"))
                    .build()
            }
            12 -> {
                val this_ = target as AcademyRoute
                return this_
                    .uri
                    .buildUpon()
                    .appendEncodedPath(dropChars(1, "/app/vote"))
                    .build()
            }
            13 -> {
                val this_ = target as LifecycleOwner
                // A new LifecycleAdapter is created on each call, and it is given the same target
                // it observes.
                this_.lifecycle.addObserver(LifecycleAdapter(0, target))
                return Unit
            }
            14 -> {
                val this_ = target as AddsOnPurchaseSheet
                return z_2.n(this_.category)
            }
            15 -> {
                val this_ = target as QrScannerActivity
                val barcodeView = this_.binding.barcodeView
                // The barcode view keeps decoding after each result and reports every result to
                // the activity's barcodeCallback.
                barcodeView.decodeContinuous(this_.barcodeCallback)
                return Unit
            }
            16 -> {
                val this_ = target as SchoolProfileFragment
                // The diff callback, the binder and a click handler bound to this fragment
                // together make up the adapter's behaviour. The final argument is passed as null.
                return DelegateListAdapter(
                    ItemDiffCallback(7),
                    ItemBinder(10),
                    ItemClickHandler(4, this_) as (DelegateListAdapter<Any>, RecyclerView.ViewHolder, Any, Int) -> Unit,
                    null
                )
            }
            17 -> {
                // A liveData {} block is done: its CoroutineLiveData drops the block runner, which
                // the library keeps private.
                val runner = target.javaClass.getDeclaredField("blockRunner")
                // getDeclaredField looks only at the target's own runtime class and not at its
                // superclasses, so it throws NoSuchFieldException unless that class itself
                // declares blockRunner. Setting isAccessible lets the set call bypass the private
                // modifier.
                runner.isAccessible = true
                runner.set(target, null)
                return Unit
            }
            18 -> {
                val this_ = target as ViewModel
                // The returned scope belongs to the ViewModel, so coroutines launched in it are
                // cancelled when the ViewModel is cleared.
                return this_.viewModelScope
            }
            19 -> {
                val photo = target as Photo
                val bundle = X1_2.d("photo_id" to photo.id, "coins_amount" to photo.price)
                c_2.a.logEvent("photo_purchase", bundle)
                return Unit
            }
            20 -> {
                val this_ = target as PhotoDetailActivity
                val photo = this_.presenter.photo
                // If the presenter has no photo, nothing is notified, enqueued, shown or logged,
                // and the branch still returns Unit.
                if (photo != null) {
                    PhotoRepositoryLegacy.notifyDownload(photo.id)
                    val builder = WorkRequestBuilder(DownloadWorker::class.java)
                    val paths = listOf(photo.path)
                    val map = HashMap<String, Any?>()
                    // The worker input holds one key, "urls", whose value is an array with this
                    // photo's single path.
                    map["urls"] = paths.toTypedArray()
                    val data = Data(map)
                    Data.validate(data)
                    (builder.spec as WorkDefinition).input = data
                    // The input is placed on the builder's spec before build(), so the request
                    // that is built is the one carrying the urls.
                    val request = builder.build()
                    // The request is enqueued through the application context, so it is not tied
                    // to this activity's lifetime.
                    WorkScheduler.getInstance(this_.applicationContext).enqueue(request)
                    AppUtils.showToastWithDuration(
                        0,
                        this_,
                        this_.getString(2131951858))
                    val bundle = X1_2.d("photo_id" to photo.id)
                    c_2.a.logEvent("photo_download", bundle)
                }
                return Unit
            }
            21 -> {
                val this_ = target as WebChromeClient.CustomViewCallback
                // This tells the WebView that the custom view shown for its content has been
                // dismissed.
                this_.onCustomViewHidden()
                return Unit
            }
            22 -> {
                (target as DeferredAction).invoke()
                return Unit
            }
            23 -> {
                val this_ = target as SearchResponse
                val list = ArrayList<SearchCategory>()
                // As with profile content, list order follows the order of these checks. For
                // example, a response with only people and votes gives [PEOPLE, VOTES].
                if (this_.news.isNotEmpty()) list.add(SearchCategory.NEWS)
                if (this_.people.isNotEmpty()) list.add(SearchCategory.PEOPLE)
                if (this_.schools.isNotEmpty()) list.add(SearchCategory.SCHOOLS)
                if (this_.matches.isNotEmpty()) list.add(SearchCategory.MATCHES)
                if (this_.galleries.isNotEmpty()) list.add(SearchCategory.GALLERIES)
                if (this_.votes.isNotEmpty()) list.add(SearchCategory.VOTES)
                return list
            }
            24 -> {
                val this_ = target as CreateTeamActivity
                val requester: PermissionRequester = PermissionRequests.create(this_)
                requester.mediaType = MediaType.IMAGE
                requester.showDeniedPermissionMessage = true
                requester.subscribe(DispatchListener(28, this_))
                return Unit
            }
            // Kind 26 appears before 25, but the constants are distinct, so the order of branches
            // has no effect on which one runs.
            26 -> {
                val this_ = target as TeamInvoiceFragment
                // requireContext() throws IllegalStateException if the fragment is not attached,
                // so this kind must run while the fragment has a host.
                val requester: PermissionRequester = PermissionRequests.create(this_.requireContext())
                requester.mediaType = MediaType.IMAGE
                requester.showDeniedPermissionMessage = true
                requester.subscribe(ShareListener(1, this_))
                return Unit
            }
            25 -> {
                val this_ = target as JerseyPickerFragment
                val requester: PermissionRequester = PermissionRequests.create(this_.requireContext())
                requester.mediaType = MediaType.IMAGE
                requester.showDeniedPermissionMessage = true
                requester.subscribe(ClickListener(this_))
                return Unit
            }
            27 -> {
                val this_ = target as MatchGalleryFragment
                // requireArguments() throws if the fragment has no arguments. If the "match" key
                // is missing, getParcelable returns null and that null is what BundleParcels.of
                // receives.
                return z_2.n(
                    BundleParcels.of(this_.requireArguments().getParcelable<Parcelable>("match"))
                )
            }
            28 -> {
                val this_ = target as ShortVideoDetailActivity
                // An intent without "short-video-id" yields 0L, so the receiver gets 0 rather than
                // null.
                return InjectionParameters(
                    arrayOf<Any?>(this_.intent.getLongExtra("short-video-id", 0L)).toMutableList()
                )
            }
            else -> return target as View
        }
    }
}
