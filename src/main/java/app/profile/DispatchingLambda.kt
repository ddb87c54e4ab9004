/*
 * Packs many unrelated one-argument callbacks into one class. Each instance holds a case number
 * and one captured object, and invoke picks the behaviour by that number. Some cases act on
 * screens: dialog buttons, tribune choice, the agreement toggle, paging of school lists and
 * closing onboarding. Others return a copy of the incoming state with fields taken from the
 * captured value, or set up Koin or a registry. Both the argument and the captured object are cast
 * to the types the chosen case expects, so the caller must pair the case number with a matching
 * captured object.
 */
package app.profile

import android.app.AlertDialog
import colors.ColorResolver
import app.customerservice.CustomerServiceViewModel
import app.deleteaccount.DeleteAccountFragment
import app.deleteaccount.DialogClickListener
import app.detail.MyClipsState
import app.di.AppModules
import app.di.FeatureModules
import org.koin.android.ext.koin.androidContext
import org.koin.core.KoinApplication
import com.bumptech.glide.c_2 as MyPhotosContent
import app.gallery.MyPhotosState
import app.home.HomeState
import app.school.DefaultKeys
import app.school.School
import app.school.SchoolDetailState
import app.match.MatchShortVideoState
import app.match.tab.MatchTabFragment
import app.mystatistics.Season2
import app.mystatistics.MyStatisticsState
import onboarding2.OnboardingState
import app.payment.PaymentChannelViewHolder
import app.registry.DefaultListenerRegistry
import app.registry.RegistryListener
import app.school2.SchoolAchievementsFragment
import app.school2.SchoolAchievementsState
import app.school2.SchoolViewModel as SchoolAchievementsViewModel
import school.SchoolAlbumsFragment
import school.SchoolAlbumsState
import school.PagedViewModel as SchoolAlbumsViewModel
import app.school.matches.SchoolMatchesFragment
import app.school.matches.LoadingState as SchoolMatchesLoading
import app.school.matches.SchoolMatchesState
import app.school.matches.PagedViewModel as SchoolMatchesViewModel
import app.schoolnews.SchoolNewsFragment
import app.schoolnews.SchoolNewsState
import app.schoolnews.SchoolNewsViewModel
import app.listing2.SchoolRostersFragment as SchoolSquadsFragment
import app.listing2.SchoolRostersState as SchoolSquadsState
import app.listing2.ScoreBundle as SchoolSquadsViewModel
import app.school3.SchoolVotesFragment
import app.school3.VotesPageLoading as SchoolVotesLoading
import app.school3.SchoolVotesState
import app.school3.RosterBundle as SchoolVotesViewModel
import app.ui.adapter.TicketListAdapter as TribuneAdapter
import app.ui.adapter.VenueSectionsCallback as TribuneChangeCallback
import com.bumptech.glide.c_2
import com.google.android.gms.internal.measurement.X1_2
import dbl.play.config.MyApplication
import dbl.play.domain.home.HomeBanner
import dbl.play.domain.payment.PaymentChannel
import dbl.play.model.customerservice.CustomerServiceCategory
import dbl.play.model.interest.Interest
import dbl.play.model.onboarding.OnboardingItem
import dbl.play.model.quest.Quest
import dbl.play.model.shortvideo.ShortVideoResponse
import dbl.play.model.ticket.TicketRepository
import dbl.play.model.ticket.Tribune
import dbl.play.service.billing.BillingWorker
import dbl.play.ui.match.detail.MatchDetailTabActivity
import dbl.play.ui.onboarding.OnboardingActivity
import dbl.play.ui.profile.cs.CustomerServiceActivity
import dbl.play.ui.profile.edit.ProfileUpdateActivity
import dbl.play.ui.team.detail.member.TeamMemberDataUpdateActivity
import dbl.play.ui.ticket.order.seat.TicketSeatSelectionActivity
import dbl.play.ui.ticket.order.summary.TicketOrderSummaryActivity

