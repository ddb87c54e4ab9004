/*
 * Bottom sheet where the user picks a new date and class slot and submits the reschedule. User
 * actions go through the listeners set in onViewCreated. renderState redraws the class details,
 * the chosen date and slot, the spinner and the loading indicators from the view model's state.
 * renderEvent shows toasts or dismisses, and calls onRetry before closing after a successful
 * reschedule.
 */
package academy.attendance2

import academy.attendance.SpinnerItemListener
import academy.home.ui.HomeClickListener2
import academy.invoice.ArgumentSupplier
import academy.invoice.ViewModelCreator
import academy.invoice.ViewModelFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.mvi.MviViewBase
import app.util.formatDate
import com.google.android.gms.internal.play_billing.z_2
import dbl.play.academy.R
import dbl.play.academy.databinding.BottomsheetAcademyAttendanceRescheduleBinding
import util.NetworkUtils
import widget.ListUtils
import work.AppUtils

/**
 * Reschedule attendance bottom sheet.
 */
class RescheduleBottomSheet(
    val attendanceId: Long,
    val startTime: Long,
    val endTime: Long,
    private val onRetry: () -> Any?
) : MviViewBase<CounterState, AcademyAttendanceRescheduleState, CreateAddressEvent>() {

    /**
     * The constructor the system recreates a shown sheet with (after a rotation or a process
     * restore). Its retry callback can't be saved, so the recreated sheet closes in onCreate.
     */
    constructor() : this(0, 0, 0, { null })

    private val binding: BottomsheetAcademyAttendanceRescheduleBinding by NetworkUtils.viewBinding(
        this,
        BottomSheetBindingFunction.INSTANCE
    )
    /**
     * NONE mode skips locking, so the first access must come from a single thread, as the
     * main-thread lifecycle and click callbacks do.
     */
    override val viewModel: CounterState by lazy(
        LazyThreadSafetyMode.NONE,
        ViewModelCreator(
            this,
            ViewModelFactory(this, 8),
            ArgumentSupplier(7, this),
            8
        )
    )

    /**
     * INVISIBLE keeps the card's space reserved so the sheet does not shrink while loading. The
     * progress bar, by contrast, uses GONE when hidden.
     */
    fun setProgressVisible(visible: Boolean) {
        binding.let { b ->
            b.card.visibility = if (visible) View.INVISIBLE else View.VISIBLE
            b.progress.visibility = if (visible) View.VISIBLE else View.GONE
        }
    }

    /**
     * Toggling isCancelable stops outside touches and back presses from dismissing the sheet
     * during submission. This mirrors the close button's own Submitting check.
     */
    fun setSubmitLoading(loading: Boolean) {
        isCancelable = !loading
        binding.let { b ->
            z_2.p(
                b.submitButton,
                loading,
                requireContext().getString(2131951820),
                0,
                12
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(
        R.layout.bottomsheet_academy_attendance_reschedule,
        container, false
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // kind 2 falls to the listener's else branch, which opens the date picker bounded by the
        // available date range.
        binding.let { b -> b.textView5.setOnClickListener(
            AttendanceClickListener(
                fragment = this,
                kind = 2
            )
        ) }
        binding.let { b ->
            b.textView7.setOnClickListener(HomeClickListener2(14, this, b))
            b.spinner.onItemSelectedListener = SpinnerItemListener(this, 1)
        }
        binding.let { b ->
            val button = b.submitButton
            z_2.a(button, viewLifecycleOwner)
            button.setOnClickListener(
                AttendanceClickListener(
                    fragment = this,
                    kind = 0
                )
            )
            // kind 1 closes the sheet unless a submission is in progress.
            b.cancelButton.setOnClickListener(
                AttendanceClickListener(
                    fragment = this,
                    kind = 1
                )
            )
        }
    }

    override fun renderEvent(event: CreateAddressEvent) {
        when (event) {
            // Dismiss closes without calling onRetry. Only Rescheduled notifies the caller.
            AttendanceItem.Dismiss -> dismiss()
            is Toast -> context?.let { context ->
                AppUtils.showToastWithDuration(0, context, event.message)
            }
            AttendanceItem.Rescheduled -> {
                // The caller is notified before the sheet closes, so the callback still runs even
                // though this fragment is going away.
                onRetry.invoke()
                dismiss()
            }
        }
    }

    override fun renderState(state: AcademyAttendanceRescheduleState) {
        state.classRoom?.let { classRoom ->
            binding.let { b ->
                b.textView.text = classRoom.name
                // The date line and the time line both come from the class's start and end values.
                // For example, a 09:00 start and 10:30 end show one date and "09:00 - 10:30".
                b.textView2.text = classRoom.time.start.formatDate("dd MMM yyyy")
                b.textView3.text = classRoom.time.start.formatDate("HH:mm") +
                    " - " + classRoom.time.end.formatDate("HH:mm")
                b.textView4.text = classRoom.coaches
            }
        }
        state.currentSelectedDate?.let { date ->
            binding.textView5.text = date.formatDate("dd MMM yyyy")
        }
        state.currentSelectedClass?.let { slot ->
            binding.textView7.text = slot.toString()
        }
        binding.let { b ->
            val classes = state.availableClasses
            if (!classes.isNullOrEmpty()) {
                // The adapter is filled only when empty, so repeated renders of the same list keep
                // the spinner position. A new list takes effect only after a null or empty list
                // has cleared the adapter, which loadAvailableClasses does before each fetch.
                if (b.spinner.adapter == null) {
                    ListUtils.setItems(b.spinner, classes)
                }
            } else {
                b.spinner.adapter = null
                b.textView7.text = null
                b.textView7.setHint(getString(2080768005))
            }
        }
        // Submit stays disabled until a slot is chosen. The click listener also checks the class
        // and the date before launching.
        binding.submitButton.isEnabled = state.currentSelectedClass != null
        // Loading shows the progress bar in place of the card and leaves the button normal.
        // Submitting keeps the card visible and puts the button in its loading state, which also
        // makes the sheet non-cancelable.
        when (state.status) {
            LoadingState.Idle -> {
                setProgressVisible(visible = false)
                setSubmitLoading(loading = false)
            }
            LoadingState.Loading -> {
                setProgressVisible(visible = true)
                setSubmitLoading(loading = false)
            }
            LoadingState.Submitting -> {
                setProgressVisible(visible = false)
                setSubmitLoading(loading = true)
            }
        }
    }
}
