package app.tabs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.viewModelScope
import app.chat.friendlist.RoomFriendListFragment
import app.finder.purchase.ResultSupplier
import app.finder.purchase.ViewModelFactory
import app.mvi.MviDialogFragment
import app.once.UiEvent
import app.once.UiState
import app.play.friendfinder.presentation.home.HomeStateUpdater
import app.spotlight.ActionHandler
import app.ui.FragmentProvider
import app.util.viewBinding
import com.google.android.material.tabs.TabLayoutMediator
import dbl.play.R
import kotlinx.coroutines.launch

/**
 * The chat screen of the friend finder: friends, groups and requests in three tabs
 * (TabsPagerAdapter), titled by ActionHandler. The requests tab shows how many requests wait, and
 * a deep link passed under "uri" opens the tab its path names.
 */
class ChatListFragment : MviDialogFragment<DeepLinkEvent, RoomListState, UiEvent>() {

    companion object

    val binding by viewBinding(ChatListBinding::bind)

    /** Resolved through Koin with this fragment's "uri" argument (ResultSupplier kind 3). */
    override val viewModel: DeepLinkEvent by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelFactory(this, FragmentProvider(this, 0), ResultSupplier(3, this), 1).invoke() as DeepLinkEvent
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_chat_list, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewPager.adapter = TabsPagerAdapter(childFragmentManager, viewLifecycleOwner.lifecycle)
        TabLayoutMediator(binding.tabLayout, binding.viewPager, ActionHandler(0, this)).attach()
        // The pages report to this screen: the requests page its count, an accepted request that the
        // friends page is to reload, the friends page whether a room is unread.
        childFragmentManager.setFragmentResultListener("request_chat_page", viewLifecycleOwner) { _, result ->
            viewModel.setState(HomeStateUpdater(result.getInt("request_count"), 1) as (UiState) -> Any?)
        }
        childFragmentManager.setFragmentResultListener("chat_list_page_request_refresh", viewLifecycleOwner) { _, _ ->
            childFragmentManager.fragments.filterIsInstance<RoomFriendListFragment>().forEach { it.viewModel.loadPage(1) }
        }
        childFragmentManager.setFragmentResultListener("chat_list_page", viewLifecycleOwner) { _, result ->
            val friends = binding.tabLayout.getTabAt(0)
            if (result.getBoolean("unread_chat_friend")) friends?.orCreateBadge else friends?.removeBadge()
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.viewModelScope.launch { RequestCountLoader(viewModel).load() }
    }

    override fun renderState(state: RoomListState) {
        val requests = binding.tabLayout.getTabAt(2)?.customView?.findViewById<TextView>(R.id.textView)
        requests?.text = getString(R.string.tabText, state.requestCount.toString())
    }

    override fun renderEvent(event: UiEvent) {
        if (event is SelectTabByUri) {
            val segments = event.uri.pathSegments
            val position = when {
                segments.contains("request") -> 2
                segments.contains("group") -> 1
                else -> 0
            }
            binding.viewPager.post(TabSelectTask(this, position))
        }
    }
}
