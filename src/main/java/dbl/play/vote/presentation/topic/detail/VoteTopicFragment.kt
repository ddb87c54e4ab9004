/*
 * Shows one vote topic as a refreshable candidate list in an MviDialogFragment, driven by
 * VoteTopicViewModel through renderState and renderEvent. The arguments that newInstance packs are
 * handed to the view model, and onViewCreated wires the theme, toolbar, search menu and
 * pull-to-refresh, where each pull calls loadDetail. Each rendered state pushes the topic into the
 * header, the adapter and any open search dialog. Candidate taps from the list, the search dialog
 * or a view model event all go through openCandidateDetail, whose login path reloads the detail
 * when it comes back with RESULT_OK.
 */
package dbl.play.vote.presentation.topic.detail

import android.app.Activity
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.core.os.bundleOf
import androidx.core.view.MenuProvider
import androidx.core.view.ViewCompat
import androidx.fragment.app.DialogFragment
import app.vote2.VoteCandidateDialog
import com.bumptech.glide.c_2
import app.events2.AndroidUiUtils
import dbl.play.domain.vote.VoteTheme
import dbl.play.vote.R
import dbl.play.vote.databinding.FragmentVoteTopicBinding
import dbl.play.vote.presentation.topic.detail.search.VoteSearchDialog
import app.mvi.MviDialogFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ui.showToast
import app.util.setupToolbar
import app.util.viewBinding

class VoteTopicFragment : MviDialogFragment<VoteTopicViewModel, VoteTopicState, VoteTopicEvent>() {

  companion object {
    private const val PARAM_TOPIC = "vote-topic-id"
    private const val PARAM_CANDIDATE = "vote-candidate-id"
    private const val PARAM_THEME = "vote-theme-id"
    private const val PARAM_SOURCE = "source"

    fun newInstance(
      topicId: Long,
      candidateId: Long?,
      theme: String?,
      source: String?
    ) = VoteTopicFragment().apply {
      // Only the topic id is always stored, and the optional values are put only when non-null, so
      // absent ones leave no key in the bundle.
      arguments = bundleOf(PARAM_TOPIC to topicId).apply {
        candidateId?.let { putLong(PARAM_CANDIDATE, it) }
        theme?.let { putString(PARAM_THEME, it) }
        source?.let { putString(PARAM_SOURCE, it) }
      }
    }
  }

  private val binding by viewBinding(FragmentVoteTopicBinding::bind)

  private var topicAdapter: VoteTopicAdapter? = null

  private var searchDialog: VoteSearchDialog? = null

  override val viewModel: VoteTopicViewModel by viewModel {
    // Bundle.getLong returns 0 for a missing key, so a null candidateId reaches the view model as
    // 0L, while a missing source arrives as null.
    parametersOf(
      requireArguments().getLong(PARAM_TOPIC),
      requireArguments().getLong(PARAM_CANDIDATE),
      requireArguments().getString(PARAM_SOURCE)
    )
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Reading viewModel here creates it during onCreate, and the view event is logged once per
    // fragment creation with that topic id.
    val tracker = VoteTopicTracker.View(viewModel.topicId)
    c_2.analytics.logEvent(tracker.name, tracker.params)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    return inflater.inflate(R.layout.fragment_vote_topic, container, false)
  }

  override fun onDestroyView() {
    // These references belong to the destroyed view, and clearing them makes renderDetail build a
    // fresh adapter for the next view's list.
    searchDialog = null
    topicAdapter = null
    super.onDestroyView()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    setupTheme()
    setupToolbar()
    setupToolbarMenu()

    setupRefresh()
  }

  private fun setupTheme() {
    val theme = arguments?.getString(PARAM_THEME)?.let { VoteTheme.find(it) }
    // This paints the theme passed in the arguments before any data loads, and renderState later
    // replaces it with the loaded topic's theme.
    theme?.backgroundRes?.let(binding.themeImage::setImageResource)
  }

  private fun setupToolbar() {
    with(binding) {
      requireActivity().setupToolbar(toolbarBinding.toolbar, getString(R.string.vote_detail), true)
      // Returns the insets untouched so the theme image skips its own inset handling
      ViewCompat.setOnApplyWindowInsetsListener(themeImage) { _, insets -> insets }
    }
  }

