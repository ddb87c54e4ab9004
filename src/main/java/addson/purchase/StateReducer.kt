/*
 * Packs many small unrelated jobs behind one function object, with the constructor's kind choosing
 * the job. These jobs copy UI states with a new status, map list items to view-type numbers, find
 * a view's parent, round a drawable's corners and register Koin definitions. A caller builds
 * StateReducer(n) and passes the one argument type that branch expects. Because invoke returns
 * Any?, callers cast the object to the function type they need, as loadPhase does with
 * (AddsOnPurchaseState) -> AddsOnPurchaseState.
 */
package addson.purchase

import android.graphics.drawable.GradientDrawable
import android.view.View
import app.api2.OnboardingApi
import app.api2.SchoolApi
import app.api2.ShortVideoApi
import app.api2.SupportApi
import app.api4.ProfileRepository
import app.api4.RankingRepository
import app.api4.RemoteRepository
import app.api4.ReportRepository
import app.adapter.ProfileViewModel
import app.customerservice.CustomerServiceViewModel
import app.deleteaccount.MyCoinsViewModel
import app.detail.DetailViewModel
import app.gallery.EventRepository
import app.home.HomeState
import app.home.SchoolEffect
import app.home.SchoolFlag
import app.interests.InterestsViewModel
import app.listing2.ScoreBundle
import app.listing2.ScoreFlag
import app.listing2.SchoolRostersState
import app.match.MatchFilters
import app.match.MatchShortVideoState
import app.match.MatchViewModel
import app.mystatistics.DataViewModel
import app.school.Achievements
import app.school.DefaultKeys
import app.school.Album
import app.school.Header
import app.school.IdHolder
import app.school.RosterItem
import app.school.SchoolDetailState
import app.school.SchoolDetailViewModel
import app.school.Vote
import app.school.matches.NoneTransformation
import app.school.matches.SchoolMatchesState
import app.school2.EmptyPage
import app.school2.SchoolAchievementsState
import app.school2.SchoolViewModel
import app.schoolnews.SchoolNewsViewModel
import app.schoolnews.Normal
import app.schoolnews.SchoolNewsState
import app.school3.RosterBundle
import app.school3.RosterFlag
import app.school3.SchoolVotesState
import app.callbacks.DefaultState
import app.callbacks.SearchState
import app.shortvideo.ShortVideoViewModel as BindingFactory
import app.shortvideo.Error as ErrorStatus
import app.shortvideo.FontStyle
import app.shortvideo.ShortVideoDetailState
import app.util2.AppUtils
import auth.dialog.QrScannerState
import dbl.play.model.auth.Account
import dbl.play.ui.school.detail.SchoolDetailTabActivity
import onboarding2.OnboardingState
import onboarding2.ErrorState
import onboarding2.PlayerViewModel
import org.koin.core.module.Module
import school.DefaultGlideModule
import school.SchoolAlbumsState
import school.PagedViewModel as SchoolAlbumsViewModel

