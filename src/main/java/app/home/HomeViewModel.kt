package app.home

import androidx.lifecycle.viewModelScope
import dbl.play.R
import app.api4.AuthApiClient
import app.api4.GalleryApiClient
import app.api4.HomeRemoteSource
import app.api4.InboxRemoteSource
import app.api4.LivestreamRepository
import app.api4.NewsRepository
import app.api4.QuestRepository
import app.api4.VideoApiClient
import app.customerservice.CategoryStateReducer
import app.mvi.MviViewModel
import app.school2.StateTransform
import dbl.play.core.domain.DataResult
import dbl.play.domain.home.HomePopup
import dbl.play.model.auth.Account
import dbl.play.model.livestream.LiveStream
import kotlinx.coroutines.launch
import prefs.AuthSessionManager
import prefs.HomePopupPrefs
import settings.AppPreferences

/** The home screen's state and events. It starts from the stored account of a logged-in user and loads its feed. */
class HomeViewModel : MviViewModel<HomeState, UiEvent>(
    HomeState(
        Account.getInstance().takeIf { AuthSessionManager.isLoggedIn() }, MAIN_MENU, 0, 0, null, null, null, null,
        null, null, null, null, null, SchoolFlag.IDLE
    )
) {

    init {
        loadHome()
    }

    /**
     * Loads each part of the home feed from its source, side by side; a part whose load fails stays as it was. The
     * popups that were not shown before come as a [ShowPopup] event.
     */
    fun loadHome() {
        viewModelScope.launch {
            launch {
                HomeRemoteSource.fetchHomeFeed().dataOrNull()?.let {
                    setState { copy(premiumBanners = it.premiumBanners, regularBanners = it.regularBanners) }
                }
            }
            launch { NewsRepository.fetchNews(SECTION_SIZE).dataOrNull()?.let { setState(CategoryStateReducer(2, it)) } }
            launch {
                LivestreamRepository.fetchLivestreams(1, SECTION_SIZE).dataOrNull()?.let { setState(CategoryStateReducer(1, it)) }
            }
            launch { HomeRemoteSource.fetchHomeBanner().dataOrNull()?.let { setState(CategoryStateReducer(3, it)) } }
            launch { GalleryApiClient.fetchGallery(SECTION_SIZE).dataOrNull()?.let { setState(CategoryStateReducer(4, it)) } }
            launch { VideoApiClient.fetchVideos(1, SECTION_SIZE).dataOrNull()?.let { setState(CategoryStateReducer(5, it)) } }
            launch { HomeRemoteSource.fetchHomeItem(SECTION_SIZE).dataOrNull()?.let { setState(CategoryStateReducer(7, it)) } }
            launch { QuestRepository.fetchQuest().dataOrNull()?.let { quest -> setState { copy(quest = quest) } } }
            launch { InboxRemoteSource.fetchInboxSummary().dataOrNull()?.let { setState(StateTransform(it.unreadCount, 4)) } }
            launch {
                HomeRemoteSource.fetchHomeSummary().dataOrNull()?.let { labels ->
                    setState {
                        copy(
                            mainMenu = mainMenu.map { item ->
                                item.copy(ribbonLabel = labels.data.firstOrNull { it.id == item.menuId }?.label?.text)
                            },
                            exploreBadge = labels.meta?.exploreBadge ?: exploreBadge,
                        )
                    }
                }
            }
            launch {
                HomeRemoteSource.fetchHomeExtra().dataOrNull()?.let { popups ->
                    val shown = HomePopupPrefs.loadPopupIds(AppPreferences.getInstance())
                    val unseen = popups.filter { it.id.toInt() !in shown }
                    if (unseen.isNotEmpty()) setEvent(ShowPopup(ArrayList<HomePopup>(unseen)))
                }
            }
        }
    }

    /** Fetches the account from the server, stores it and shows it; a failure shows its message. */
    suspend fun fetchAccountInfo() {
        when (val result = AuthApiClient.verifyEmail()) {
            is DataResult.Success -> {
                Account.getInstance().save(result.data)
                setState { copy(account = Account.getInstance()) }
            }
            is DataResult.Error -> result.message?.let { setEvent(Toast(it)) }
        }
    }

    /** [livestreams] with the stream of [updated]'s id replaced by [updated]. */
    fun replaceLivestream(livestreams: List<Any>, updated: LiveStream): List<Any> =
        livestreams.map { if (it is LiveStream && it.id == updated.id) updated else it }

    private fun <T> DataResult<T>.dataOrNull(): T? = (this as? DataResult.Success)?.data

    private companion object {
        /** How many items each list of the feed asks for. */
        const val SECTION_SIZE = 10

        /** The main menu's entries, by the ids that `work.AppUtils.openMenuItem` opens; the label API sets their ribbons. */
        val MAIN_MENU = listOf(
            MainMenu(1, R.string.news, R.drawable.ic_main_menu, null),
            MainMenu(2, R.string.videos, R.drawable.ic_main_menu, null),
            MainMenu(3, R.string.title_livestream, R.drawable.ic_main_menu, null),
            MainMenu(4, R.string.main_menu_matches, R.drawable.ic_main_menu, null),
            MainMenu(5, R.string.title_event_registration, R.drawable.ic_main_menu, null),
            MainMenu(6, R.string.main_menu_photo_albums, R.drawable.ic_main_menu, null),
            MainMenu(7, R.string.tickets, R.drawable.ic_main_menu, null),
            MainMenu(9, R.string.main_menu_vote, R.drawable.ic_main_menu, null),
        )
    }
}
