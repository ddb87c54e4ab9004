/*
 * A dismissable sheet that lets the user pick another session for a class and submit it.
 * renderState fills the current class card, the chosen session and the spinner of available
 * sessions. It also switches between the loading, idle and submitting looks according to status.
 * renderEvent handles one-off events: dismiss, toast, or "saved", which runs saveAction and then
 * closes the sheet. ScheduleClickListener reads the same view model's currentState to decide what
 * each button does.
 */
package academy.reschedule3

import academy.attendance.SpinnerItemListener
import academy.home.ui.HomeClickListener2
import academy.invoice.ArgumentSupplier
import academy.invoice.ViewModelCreator
import academy.invoice.ViewModelFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SpinnerAdapter
import androidx.lifecycle.LifecycleOwner
import app.mvi.MviViewBase
import app.once.UiEvent
import app.once.UiState
import com.google.android.gms.internal.measurement.C1_2
import com.google.android.gms.internal.play_billing.z_2
import work.AppUtils
import util.NetworkUtils as FragmentBindings
import widget.ListUtils

class ScheduleChangeSheet(
    val classId: Long,
    val sessionId: Long,
    val saveAction: () -> Any?
) : MviViewBase<ProfileViewModel, UiState, UiEvent>() {

    /**
     * The constructor the system recreates a shown sheet with (after a rotation or a process
     * restore). Its save callback can't be saved, so the recreated sheet closes in onCreate.
     */
    constructor() : this(0, 0, { null })

    private val binding by FragmentBindings.viewBinding(this, ScheduleBindingFactory)
    private val argumentSupplier = ArgumentSupplier(14, this)
    private val viewModelFactory = ViewModelFactory(this, 17)
    private val viewModelLazy = C1_2.j(
        LazyThreadSafetyMode.NONE,
        ViewModelCreator<ProfileViewModel>(this, viewModelFactory, argumentSupplier, 16)
    )

    /**
     * While loading, the card is INVISIBLE (4) so it keeps its space and the progress bar is
     * VISIBLE (0). Otherwise the card is VISIBLE and the progress bar is GONE (8).
     */
    private fun setLoading(z: Boolean) {
        val viewBinding = binding
        viewBinding.card.setVisibility(if (z) 4 else 0)
        viewBinding.progressBar.setVisibility(if (!z) 8 else 0)
    }

    private fun setBusy(z: Boolean) {
        // While submitting, the sheet cannot be cancelled by back or by an outside touch.
        // ScheduleClickListener also stops firstButton from closing it in that state.
        setCancelable(!z)
        val confirmButton = binding.secondButton
        val string = requireContext().getString(2131951820)
        z_2.p(confirmButton, z, string, 0, 12)
    }

    override val viewModel: ProfileViewModel get() {
        return viewModelLazy.value
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false, so the container only supplies layout params and the fragment
        // attaches the returned view itself.
        val view = inflater.inflate(2080636931, container, false)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewBinding = binding
        viewBinding.detail.setOnClickListener(HomeClickListener2(17, this, viewBinding))
        viewBinding.spinner.setOnItemSelectedListener(SpinnerItemListener(this, 2))
        val viewBinding1 = binding
        val confirmButton = viewBinding1.secondButton
        val lifecycleOwner: LifecycleOwner = getViewLifecycleOwner()
        z_2.a(confirmButton, lifecycleOwner)
        // The confirm button uses action 0, which submits the chosen session. firstButton uses
        // action 1, which closes the sheet unless a submit is running.
        confirmButton.setOnClickListener(ScheduleClickListener(this, 0))
        val listener = ScheduleClickListener(this, 1)
        viewBinding1.firstButton.setOnClickListener(listener)
    }

    override fun renderEvent(event: UiEvent) {
        // Every event must be a BaseState, otherwise the cast throws. An event that is not
        // DISMISS, a ToastMessage or SAVED ends in NoWhenBranchMatchedException.
        val baseEvent = event as BaseState
        if (baseEvent == LoadedState.DISMISS) {
            dismiss()
        } else if (baseEvent is ToastMessage) {
            val context = getContext()
            // When the sheet is no longer attached to a context, the toast is dropped.
            if (context != null) {
                AppUtils.showToastWithDuration(0, context, baseEvent.message)
            }
        } else {
            if (baseEvent != LoadedState.SAVED) {
                throw NoWhenBranchMatchedException()
            }
            // On SAVED the callback runs first and the sheet is dismissed second.
            saveAction()
            dismiss()
        }
    }

    override fun renderState(state: UiState) {
        val rescheduleState = state as AcademyRescheduleState
        val classRoom = rescheduleState.classRoom
        // Each part is filled only when present; a null part leaves the text from the previous
        // state on screen.
        if (classRoom != null) {
            val viewBinding = binding
            viewBinding.caption.setText(classRoom.name)
            val time = classRoom.time
            val day = time.day
            viewBinding.title.setText(day)
            // Example: startTime "09:00" and endTime "10:30" show "09:00 - 10:30".
            val s = time.startTime + " - " + time.endTime
            viewBinding.price.setText(s)
            viewBinding.label.setText(classRoom.coaches)
        }
        val selectedClass = rescheduleState.currentSelectedClass
        if (selectedClass != null) {
            val viewBinding = binding
            viewBinding.detail.setText(selectedClass.toString())
            viewBinding.subtitle.setText(selectedClass.coaches)
        }
        val viewBinding = binding
        val classes = rescheduleState.availableClasses
        if (classes != null && classes.isEmpty() != true) {
            // The adapter is set only the first time a non-empty list arrives. Later lists do not
            // replace it while an adapter is attached, so the spinner keeps its position across
            // re-renders.
            if (viewBinding.spinner.getAdapter() == null) {
                val spinner = viewBinding.spinner
                ListUtils.setItems(spinner, classes)
            }
        } else {
            // A null or empty list removes the adapter, clears the chosen text and shows a hint.
            // The next non-empty list then sets the items again.
            viewBinding.spinner.setAdapter(null as SpinnerAdapter?)
            val detailView = viewBinding.detail
            detailView.setText(null as CharSequence?)
            detailView.setHint(getString(2080768005))
        }
        // Confirm is enabled only when a session is chosen, which matches ScheduleClickListener
        // returning early when there is none.
        binding.secondButton.setEnabled(selectedClass != null)
        val status = rescheduleState.status
        // IDLE shows the card. LOADING shows the progress bar. SUBMITTING shows the card but marks
        // the sheet as busy. Any other status throws.
        if (status == ErrorState.IDLE) {
            setLoading(false)
            setBusy(false)
        } else if (status == ErrorState.LOADING) {
            setLoading(true)
            setBusy(false)
        } else {
            if (status != ErrorState.SUBMITTING) {
                throw NoWhenBranchMatchedException()
            }
            setLoading(false)
            setBusy(true)
        }
    }
}
