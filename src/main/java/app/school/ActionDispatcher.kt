/*
 * Packs several unrelated callbacks into one function object: invoke branches on kind, and target
 * and extra hold whatever that branch captured, cast back to the type it expects. The branches
 * build the fragment for a school tab, start a billing connection for a livestream purchase,
 * update home state and emit a play or payment event, rebuild a match short-video state, and open
 * a ticket order. The class keeps no state of its own; every effect lands on the objects passed in
 * as target, extra or p1.
 */
package app.school

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.billing.MultiCallback
import billingflow.SkuQueryTask as RepositoryFactory
import app.dispatch3.TaskDispatcher
import app.home.HomeFragment
import app.home.HomeState
import app.home.OpenLivestreamPaymentDialog
import app.home.PlayLivestream
import app.home.SchoolEffect
import app.listing2.SchoolRostersFragment
import app.match.MatchShortVideoState
import app.match.MatchFilters
import app.purchase.PurchaseManager
import app.school.matches.SchoolMatchesFragment
import app.school2.SchoolAchievementsFragment
import app.school3.SchoolVotesFragment
import app.schoolnews.SchoolNewsFragment
import app.customerservice.CategoryStateReducer
import dbl.play.model.livestream.LiveStream
import dbl.play.model.shortvideo.ShortVideoResponse
import dbl.play.model.ticket.TicketClass
import dbl.play.ui.ticket.detail.TicketDetailActivity
import java.util.Collections
import school.SchoolAlbumsFragment

/**
 * Kinds 0 to 3 each have a branch; any other kind, negative ones included, runs the ticket-order
 * branch.
 */
class ActionDispatcher(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val extra: Any?,
) : (Any?) -> Any? {

    /**
     * Each branch casts p1, target and extra to its own types, so pairing a kind with the wrong
     * objects fails at the cast instead of returning.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val index = p1 as Int
                // The fragment depends on the ordinal of the tab at position index, not on index
                // itself: if target holds two tabs and the one at index 1 has ordinal 0, a
                // SchoolRostersFragment comes back. An index outside the list throws
                // IndexOutOfBoundsException.
                val ordinal = ((target as ArrayList<*>)[index] as SchoolTab).ordinal
                val school = extra as School
                val fragment: Fragment
                // Ordinals follow SchoolTab's declaration order, so reordering that enum changes
                // which fragment each tab gets; ordinals above 6 throw
                // NoWhenBranchMatchedException.
                when (ordinal) {
                    0 -> {
                        fragment = SchoolRostersFragment()
                        fragment.arguments = bundleOf("school_id" to school.id)
                    }
                    1 -> {
                        fragment = SchoolMatchesFragment()
                        fragment.arguments = bundleOf("school_id" to school.id)
                    }
                    2 -> {
                        fragment = SchoolAchievementsFragment()
                        fragment.arguments = bundleOf("school_id" to school.id)
                    }
                    3 -> {
                        fragment = SchoolVotesFragment()
                        fragment.arguments = bundleOf("school_id" to school.id)
                    }
                    4 -> {
                        fragment = SchoolProfileFragment()
                        // This tab receives the whole School rather than its id, so School must
                        // be a type bundleOf accepts or building the arguments throws.
                        fragment.arguments = bundleOf("school" to school)
                    }
                    5 -> {
                        fragment = SchoolNewsFragment()
                        fragment.arguments = bundleOf("school_id" to school.id)
                    }
                    6 -> {
                        fragment = SchoolAlbumsFragment()
                        fragment.arguments = bundleOf("school_id" to school.id)
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                return fragment
            }
            1 -> {
                p1 as LiveStream
                val fragment = target as HomeFragment
                // Any earlier manager is released before it is replaced, so the fragment holds one
                // live manager at a time.
                fragment.purchaseManager?.release()
                val liveStream = extra as LiveStream
                val manager = PurchaseManager(fragment.requireContext(), TaskDispatcher(fragment, liveStream, 15, false))
                fragment.purchaseManager = manager
                val activity = fragment.requireActivity()
                val skus = Collections.singletonList(liveStream.skudId)
                val callback = MultiCallback(12, manager, activity)
                val connectionListener = RepositoryFactory(manager, skus, callback, 16, false)
                // The sku list and callback go only to the connection listener, so any query
                // happens there; invoke returns Unit as soon as startConnection has been called.
                manager.billingClient.startConnection(connectionListener)
                return Unit
            }
            2 -> {
                val model = p1 as LiveStream
                val viewModel = target as SchoolEffect
                val livestreams = (viewModel.currentState as HomeState).livestreams
                // If the home state has no livestream list yet, the state is still set, with null
                // in place of an updated list.
                val updated = if (livestreams != null) viewModel.replaceLivestream(livestreams, model) else null
                viewModel.setState(CategoryStateReducer(1, updated))
                val clicked = extra as LiveStream
                // Playability is read from the captured stream (extra) while purchasability is
                // read from the updated one (p1); when neither test passes, only the state changes
                // and no event is sent.
                if (clicked.isPlayable) {
                    viewModel.setEvent(PlayLivestream(clicked))
                } else if (model.isPurchasable && model.isEventLiveStream) {
                    viewModel.setEvent(OpenLivestreamPaymentDialog(model))
                }
                return Unit
            }
            3 -> {
                val state = p1 as MatchShortVideoState
                // The filter always restarts from MatchFilters.initialFilter; only the previous
                // filter list and the optional response are carried over.
                val status = MatchFilters.initialFilter
                val lastMatchFilters = target as List<*>
                return state.of(status, lastMatchFilters, extra as ShortVideoResponse?)
            }
            else -> {
                val orderType = p1 as String
                (target as TicketDetailActivity).openOrder(extra as TicketClass, orderType)
                return Unit
            }
        }
    }
}
