/*
 * Shows a dialog for searching a vote topic's candidates and returns the one the user picks. Typed
 * text goes to the view model through doSearch, and the state it emits comes back through
 * renderState, which fills the list and toggles the empty view. The view model is built by Koin
 * with the topic, and updateTopic later pushes a newer topic to it. Picks and dismissal reach the
 * host only through the two constructor callbacks, so a dialog the system recreates from saved
 * state closes itself at once.
 */
package dbl.play.vote.presentation.topic.detail.search

import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import dbl.play.domain.vote.VoteStatus
import dbl.play.domain.vote.VoteTheme
import dbl.play.vote.R
import dbl.play.vote.databinding.DialogVoteSearchBinding
import dbl.play.vote.presentation.topic.detail.VoteTopicDataView
import app.once.UiEvent
import app.mvi.MviFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.events2.AndroidUiUtils
import app.util.viewBinding

/**
 * The topic is used only to build the view model; it isn't kept as a field.
 */
internal class VoteSearchDialog(
  topic: VoteTopicDataView.Topic,
  private val onCandidateClicked: (VoteTopicDataView.Candidate) -> Unit,
  private val onDismissed: () -> Unit
) : MviFragment<VoteSearchViewModel, VoteSearchState, UiEvent>() {
  /**
   * The constructor the system recreates a shown dialog with (after a rotation or a process
   * restore). Its callbacks can't be saved, so the recreated dialog closes in onCreate.
   */
  constructor() : this(VoteTopicDataView.Topic(0, "", emptyList(), null, VoteStatus.FINISHED, VoteTheme.BLUE, VoteTopicDataView.Topic.Type.OTHERS), {}, {})

  private val binding: DialogVoteSearchBinding by viewBinding(DialogVoteSearchBinding::bind)
  /**
   * Created in setupList and used by renderList; before that, list updates are skipped.
   */
  private var candidatesAdapter: VoteSearchAdapter? = null

  /**
   * Built lazily on first access, and parametersOf(topic) is evaluated then, with the topic
   * captured at construction.
   */
  override val viewModel: VoteSearchViewModel by viewModel {
    parametersOf(topic)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // The style must be set here, before the dialog itself is created.
    setStyle(DialogFragment.STYLE_NO_TITLE, 2132017516)
    // A non-null bundle means the system recreated this dialog with empty callbacks, so it is
    // closed.
    if (savedInstanceState != null) dismiss()
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? =
    inflater.inflate(R.layout.dialog_vote_search, container, false)

  override fun onDismiss(dialog: DialogInterface) {
    super.onDismiss(dialog)
    // Runs for every dismissal, whether from the close button, outside touches or the dismiss in
    // onCreate.
    onDismissed.invoke()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    setupSearchBox()
    setupEmptyView()
    // setupList creates the adapter, and renderList uses it only when it exists, so list state
    // delivered earlier is not shown.
    setupList()
    binding.closeButton.setOnClickListener { dismiss() }
  }

  override fun renderEvent(event: UiEvent) {

  }

  override fun renderState(state: VoteSearchState) {
    // Null candidates leave the current list as it is, and the empty view depends only on status.
    state.candidates?.let { renderList(it) }
    when (state.status) {
      VoteSearchState.Status.Idle ->
        AndroidUiUtils.hideScrollView(binding.emptyView)
      VoteSearchState.Status.Empty ->
        AndroidUiUtils.showScrollView(binding.emptyView)
    }
  }

  private fun renderList(items: List<VoteTopicDataView.Candidate>) {
    // submitList diffs the new list against the shown one, so only changed rows are rebound.
    candidatesAdapter?.submitList(items)
  }

  private fun setupEmptyView() = with(binding.emptyView) {
    AndroidUiUtils.bindIconAndText(
      this,
      R.drawable.ic_link,
      getString(R.string.nominee_not_available)
    )
  }

  private fun setupList() {
    candidatesAdapter = VoteSearchAdapter { candidate ->
      onCandidateClicked.invoke(candidate)
    }
    binding.candidatesList.adapter = candidatesAdapter
  }

  private fun setupSearchBox() {
    // With no edit text inside the search box, no focus or search listener is set.
    binding.searchBox.editText?.run {
      requestFocus()
      addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) {
        }

        override fun onTextChanged(text: CharSequence, p1: Int, p2: Int, p3: Int) {
          // Each text change sends the whole current text, so the view model receives one call per
          // keystroke.
          viewModel.doSearch(text)
        }

        override fun afterTextChanged(p0: Editable?) {
        }
      })
    }
  }

  fun show(fragmentManager: FragmentManager) =
    super.show(fragmentManager, TAG)

  fun updateTopic(topic: VoteTopicDataView.Topic) {
    viewModel.updateData(topic)
  }

  companion object {
    private const val TAG = "vote-search"

    /** A tap on a listed candidate: hands it to the dialog's candidate callback. */
    @JvmStatic
    fun onCandidateSelected(dialog: VoteSearchDialog, candidate: VoteTopicDataView.Candidate) =
      dialog.onCandidateClicked.invoke(candidate)

    /** The close button: dismisses the dialog, which then calls its dismiss callback. */
    @JvmStatic
    fun onCloseClicked(dialog: VoteSearchDialog, view: View) = dialog.dismiss()
  }
}
