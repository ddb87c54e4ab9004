/*
 * Shows a bottom sheet list of locations whose choices go through LocationStateViewModel and come
 * back as events. A radio tap stores a pending id in the view model. The secondary button runs
 * selectLocation, which answers with LocationSelectedEvent or Toast, and the primary button posts
 * LocationSavedEvent at once. renderEvent turns these into the caller's callbacks, dismisses the
 * sheet for both confirm events, and feeds OnLocationListUpdated rows to the adapter. State
 * updates arrive but change nothing on screen.
 */
package app.location.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.location.ui.LocationDefaultState
import app.groupchat.LocationAdapter
import androidx.lifecycle.viewModelScope
import app.mvi.MviViewBase
import kotlinx.coroutines.launch
import app.once.UiEvent
import app.once.UiState
import app.ui.layouts.ListFormBinding
import chatroom.SearchTextWatcher
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dbl.play.friendfinder.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import util.showToastWithDuration
import app.util.viewBinding as bindingDelegate

/**
 * Bottom Sheet Fragment used for the select view.
 */
class SelectLocationBottomSheet(
    val themeResId: Int,
    val onLocationSelected: (Int?) -> Unit,
    val onLocationSaved: () -> Unit
) : MviViewBase<LocationStateViewModel, UiState, UiEvent>() {

    /**
     * The constructor the system recreates a shown sheet with (after a rotation or a process
     * restore). Its callbacks can't be saved, so the recreated sheet closes in onCreate.
     */
    constructor() : this(0, {}, {})

    /**
     * The form's views are resolved through SelectLocationBindingFunction, which throws if any
     * required view is absent from the inflated layout.
     */
    private val binding: ListFormBinding by bindingDelegate(SelectLocationBindingFunction)

    /**
     * themeResId is passed to the view model's construction as a Koin parameter; the no-argument
     * constructor passes 0.
     */
    @JvmField
    val viewModelLazy: Lazy<LocationStateViewModel> = viewModel { parametersOf(themeResId) }
    override val viewModel: LocationStateViewModel by viewModelLazy

    /**
     * Set in onViewCreated and null before that, so the safe call in renderEvent drops list
     * updates that arrive earlier.
     */
    private var adapter: LocationAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_select_location_bottom_sheet, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (dialog as BottomSheetDialog).behavior.state = BottomSheetBehavior.STATE_EXPANDED

        // A radio selection only records a pending id. Nothing is confirmed until the secondary
        // button runs selectLocation.
        binding.let { form ->
            adapter = LocationAdapter(
                1,
                adsOnRadioSelectionListener = { id ->
                    viewModel.setPendingIndex(id)
                }
            )
            form.itemList.adapter = adapter

            form.inputLayout.editText?.addTextChangedListener(SearchTextWatcher(1, this))
            // Emits LocationSavedEvent with no pending-id check, so saving proceeds even when no
            // radio item was chosen.
            form.primaryButton.setOnClickListener { viewModel.setEvent(LocationSavedEvent) }
            // selectLocation suspends, so it runs in viewModelScope; with no pending id it does
            // nothing and the sheet stays open.
            form.secondaryButton.setOnClickListener { viewModel.viewModelScope.launch { viewModel.selectLocation() } }
        }
    }

    override fun renderEvent(uiEvent: UiEvent) {
        when (val event = uiEvent as LocationEvent) {
            is Toast -> context?.let { showToastWithDuration(0, it, event.message) }
            LocationSavedEvent -> {
                onLocationSaved()
                dismiss()
            }
            is LocationSelectedEvent -> {
                // The confirmed id reaches the caller before dismissal; in a sheet built by the
                // no-argument constructor this callback does nothing.
                onLocationSelected.invoke(event.locationId)
                dismiss()
            }
            is OnLocationListUpdated -> {
                adapter?.submitList(event.locations)
            }
        }
    }

    override fun renderState(uiState: UiState) {
        // Both known statuses have empty branches, so a state update leaves the sheet unchanged.
        when ((uiState as FinderSelectLocationState).status) {
            LocationDefaultState.instance,
            LocationDefaultState.secondInstance,
            -> {
            }
        }
    }
}
