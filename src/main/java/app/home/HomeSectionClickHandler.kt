/*
 * Callback that turns a tapped home-section item into a screen launch or a view-model event, based
 * on the index fixed at construction. The untyped value is cast to the type that index expects, so
 * a mismatched item throws ClassCastException. News, albums and store items launch screens
 * directly. Videos and livestreams go through fragment.viewModel, running background work on
 * Dispatchers.Default and posting events via setEvent.
 */
package app.home

import androidx.lifecycle.viewModelScope
import app.api4.LivestreamRepository
import app.callback2.MediaDownloadUtils
import app.deeplink.BasePlayerController
import app.school.ActionDispatcher as LivestreamCallback
import app.store.request.Product as ProductRoute
import com.bumptech.glide.c_2
import com.google.android.gms.internal.measurement.X1_2
import com.google.android.gms.internal.play_billing.z_2
import dbl.play.core.domain.DataResult
import dbl.play.domain.home.HomeBanner
import dbl.play.domain.home.HomeStore
import dbl.play.model.livestream.LiveStream
import dbl.play.model.news.News
import dbl.play.model.photo.PhotoAlbum
import dbl.play.model.video.LocalVideo
import dbl.play.ui.news.detail.NewsWebViewActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import prefs.AuthSessionManager

class HomeSectionClickHandler(
    private val fragment: HomeFragment,
    private val index: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (index) {
            0 -> {
                val news = value as News
                fragment.startActivity(
                    NewsWebViewActivity.intentForNews(fragment.requireContext(), news, "Home Section")
                )
            }

            1 -> {
                val banner = value as HomeBanner.Banner
                val url = banner.link
                // Null or empty links are ignored, and no promo_banner_click event is logged for
                // them.
                if (url != null && url.length != 0) {
                    MediaDownloadUtils.openUrl(fragment.requireContext(), url)
                    c_2.analytics.logEvent(
                        "promo_banner_click",
                        X1_2.d(Pair("promo_url", url))
                    )
                }
            }

            2 -> {
                val album = value as PhotoAlbum
                // The album intent comes from z_2.m, given the album id, the context and the same
                // "Home Section" label that news uses.
                val intent = z_2.m(album.id, fragment.requireContext(), "Home Section")
                fragment.startActivity(intent)
            }

            3 -> {
                val video = value as LocalVideo
                val viewModel = fragment.viewModel
                // launch returns at once, so PlayVideo is posted without waiting for
                // LocalVideoAction to finish.
                viewModel.viewModelScope.launch(Dispatchers.Default) { LocalVideoAction(video)() }
                viewModel.setEvent(PlayVideo(video))
            }

            4 -> {
                val news = value as News
                fragment.startActivity(
                    NewsWebViewActivity.intentForNews(fragment.requireContext(), news, "Home Section")
                )
            }

            5 -> {

                val stream = value as LiveStream
                val vm = fragment.viewModel

                // Match streams are handled before the login check, so they post FeaturedMatch
                // even for logged-out users. stream.match must be non-null here, or the !! throws.
                if (stream.isMatchLiveStream) {
                    val matchId: Long = stream.match!!.id.toLong()
                    vm.setEvent(FeaturedMatch(matchId))
                    return
                }

                // Logged-out taps on other streams post LoadingState and skip the fetch.
                if (!AuthSessionManager.isLoggedIn()) {
                    vm.setEvent(LoadingState)
                    return
                }

                val id = stream.id
                val onLoaded = LivestreamCallback(2, vm, stream)
                vm.viewModelScope.launch(Dispatchers.Default) {
                    when (val result = LivestreamRepository.fetchLivestream(id)) {
                        is DataResult.Success -> {
                            // A success with null data ends the coroutine without any event.
                            val data = result.data ?: return@launch
                            onLoaded.invoke(data)
                        }
                        is DataResult.Error -> {
                            // An error without a message is dropped with no event.
                            result.message?.let { vm.setEvent(Toast(it)) }
                        }
                    }
                }
            }

            else -> {
                // Negative indexes and any index above 5 land here and expect a HomeStore.Item.
                val item = value as HomeStore.Item
                BasePlayerController.sendCommand(ProductRoute(fragment.requireContext(), item.id))
            }
        }
    }
}
