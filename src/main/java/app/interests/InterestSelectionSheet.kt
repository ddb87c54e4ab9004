/*
 * Shows a list of interests in a bottom sheet and reacts to events from its view model. Typing in
 * the search field re-filters the list through the view model. Updated lists reach the adapter
 * only as events, since renderState draws nothing. A confirmed selection is passed to the caller's
 * callback before the sheet closes, and error messages appear as toasts.
 */
package app.interests

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.addTextChangedListener
import app.mvi.MviViewBase
import app.util.viewBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dbl.play.R
import dbl.play.databinding.BottomsheetSelectInterestBinding
import dbl.play.model.interest.Interest
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import util.AppUtils as ToastUtils

/**
 * Interest selection bottom sheet.
 */
class InterestSelectionSheet(
    private val interests: ArrayList<Interest>?,
    private val onInterestsSelected: (ArrayList<Interest>) -> Unit,
    private val navigator: () -> Any?
) : MviViewBase<InterestsViewModel, InterestSelectionState, InterestEvent>() {

    /**
     * The constructor the system recreates a shown sheet with (after a rotation or a process
     * restore). Its selection callbacks can't be saved, so the recreated sheet closes in onCreate.
     */
    constructor() : this(null, {}, { null })

    private val binding: BottomsheetSelectInterestBinding by viewBinding(BottomsheetSelectInterestBinding::bind)
    /**
     * Koin passes the constructor's interests to the view model, so a sheet recreated through the
     * no-argument constructor passes null.
     */
    override val viewModel: InterestsViewModel by viewModel { parametersOf(interests) }
    /**
     * This is null until onViewCreated runs, and the safe call at list updates drops any event
     * that arrives before then.
     */
    var adapter: InterestAdapter? = null

    override fun renderState(state: InterestSelectionState) {
        // List updates arrive as events; the state itself needs no rendering here
    }

    override fun renderEvent(event: InterestEvent) {
        when (event) {
            is Toast -> context?.let { context ->
                ToastUtils.showToastWithDuration(0, context, event.message)
            }
            Dismiss -> dismiss()
            is OnInterestSelected -> {
                // On a recreated sheet this is the empty default lambda, so the selection goes
                // nowhere.
                onInterestsSelected(event.selectedInterests)
                dismiss()
            }
            is OnInterestListUpdated -> {
                adapter?.submitList(event.locations)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The bundle is non-null only when the system rebuilt the sheet, so the sheet has lost its
        // callbacks and closes at once.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.bottomsheet_select_interest, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (dialog as BottomSheetDialog).behavior.state = BottomSheetBehavior.STATE_EXPANDED
        binding.apply {
            // The adapter is sized by the passed list, or 0 when that list is null, and its
            // item-click lambda does nothing. setHasStableIds must be called before the adapter is
            // attached, because RecyclerView throws once observers are registered.
            adapter = InterestAdapter(interests?.size ?: 0) { _, _ -> }.apply { setHasStableIds(true) }
            interestList.adapter = adapter
            // Every edit, including clearing the field, sends the whole current text to the view
            // model's filter.
            tilOtherInterest.editText?.addTextChangedListener { text -> viewModel.filterInterestList(text.toString()) }
            primaryButton.setOnClickListener(InterestClickListener(this@InterestSelectionSheet, 1))
            // Skip closes the sheet without calling onInterestsSelected.
            skipButton.setOnClickListener { dismiss() }
        }
    }
}
