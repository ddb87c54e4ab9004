/*
 * Presents "about" entries in a pager with a page indicator, plus a close button that dismisses
 * it. The view model comes from ViewModelSupplier at index 0; each rendered state rebuilds the
 * pager's adapter and re-attaches the indicator, and each event is shown as a toast.
 */
package app.ui

import app.finder.home.HomeViewModel as ExpeditionStore
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.util.viewBinding
import app.mvi.MviFragment
import app.toast.showToastWithDuration
import dbl.play.friendfinder.databinding.DialogFriendFinderInfoBinding
import ui.binding.DelegateListAdapter

class FriendFinderInfoDialog : MviFragment<ExpeditionStore, FriendFinderInfoDialogState, ToastEvent>() {
    /**
     * Index 0 selects ExpeditionStore, taking the view model store from the fragment
     * FragmentProvider holds; resolution waits for first access, and the NONE mode does no
     * locking, so that access must come from a single thread.
     */
    override val viewModel: ExpeditionStore by lazy(LazyThreadSafetyMode.NONE){
        ViewModelSupplier(this, FragmentProvider(this, 0), 0).invoke() as ExpeditionStore
    }
    private val binding : DialogFriendFinderInfoBinding by viewBinding(DialogFriendFinderInfoBinding::bind)
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(2030501903, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // dialog is null when the fragment is not shown as a dialog, and the window changes are
        // then skipped.
        dialog?.window?.apply {
            setLayout(-1, -2)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        binding.closeButton.setOnClickListener { _ -> dismiss() }
    }

    override fun renderEvent(event: ToastEvent) {
        // An event that arrives while the fragment has no context is dropped, not shown later.
        context?.let { ctx ->
            showToastWithDuration(0, ctx, event.message)
        }
    }

    override fun renderState(state: FriendFinderInfoDialogState) {
        // Every render builds a new adapter and replaces the old one, so DiffCallback only ever
        // compares within a single submission.
        val adapter = DelegateListAdapter(
            DiffCallback(0),
            AboutItemInflater(0),
            AboutItemBinder() as (DelegateListAdapter<Any>, RecyclerView.ViewHolder, Any, Int) -> Unit,
            null
        )
        binding.viewPager.adapter = adapter
        adapter.submitList(state.abouts)

        binding.also {
            // Attached after the adapter is set, so the indicator is linked to a pager that
            // already has this state's pages.
            it.indicator.setViewPager2(it.viewPager)
        }

    }
}
