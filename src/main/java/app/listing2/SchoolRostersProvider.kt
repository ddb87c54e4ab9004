package app.listing2

import app.customerservice.ItemDiffCallback
import app.di.ServiceFactoryLambda
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import org.koin.core.parameter.parametersOf
import ui.binding.DelegateListAdapter

/**
 * Builds what the rosters fragment takes lazily. Kind 0 gives the view model's parameters, the
 * school id that the hosting school screen was opened with; kind 1 gives the list adapter of the
 * roster sections.
 */
@Suppress("UNCHECKED_CAST")
class SchoolRostersProvider<T>(private val fragment: SchoolRostersFragment, private val kind: Int) : () -> T {
    override fun invoke(): T = when (kind) {
        0 -> parametersOf(fragment.requireActivity().intent.getLongExtra("id", 0L))
        else -> DelegateListAdapter<Any>(
            ItemDiffCallback(13),
            ServiceFactoryLambda(15) as (ViewGroup, Int) -> RecyclerView.ViewHolder,
            ContentItemBinder(fragment, 0) as (DelegateListAdapter<Any>, RecyclerView.ViewHolder, Any, Int) -> Unit,
        )
    } as T
}
