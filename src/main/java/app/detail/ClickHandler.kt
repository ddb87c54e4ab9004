/*
 * Runs one click behavior chosen by kind, casting receiver and argument to the types that branch
 * expects. Kinds 0 to 2 route an empty state's button link with the EmptyView's context, kind 3
 * opens the current home popup URL in the app or externally, kind 4 starts a search and hides the
 * keyboard, and every other kind finishes a clip purchase on the short-video detail screen.
 */
package app.detail

import android.net.Uri
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.viewModelScope
import deeplink.DeepLinkRouter
import app.home.HomePopupDialog
import app.shortvideo.EmptyState
import app.shortvideo.ShortVideoDetailState
import app.callback2.MediaDownloadUtils as Links
import com.bumptech.glide.c_2
import com.google.android.gms.internal.measurement.X1_2
import dbl.play.core.presentation.widget.EmptyView
import dbl.play.databinding.ActivitySearchBinding
import dbl.play.databinding.DialogHomePopupBinding
import dbl.play.model.shortvideo.ShortVideoDetailResponse
import dbl.play.ui.match.detail.shortVideo.detail.ShortVideoDetailActivity
import dbl.play.ui.search.SearchActivity
import dbl.play.ui.search.SearchViewModel
import dbl.play.ui.search.search
import androidx.lifecycle.ViewModelProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Click actions for several screens. The [kind] index says which behavior
 * to run against [receiver]/[argument].
 */
class ClickHandler(
    private val kind: Int,
    private val receiver: Any,
    private val argument: Any,
) : () -> Unit {

    /**
     * Kind 3 does nothing when the current popup has no URL. A receiver or argument of the wrong
     * type for its kind throws ClassCastException.
     */
    override fun invoke() {
        // Only 0 to 4 are matched explicitly; any other value, negative ones included, falls to
        // the else branch and is treated as a clip purchase.
        when (kind) {
            0 -> {
                // Kinds 0, 1 and 2 differ only in the state type cast here; each needs an
                // EmptyView argument for its context.
                val loadedState = this.receiver as app.detail.EmptyState
                val uri = Uri.parse(loadedState.button.link)
                val context = (this.argument as EmptyView).context
                DeepLinkRouter.route(context, uri)
                return
            }
            1 -> {
                val loadedState = this.receiver as app.gallery.Empty
                val uri = Uri.parse(loadedState.button.link)
                val context = (this.argument as EmptyView).context
                DeepLinkRouter.route(context, uri)
                return
            }
            2 -> {
                val loadedState = this.receiver as app.mystatistics.EmptyState
                val uri = Uri.parse(loadedState.button.link)
                val context = (this.argument as EmptyView).context
                DeepLinkRouter.route(context, uri)
                return
            }
            3 -> {
                val host = this.receiver as HomePopupDialog
                val binding = this.argument as DialogHomePopupBinding
                // currentItem indexes homePopups directly, so the pager position must lie inside
                // the list.
                val promoUrl = host.homePopups[binding.viewPager.currentItem].url
                if (promoUrl != null) {
                    val uri = Uri.parse(promoUrl)
                    val path = uri.path
                    // Paths under /app are handled in the app, anything else opens externally
                    if (path != null && path.startsWith("/app", false)) {
                        // A dialog without a context returns here, which also skips the click
                        // event below.
                        val ctx = host.context ?: return
                        DeepLinkRouter.route(ctx, uri)
                    } else {
                        val ctx2 = host.context ?: return
                        Links.openUrl(ctx2, promoUrl)
                    }

                    // Reached from both branches, so the event records promoUrl whether it was
                    // routed in the app or opened externally.
                    val params = X1_2.d(Pair("promo_url", promoUrl))
                    c_2.a.logEvent("home_pop_up_click", params)
                    return
                }
                return
            }
            4 -> {
                val binding = this.receiver as ActivitySearchBinding
                val activity = this.argument as SearchActivity
                val keywords = binding.searchInput.editText?.text
                val vm = ViewModelProvider(activity)[SearchViewModel::class.java]
                // A null editText counts as length 0; "ab" neither searches nor logs, "abc" does
                // both, and the keyboard is hidden either way.
                if ((keywords?.length ?: 0) >= 3) {
                    // The search runs on the IO dispatcher in the view model's scope, so it
                    // continues after this click returns.
                    vm.viewModelScope.launch(Dispatchers.IO) {
                        vm.search(keywords.toString())
                    }

                    val params = X1_2.d(Pair("keyword", keywords))
                    c_2.a.logEvent("home_search", params)
                }
                // With nothing focused, a new View supplies the context for the service lookup.
                val parent = activity.currentFocus ?: View(activity)
                val imm = parent.context.getSystemService("input_method") as InputMethodManager
                imm.hideSoftInputFromWindow(parent.windowToken, 0)
                return
            }
            else -> {
                val clip = this.receiver as ShortVideoDetailActivity
                val vm = clip.viewModel
                val detailResponse = vm.currentState as ShortVideoDetailState
                // The reload and the event run only when a short video is already loaded.
                if (detailResponse.shortVideo != null) {
                    vm.load()
                    vm.setEvent(EmptyState.INSTANCE)
                }
                val response = this.argument as ShortVideoDetailResponse
                val params = X1_2.d(
                    Pair("clip_id", response.id),
                    Pair("coins_amount", response.price),
                )
                // The purchase is logged with id and price even when no short video was loaded.
                c_2.a.logEvent("clip_purchased", params)
                return
            }
        }
    }
}
