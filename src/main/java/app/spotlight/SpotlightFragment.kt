/*
 * Dialog fragment that lists spotlight categories with pull-to-refresh and reacts to view-model
 * state and events. The view is inflated in onCreateView, and binding reads it through
 * BindingFactory, so binding is only usable once that view exists. onViewCreated creates the
 * adapter. renderState then feeds it state.spotlights and switches between list, spinner and empty
 * message by status, and renderEvent shows each Toast event's message.
 */
package app.spotlight

import dbl.play.R

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import work.AppUtils
import app.groupchat.SpotlightAdapter
import app.mvi.MviDialogFragment
import ui.bindIconAndText
import ui.hideScrollView
import ui.showScrollView
import org.koin.androidx.viewmodel.ext.android.viewModel
import util.NetworkUtils

class SpotlightFragment : MviDialogFragment<SpotlightViewModel, SpotlightListState, Toast>(){

    companion object
    val binding by NetworkUtils.viewBinding(this, BindingFactory)
    /**
     * Exposed as a field so SpotlightItemClickListener can read the current state from it.
     */
    @JvmField val viewModelLazy: Lazy<SpotlightViewModel> = viewModel<SpotlightViewModel>()
    override val viewModel: SpotlightViewModel get() = viewModelLazy.value
    var adapter:SpotlightAdapter? = null
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_spotlight_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = SpotlightAdapter(SpotlightItemClickListener(this))
        binding.run {
            contentList.adapter = adapter
            srlRefresh.run {
                setColorSchemeResources(R.color.app_theme)
                setOnRefreshListener(ActionHandler(
                    0,this@SpotlightFragment)
                )
            }
        }
    }

    override fun renderEvent(event: Toast) {
        context?.let { AppUtils.showToastWithDuration(0, it, event.message) }
    }

    override fun renderState(state: SpotlightListState) {
        // The adapter is null until onViewCreated runs, so a state rendered earlier updates no
        // list. The list is submitted before the status switch, even when Empty then hides it.
        adapter?.submitList(state.spotlights)
        when(val status = state.status){
            SpotlightTarget.DEFAULT->{
                binding.srlRefresh.isRefreshing = false
                binding.contentList.isVisible = true
                binding.emptyView.hideScrollView()
            }
            // EMPTY only turns the refresh spinner on, leaving the list and the empty view as they
            // were.
            SpotlightTarget.EMPTY->{
                binding.srlRefresh.isRefreshing = true
            }
            is Empty->{
                binding.srlRefresh.isRefreshing=false
                with(binding){
                    contentList.isVisible = false
                    emptyView.apply {
                        bindIconAndText(
                            R.drawable.ic_group_48dp,
                            status.message
                        )
                        (this.message as TextView).setTextColor(Color.parseColor("#878787"))
                        showScrollView()
                    }

                }
            }
        }
    }

}