// Shared single-argument function; [kind] selects which state update, view-type mapping or module declaration runs.
class StateReducer(val kind: Int) : (Any?) -> Any? {
    /**
     * Every cast is unchecked, so passing the wrong type for a kind throws ClassCastException.
     * Kinds 0 to 28 have their own branch, and any other number falls to else, which expects an
     * OnboardingState.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        // loadPhase applies this after whichever loader has returned, setting the status back to
        // the view model's starting value.
        0 -> ((p1 as AddsOnPurchaseState)).withStatus(CreateAddressEvent)
        // Returns the parent only if it is itself a View whose id is not android.R.id.content. A
        // window root, which is not a View, or the content frame gives null.
        1 -> (p1 as View).parent.let { it as? View }?.takeIf { it.id != android.R.id.content }
        // Kinds 2, 3 and 4 all do the same reset.
        2 -> ((p1 as QrScannerState)).resetStatus()
        3 -> ((p1 as QrScannerState)).resetStatus()
        4 -> ((p1 as QrScannerState)).resetStatus()
        // Sets a 6 dp radius converted to pixels, so the radius depends on screen density. The
        // lambda ends in an assignment, so kind 5 returns Unit.
        5 -> (p1 as GradientDrawable).run {
        SchoolDetailTabActivity.DEFAULT_INDEX
        cornerRadius = AppUtils.dpToPx(6).toFloat()
        }
        6 -> (p1 as SchoolDetailState).copy(status = DefaultKeys.first)
        // Maps Header to 0 and Achievements to 1, and any other item gets -1 instead of the
        // exception that kinds 9, 16 and 18 throw.
        7 -> (p1 as IdHolder).let {
            when(it) {
            is Header -> 0
            is Achievements -> 1
            else -> -1
        }
        }
        8 -> (p1 as SchoolAchievementsState).copy(status = EmptyPage.INSTANCE)
        9 -> (p1 as IdHolder).let {
            when (it) {
                is Header -> 0
                is Album -> 1
                else -> throw IllegalStateException("Content type $it not supported")
            }
        }
        10 -> (p1 as SchoolAlbumsState).withStatus(DefaultGlideModule.INSTANCE)
        11 -> (p1 as SchoolMatchesState).withStatus(NoneTransformation.INSTANCE)
        12 -> (p1 as SchoolNewsState).withStatus(Normal)
        // Reads Account.getInstance() each time it runs, so the copy holds whatever account is
        // current at that moment.
        13 -> (p1 as HomeState).copy(account = Account.getInstance())
        14 -> (p1 as HomeState).copy(status = SchoolFlag.VERIFYING)
        15 -> (p1 as HomeState).copy(status = SchoolFlag.IDLE)
        // Numbering here starts at 1: Header is 1 and RosterItem is 2.
        16 -> (p1 as IdHolder).let {
            when (it) {
                is Header -> 1
                is RosterItem -> 2
                else -> throw IllegalStateException("Content type $it not supported")
            }
        }
        // Goes through SchoolRostersState's own withStatus, passing the state as its first
        // argument.
        17 -> SchoolRostersState.withStatus(p1 as SchoolRostersState, ScoreFlag.IDLE)
        18 -> (p1 as IdHolder).let {
            when (it) {
                is Header -> 0
                is Vote -> 1
                else -> throw IllegalStateException("Content type $it not supported")
            }
        }
        19 -> (p1 as SchoolVotesState).copy(status = RosterFlag)
        20 -> (p1 as SearchState).withStatus(DefaultState.Third)
        21 -> (p1 as SearchState).withStatus(DefaultState.First)
        // Each single is built once per Koin container on first request, and its one get()
        // resolves the constructor argument from that container.
        22 -> (p1 as Module).run {
        single { ShortVideoApi(get()) }
        single { SupportApi(get()) }
        single { OnboardingApi(get()) }
        single { SchoolApi(get()) }
        single { RemoteRepository(get()) }
        single { ReportRepository(get()) }
        single { ProfileRepository(get()) }
        single { RankingRepository(get()) }
        Unit
        }
        // Every factory builds a new instance on each request. SchoolDetailViewModel here resolves
        // to the imported app.school class, not the same-package one. The full name
        // app.school.matches.PagedViewModel is written out because the name PagedViewModel is
        // already taken by the import aliased as SchoolAlbumsViewModel.
        23 -> (p1 as Module).run {
        factory { MyCoinsViewModel() }
        factory { SchoolEffect() }
        factory { InterestsViewModel(get()) }
        factory { MatchViewModel(get(), get()) }
        factory { BindingFactory(get(), get()) }
        factory { CustomerServiceViewModel(get()) }
        factory { PlayerViewModel(get(), get()) }
        factory { ProfileViewModel(get(), get(), get(), get()) }
        factory { DetailViewModel(get()) }
        factory { EventRepository(get()) }
        factory { DataViewModel(get()) }
        factory { SchoolViewModel(get(), get()) }
        factory { SchoolAlbumsViewModel(get(), get()) }
        factory { SchoolDetailViewModel(get(), get(), get()) }
        factory { app.school.matches.PagedViewModel(get(), get()) }
        factory { SchoolNewsViewModel(get(), get()) }
        factory { ScoreBundle(get(), get()) }
        factory { RosterBundle(get(), get()) }
        Unit
        }
        24 -> (p1 as MatchShortVideoState).copy(status = MatchFilters.emptyFilter)
        // This loading state and the failure state of kind 26 differ in both isLoading and status.
        25 -> (p1 as ShortVideoDetailState).copy(isLoading = true, status = FontStyle.BOLD)
        26 -> (p1 as ShortVideoDetailState).copy(isLoading = false, status = ErrorStatus("Failed to load Clip"))
        // Returns a Boolean, and it is the only kind that accepts any argument type, null
        // included.
        27 -> p1 == null
        28 -> (p1 as OnboardingState).copy(status = ErrorState("No Data"))
        else -> (p1 as OnboardingState).copy(status = ErrorState("Sorry, something wrong"))
    }
}