  private fun setupToolbarMenu() {
    // Binding the provider to viewLifecycleOwner removes it with the view, so adding it again in
    // each onViewCreated does not stack duplicate search items.
    requireActivity().addMenuProvider(
      object : MenuProvider {
        override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
          menuInflater.inflate(R.menu.search, menu)
        }

        override fun onPrepareMenu(menu: Menu) {}

        override fun onMenuItemSelected(item: MenuItem): Boolean {
          when (item.itemId) {
            R.id.search -> openSearch()
          }
          // Every selected item is reported as handled, including ids other than search.
          return true
        }

        override fun onMenuClosed(menu: Menu) {}
      },
      viewLifecycleOwner
    )
  }

  private fun setupRefresh() {
    with(binding.refreshLayout) {
      setColorSchemeResources(R.color.colorPrimary)
      setOnRefreshListener { viewModel.loadDetail() }
    }
  }

  override fun renderEvent(event: VoteTopicEvent) {
    when (event) {
      is VoteTopicEvent.Toast -> context?.run(event.message::showToast)
      is VoteTopicEvent.OpenCandidate -> openCandidateDetail(event.candidate)
    }
  }

  override fun renderState(state: VoteTopicState) {
    Log.d("cek", "Render state $state")
    // Topic and list items are applied only when non-null, so a state without them leaves the
    // current header and list in place.
    state.topic?.let {
      binding.themeImage.setImageResource(it.voteTheme.backgroundRes)
      renderDetail(it)
      // An open search dialog receives every newly rendered topic, so its results stay current.
      searchDialog?.updateTopic(it)
    }
    state.listItems?.let(::renderItems)
    when (state.status) {
      VoteTopicState.Status.Idle -> renderLoading(false)
      VoteTopicState.Status.Loading -> renderLoading(true)
    }
  }

  private fun renderDetail(topic: VoteTopicDataView.Topic) {
    binding.emptyText.text = topic.title
    // The adapter is built once per view from the first topic, and later topics change only the
    // title and, through renderItems, the list contents.
    if (topicAdapter == null) {
      topicAdapter = VoteTopicAdapter(topic) {
        openCandidateDetail(it)
      }
      binding.list.adapter = topicAdapter
    }
  }

  private fun renderItems(listItems: List<VoteTopicDataView.ListItem>) {
    topicAdapter?.submitList(listItems)
  }

  private fun renderLoading(isLoading: Boolean) {
    binding.refreshLayout.isRefreshing = isLoading
  }

  /**
   * Registered as a property initializer so the launcher exists before the fragment starts, and
   * only a RESULT_OK reply triggers a reload.
   */
  private val loginCallback = registerForActivityResult(StartActivityForResult()) {
    if (it.resultCode == Activity.RESULT_OK) {
      viewModel.loadDetail()
    }
  }

  fun openCandidateDetail(
    candidate: VoteTopicDataView.Candidate
  ) {
    // Nothing opens until a topic has loaded.
    val topic = viewModel.currentState.topic ?: return
    // The source falls back to "Vote Detail" when none was passed, and the two lambdas show the
    // confirm dialog tied to loginCallback and reload the detail.
    val dialog = VoteCandidateDialog(
        topic,
        candidate,
        viewModel.source ?: "Vote Detail",
        { context?.let { AndroidUiUtils.showConfirmDialog(it, loginCallback) } },
        { viewModel.loadDetail() }
    )
    val fragmentManager = parentFragmentManager
    // Drop a candidate dialog that is still showing before opening a new one
    (fragmentManager.findFragmentByTag("vote-candidate") as? DialogFragment)?.dismissAllowingStateLoss()
    // Every candidate dialog shares one tag, so the lookup above finds and replaces the previous
    // one.
    dialog.show(fragmentManager, "vote-candidate")
  }

  private fun openSearch() {
    val topic = viewModel.currentState.topic ?: return
    // The dismiss callback clears the field, so renderState stops pushing updates into a closed
    // dialog.
    searchDialog = VoteSearchDialog(topic, this::openCandidateDetail, { searchDialog = null }).apply {
      show(this@VoteTopicFragment.parentFragmentManager)
    }
  }
}