/** Single-argument callback that runs one of several behaviours, chosen by [caseIndex], on [captured]. */
class DispatchingLambda(
  val caseIndex: Int,
  val captured: Any?,
) : (Any?) -> Any? {
  /**
   * The return value depends on the case. Side-effect cases return Unit and state cases return a
   * copied state. Case 15 returns a String, case 26 returns the callee's result and case 5 returns
   * null. If caseIndex does not match arg or captured, the first cast fails with
   * ClassCastException.
   */
  override fun invoke(arg: Any?): Any? {
    when (caseIndex) {
      0 -> {
        val builder = arg as AlertDialog.Builder
        val fragment = captured as MyProfileFragment
        // The negative button only dismisses. Only the positive button routes
        // back to the fragment, through DialogClickHandler case 0.
        builder.setNegativeButton(fragment.getString(2131951756), DismissOnClickListener())
        builder.setPositiveButton(fragment.getString(2131951985), DialogClickHandler(0, fragment))
        return Unit
      }
      1 -> {
        val tribune = arg as Tribune
        val activity = captured as TicketSeatSelectionActivity
        // The presenter's view is cast to the activity so the sending indicator turns on before
        // the request starts. changeTribune gets the order id, the selected audience id and the
        // chosen tribune id. TribuneChangeCallback, built on this presenter, handles the reply.
        val presenter = activity.seatPresenter
        val orderId = activity.transaction.id
        val categoryId = activity.selectedAudience.id
        val tribuneId = tribune.id
        (presenter.view as TicketSeatSelectionActivity).setSendingProgress(true)
        TicketRepository.changeTribune(orderId, categoryId, tribuneId, TribuneChangeCallback(presenter, 1) as callback.DataCallback<dbl.play.model.ticket.Audience>)
        return Unit
      }
      2 -> {
        val tribune = arg as Tribune
        val id: Long = tribune.id
        val adapter = captured as TribuneAdapter
        // The selection is stored first and every row is redrawn. Then the same tribune is
        // forwarded to onTribuneSelected, which must itself be a DispatchingLambda or the cast
        // throws.
        adapter.selectedTribuneId = id
        adapter.notifyDataSetChanged()
        (adapter.onTribuneSelected as DispatchingLambda).invoke(tribune)
        return Unit
      }
      3 -> {
        val category = arg as CustomerServiceCategory
        val viewModel = (captured as CustomerServiceActivity).viewModel
        viewModel.category = category
        return Unit
      }
      4 -> {
        val checked = arg as Boolean
        val agreement = (captured as TicketOrderSummaryActivity).agreement
        // One flag drives four visuals together: the container background, the check icon, and the
        // label and link text colours, which always share one colour. Checked gives black text,
        // and unchecked gives the other colour resource.
        val background = if (checked) 2131231055 else 2131231056
        val container = agreement.container
        container.setBackgroundResource(background)
        val icon = if (checked) 2131231387 else 2131231388
        agreement.checkIcon.setImageResource(icon)
        val color = ColorResolver.getColor(container.context, if (checked) android.R.color.black else 2131099820)
        agreement.labelText.setTextColor(color)
        agreement.linkText.setTextColor(color)
        return Unit
      }
      5 -> {
        val list = arg as List<*>
        val activity = captured as ProfileUpdateActivity
        // The interests are shown first. Then interestIds is replaced by a fresh list holding each
        // interest id in list order, so ids from an earlier call do not linger. An empty list
        // leaves it empty, and an element that is not an Interest throws ClassCastException while
        // filling.
        activity.showInterests(list)
        activity.interestIds = ArrayList<Any?>()
        @Suppress("UNCHECKED_CAST")
        for (interest in list as List<Interest>) {
          activity.interestIds.add(interest.id)
        }
        return null
      }
      6 -> {
        val state = arg as MyClipsState
        // Swaps in the captured status and keeps every other field of the state.
        return state.copy(status = captured as app.common.ViewFinder)
      }
      7 -> {
        // Only starts acknowledgement on the captured worker; arg is ignored.
        val worker = captured as BillingWorker
        worker.acknowledgePendingPurchases()
        return Unit
      }
      8 -> {
        val state = arg as MyPhotosState
        // As in case 6, only status changes and every other field is copied.
        return state.copy(status = captured as MyPhotosContent)
      }
      9 -> {
        val builder = arg as AlertDialog.Builder
        val fragment = captured as DeleteAccountFragment
        // Both buttons use DialogClickListener on the same fragment; the second argument, 0 for
        // negative and 1 for positive, tells the two clicks apart. Unlike case 0, the labels are
        // passed as resource ids, not fetched strings.
        builder.setNegativeButton(2131951756, DialogClickListener(fragment, 0))
        builder.setPositiveButton(2131952487, DialogClickListener(fragment, 1))
        return Unit
      }
      10 -> {
        val state = arg as MyStatisticsState
        // A null captured list is accepted and becomes a null items field.
        return state.copy(items = captured as List<Season2>?)
      }
      11 -> {
        val state = arg as SchoolDetailState
        // The school and the loaded status are set in one copy, so the state never shows new data
        // with an old status.
        return state.copy(school = captured as School?, status = DefaultKeys.second)
      }
      12 -> {
        val viewModel = (captured as SchoolAlbumsFragment).viewModelLazy.value as SchoolAlbumsViewModel
        // Requests the page after the current one with no status check, so page 2 leads to
        // loadPage(3). Cases 14, 16 and 21 work the same way, unlike cases 13 and 19.
        viewModel.loadPage((viewModel.currentState as SchoolAlbumsState).page + 1)
        return Unit
      }
      13 -> {
        val viewModel = (captured as SchoolMatchesFragment).viewModelLazy.value as SchoolMatchesViewModel
        // Skip paging while a page is still loading
        if ((viewModel.currentState as SchoolMatchesState).status !is SchoolMatchesLoading) {
          viewModel.loadPage((viewModel.currentState as SchoolMatchesState).currentPage + 1)
        }
        return Unit
      }
      14 -> {
        val viewModel = (captured as SchoolNewsFragment).viewModelLazy.value as SchoolNewsViewModel
        viewModel.loadPage((viewModel.currentState as SchoolNewsState).currentPage + 1)
        return Unit
      }
      // Renders one element of a collection. When the element is the captured collection itself, a
      // fixed marker is returned instead of calling toString, which would recurse into the same
      // collection without end. A null element gives "null".
      15 -> return if (arg === captured) "(this Collection)" else arg.toString()
      16 -> {
        val viewModel = (captured as SchoolAchievementsFragment).viewModelLazy.value as SchoolAchievementsViewModel
        viewModel.load((viewModel.currentState as SchoolAchievementsState).currentPage + 1)
        return Unit
      }
      17 -> {
        val state = arg as HomeState
        val banner = captured as HomeBanner
        // Both banner lists come from one HomeBanner and are replaced in one copy; the other home
        // state fields keep their values.
        return state.copy(
          premiumBanners = banner.premiumBanners,
          regularBanners = banner.regularBanners,
        )
      }
      18 -> return (arg as HomeState).copy(quest = captured as Quest)
      19 -> {
        val viewModel = (captured as SchoolVotesFragment).viewModelLazy.value as SchoolVotesViewModel
        // Skip paging while loading or once the last page was reached
        if ((viewModel.currentState as SchoolVotesState).status !is SchoolVotesLoading && !viewModel.isLastPage) {
          viewModel.loadPage((viewModel.currentState as SchoolVotesState).currentPage + 1)
        }
        return Unit
      }
      20 -> {
        val registry = arg as DefaultListenerRegistry
        val listener = captured as RegistryListener
        // The listener is added while holding the registry's lock, so the add does not interleave
        // with other code that takes the same lock.
        synchronized(registry.lock) {
          registry.listeners.add(listener)
        }
        return Unit
      }
      21 -> {
        val viewModel = (captured as SchoolSquadsFragment).viewModelLazy.value as SchoolSquadsViewModel
        viewModel.loadPage((viewModel.currentState as SchoolSquadsState).currentPage + 1)
        return Unit
      }
      22 -> {
        // A null year is written as the text "null", since toString on a nullable Int gives that
        // string.
        val number = arg as Int?
        (captured as TeamMemberDataUpdateActivity).schoolEntryYearInput.setText(number.toString())
        return Unit
      }
      23 -> {
        val state = arg as MatchShortVideoState
        return state.copy(selectedCategory = captured as ShortVideoResponse)
      }
      24 -> {
        val fragment = captured as MatchTabFragment
        // The fragment refreshes first. The match detail reloads only when a detail view is
        // attached, and that view must be a MatchDetailTabActivity.
        fragment.refresh()
        val matchDetailView = fragment.matchDetailView
        if (matchDetailView != null) {
          (matchDetailView as MatchDetailTabActivity).loadMatchDetail()
        }
        return Unit
      }
      25 -> {
        val koinApplication = arg as KoinApplication
        val application = captured as MyApplication
        // The Android context is declared first, so later modules can depend on it; the other
        // modules then load with the application's own override setting, timed at info level.
        koinApplication.androidContext(application)
        koinApplication.modules(
          listOf(AppModules.networkModule, AppModules.sharedModule, AppModules.screenModule) +
            listOf(FeatureModules.homeModule, FeatureModules.matchModule, FeatureModules.profileModule)
        )
        return Unit
      }
      // Runs the captured zero-argument function and returns its result; arg is ignored.
      26 -> {
        @Suppress("UNCHECKED_CAST")
        return (captured as () -> Any?).invoke()
      }
      27 -> {
        // coil's DiskLruCache keeps hasJournalErrors private, with no public member that sets it:
        // the journal-error flag is set by reflection.
        captured!!.javaClass.getDeclaredField("hasJournalErrors").also { it.isAccessible = true }.setBoolean(captured, true)
        return Unit
      }
      28 -> {
        val position = arg as Int
        val activity = captured as OnboardingActivity
        val onboardingId = activity.viewModel.onboardingId
        // With no onboarding id, the screen just closes. With an id, the close event is logged
        // with the onboarding id and the id of the item at position, and then the screen closes.
        // If the items are null or position is out of range, for example position 5 with three
        // items, it neither logs nor closes.
        if (onboardingId != null) {
          val items = (activity.viewModel.currentState as OnboardingState).onboarding
          if (items != null) {
            val item = items.getOrNull(position) as OnboardingItem?
            if (item != null) {
              val bundle = X1_2.d(
                Pair("onboarding_id", onboardingId),
                Pair("onboarding_detail_id", item.id),
              )
              c_2.a.logEvent("onboarding_close", bundle)
              activity.finish()
            }
          }
        } else {
          activity.finish()
        }
        return Unit
      }
      else -> {
        // Any caseIndex not matched above, including negative values, lands here. The click goes
        // to the holder's onChannelClick along with the holder itself and the chosen channel.
        val channel = arg as PaymentChannel
        val holder = captured as PaymentChannelViewHolder
        holder.onChannelClick.invoke(holder, channel)
        return Unit
      }
    }
  }
}
