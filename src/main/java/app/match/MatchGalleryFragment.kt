/*
 * Shows a match's short videos in a three-column grid, with chips for choosing a category, and
 * follows the view model's MVI flow. Each state passed to renderState rebuilds the chips and swaps
 * in a new adapter for the selected category. It then sets the refresh spinner and the grid's
 * visibility from the status. Events either show a toast or open a video's detail screen through
 * the activity-result launcher, whose RESULT_OK reloads the match. Pull-to-refresh, the launcher
 * and each adapter get their own MatchDetailListener over this fragment.
 */
package app.match

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.core.view.isVisible
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.GridLayoutManager
import callbacks.ActionSupplier
import app.album.detail.CheckedChangeListener
import app.interests.LazyFactory
import app.mvi.MviDialogFragment
import app.profile.InstanceInitializer
import app.session.DpUtils
import decoration.SpacingItemDecoration as SpacingDecoration
import app.util.NetworkUtils
import com.google.android.material.chip.Chip
import dbl.play.R
import helpers.ViewFinder
import work.AppUtils

class MatchGalleryFragment : MviDialogFragment<MatchViewModel, MatchShortVideoState, MatchListBase>() {

    companion object {}

    private val binding by NetworkUtils.viewBinding(this, BIND_FACTORY)

    /**
     * NONE adds no locking, so the view model must first be read from one thread only.
     */
    override val viewModel: MatchViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        LazyFactory(this, InstanceInitializer(29, this), ActionSupplier(27, this), 10)
    )

    private var adapter: ShortVideoAdapter? = null

    /**
     * Registered as a field so that it exists before the fragment is created, as the
     * activity-result API requires.
     */
    private val launcher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        MatchDetailListener(this)
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_match_gallery, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The same 2dp value, converted to pixels, pads the grid and spaces its cells.
        val dp2 = DpUtils.dpToPx(requireContext(), 2)
        binding.c.setPadding(dp2, dp2, dp2, dp2)
        binding.c.addItemDecoration(SpacingDecoration(dp2))
        binding.c.layoutManager = GridLayoutManager(requireContext(), 3)
        // Pull-to-refresh reloads the match through the view model.
        binding.d.setOnRefreshListener(MatchDetailListener(this))
    }

    override fun renderEvent(event: MatchListBase) {
        when (event) {
            is ToastEvent -> context?.let {
                // Skipped when the fragment has no context, so an event arriving after detach
                // shows nothing.
                AppUtils.showToastWithDuration(Toast.LENGTH_SHORT, it, event.message)
            }

            is OpenShortVideoEvent -> {
                // The detail screen's result comes back through
                // MatchDetailListener.onActivityResult.
                launcher.launch(ViewFinder.shortVideoDetailIntent(requireContext(), event.id))
            }
        }
    }

    override fun renderState(state: MatchShortVideoState) {
        // Chips are rebuilt on every state, dropping the old ones and their listeners.
        binding.b.removeAllViews()
        state.categories.forEach {
            val c = LayoutInflater.from(requireContext())
                .inflate(R.layout.item_short_video_category, binding.b, false)
            (c as Chip).run {
                text = it.categoryName
                // The listener is set before the checked state below, so checking a chip here also
                // fires it.
                setOnCheckedChangeListener(CheckedChangeListener(2, this@MatchGalleryFragment, it))
                // Selection is read from viewModel.currentState, not from the state argument. With
                // categories [A, B] and no selection, A is checked; with B selected, only B is
                // checked, matched by name.
                if (state.categories.indexOf(it) == 0 && viewModel.currentState.selectedCategory == null) {
                    isChecked = true
                } else if (it.categoryName == viewModel.currentState.selectedCategory?.categoryName) {
                    isChecked = true
                }
            }
            binding.b.addView(c)
        }
        // Hidden when there is at most one category; for example, a single category shows no
        // chips.
        binding.b.isVisible = state.categories.size > 1
        state.selectedCategory?.let {
            // When the selected category has no video list, the previous adapter stays attached.
            it.shortVideos?.let {
                adapter = ShortVideoAdapter(it, MatchDetailListener(this))
                binding.c.adapter = adapter
            }
        }

        // Statuses not named below leave the spinner and grid as they are, and emptyFilter only
        // starts the spinner.
        when (state.status) {
            MatchFilters.initialFilter -> {
                binding.d.isRefreshing = false
                binding.c.isVisible = true
            }
            MatchFilters.emptyFilter -> {
                binding.d.isRefreshing = true
            }
            is EmptyState -> {
                binding.d.isRefreshing = false
                binding.c.isVisible = false
            }
            is ErrorState -> {
                binding.d.isRefreshing = false
                binding.c.isVisible = false
            }
        }
    }

}
