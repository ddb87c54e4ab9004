/*
 * Shows one category of search results as a list, with a result-count line and an empty-state
 * layout. The pager creates one instance per category and puts that category in the arguments
 * under "search-type". onViewCreated reads the category, picks the matching list from the current
 * SearchState's data and submits it to the adapter. When the state has no data, the list, summary
 * and empty layout are left untouched.
 */
package app.callbacks

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment

import app.util.viewBinding
import app.events2.AndroidUiUtils

import gallery.BundleArgs

import org.koin.androidx.viewmodel.ext.android.activityViewModel

class SearchFragment : Fragment() {

    private val binding by viewBinding(SearchBindingFactory.BINDING)

    /**
     * Scoped to the activity, so every page in the pager reads the same search state.
     */
    private val viewModel: VotesViewModel by activityViewModel()
    private var adapter: SearchResultsAdapter? = null

    private val stateListener = ComponentImpl(this)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(2131558616, container, false)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        adapter =
            SearchResultsAdapter(stateListener)
        binding.recyclerView.adapter = adapter
        AndroidUiUtils.bindIconAndText(binding.emptyLayout, 2131231399, getString(2131951860))
        // The cast requires the view model's current state to be a SearchState by the time the
        // view is created.
        val state = viewModel.currentState as SearchState
        state.data?.run {
            // A null keyword shows as empty quotes in the summary.
            val query = state.keyword ?: ""
            // API 33 and above use the typed bundle reader; older versions read the serializable
            // value stored under the key the pager writes.
            val type = if (Build.VERSION.SDK_INT >= 33) {
                BundleArgs.getSearchType(requireArguments())!! as SearchCategory
            } else {
                requireArguments().getSerializable("search-type") as SearchCategory
            }
            val current = when (type) {
                SearchCategory.NEWS -> news
                SearchCategory.SCHOOLS -> schools
                SearchCategory.MATCHES -> matches
                SearchCategory.VOTES -> votes
                SearchCategory.GALLERIES -> galleries
                SearchCategory.PEOPLE -> people
            }
            binding.run {
                summary.run {
                    // Example: 3 news items for query "cup" show Showing 3 results for "cup" and
                    // hide the empty layout, while 0 items hide the summary and show the empty
                    // layout.
                    isGone = current.isEmpty()
                    text = "Showing ${current.size} results for \"$query\""
                }
                emptyLayout.root.isVisible = current.isEmpty()
            }
            adapter?.submitList(current)
        }
    }
}
