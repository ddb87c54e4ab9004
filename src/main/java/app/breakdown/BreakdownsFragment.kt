/*
 * Shows a match's breakdown list: the fragment reads an AiSummary.Stats from its arguments, builds
 * a DelegateListAdapter from a diff callback, a view holder factory and an update callback, and
 * submits only the breakdowns it can render. The binding is created lazily from the inflated view
 * through BreakdownsBindingFunction, so the recycler view is reachable only once onCreateView has
 * returned.
 */
package app.breakdown

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import app.customerservice.ItemDiffCallback
import app.util.viewBinding
import app.di.ServiceFactoryLambda
import app.detail.ComposeItemRenderer
import ui.binding.DelegateListAdapter

import dbl.play.R
import dbl.play.model.match.BoxScore

class BreakdownsFragment : Fragment() {

    var adapter: DelegateListAdapter<Any>? = null
    private val binding by viewBinding(BreakdownsBindingFunction)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.f_match_statistics_breakdowns, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val bundle = requireArguments()
        // API 33 and later use the typed getParcelable; older versions read an untyped Parcelable
        // and safe-cast it, so a wrong type becomes null. A missing or wrong value returns early,
        // leaving adapter null and the list empty.
        val boxScore = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle.getParcelable(ARG_BREAKDOWNS, BoxScore.AiSummary.Stats::class.java)
        } else {
            bundle.getParcelable<Parcelable>(ARG_BREAKDOWNS) as? BoxScore.AiSummary.Stats
        } ?: return
        val diffCallback = ItemDiffCallback(21)
        val matchStatisticsBreakdownBindingFactory = ServiceFactoryLambda(27)
        val listUpdateCallback = ComposeItemRenderer(10, this@BreakdownsFragment)
        adapter = DelegateListAdapter(
            diffCallback,
            matchStatisticsBreakdownBindingFactory as (ViewGroup, Int) -> RecyclerView.ViewHolder,
            listUpdateCallback,
            null
        )
        binding.recyclerView.adapter = adapter
        // Keeps "free_text" items that have a description or emptyMessage and "user_list" items
        // that have users or emptyMessage; any other type is dropped. For example, a "free_text"
        // item with both fields null never reaches the adapter.
        adapter?.submitList(boxScore.breakdowns.filter { breakdown ->
            when (breakdown.type) {
                "free_text" -> {
                    breakdown.description != null || breakdown.emptyMessage != null
                }
                "user_list" -> {
                    breakdown.users != null || breakdown.emptyMessage != null
                }
                else -> false
            }
        })
    }

    companion object {

        private const val ARG_BREAKDOWNS = "match-breakdowns"
    }
}
