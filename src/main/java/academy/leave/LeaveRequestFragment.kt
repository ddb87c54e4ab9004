/*
 * Runs the leave request dialog. The view model pushes state and one-off events, and this fragment
 * draws them. Click, selection and text listeners created in setupUI write back through the view
 * model. renderState fills the student label and both spinners, re-checks when the submit button
 * is enabled, and maps status to the refresh indicator and the loading look.
 */
package academy.leave

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.mvi.MviDialogFragment
import app.toast.showToast
import app.ui.isNotEmpty
import app.util2.setupToolbar
import app.util.viewBinding
import app.widget.setSpinnerItems
import com.google.android.gms.internal.play_billing.z_2
import dbl.play.academy.R
import dbl.play.academy.databinding.FragmentAcademyLeaveRequestBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import academy.invoice.ArgumentSupplier
import org.koin.core.parameter.ParametersHolder

class LeaveRequestFragment : MviDialogFragment<LeaveViewModel, AcademyLeaveRequestState, ViewEvent>() {
    /**
     * Koin builds the view model with parameters from ArgumentSupplier, and the cast assumes its
     * result is a ParametersHolder.
     */
    override val viewModel: LeaveViewModel by viewModel(parameters = { ArgumentSupplier(9, this).invoke() as ParametersHolder })
    val binding: FragmentAcademyLeaveRequestBinding by viewBinding(
        factory = FragmentAcademyLeaveRequestBinding::bind
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = inflater.inflate(R.layout.fragment_academy_leave_request, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setupUI()
    }

    override fun renderEvent(event: ViewEvent) {
        when (event) {
            is Toast -> {
                context?.showToast(event.message)
            }

            NavigateBack -> activity?.onBackPressedDispatcher?.onBackPressed()
            ClearInput -> binding.reasonLayout.editText?.setText(null)
        }
    }


    /**
     * Each nullable field is applied only when present, so a partial state never blanks a view
     * that is already filled.
     */
    override fun renderState(state: AcademyLeaveRequestState) {
        state.student?.let {
            binding.studentText.text = it.name
        }
        state.courses?.let {
            binding.updateCourseSpinner(
                courses = it,
                selectedCourse = state.selectedCourse,
            )
        }
        state.availableDates?.let {
            binding.updateDateSpinner(
                availableDates = it,
                selectedDate = state.selectedDate,
            )
        }
        // This runs on every render so the button follows the latest course and date selection.
        updateSubmitButton()
        when (state.status) {
            LeaveRequestStatus.IDLE -> {
                binding.refreshLayout.isRefreshing = false
                setLoading(loading = false)
            }

            // LOADING shows only the pull indicator and keeps the submit button in its normal
            // look. SUBMITTING leaves the indicator as the previous status set it.
            LeaveRequestStatus.LOADING -> {
                binding.refreshLayout.isRefreshing = true
                setLoading(loading = false)
            }

            LeaveRequestStatus.SUBMITTING -> {
                setLoading(loading = true)
            }

            else -> throw NoWhenBranchMatchedException()
        }
    }

    private fun FragmentAcademyLeaveRequestBinding.updateCourseSpinner(
        courses: List<Course>,
        selectedCourse: Course?,
    ) {
        courseText.text = selectedCourse?.name
        // Items are set only while there is no adapter, so the first course list stays and later
        // renders only change the label.
        if (courseSpinner.adapter == null)
            courseSpinner.setSpinnerItems(courses)
    }

    private fun FragmentAcademyLeaveRequestBinding.updateDateSpinner(
        availableDates: List<LeaveDate>,
        selectedDate: LeaveDate?,
    ) {
        // The label follows selectedDate and is cleared when it is null.
        dateText.text = selectedDate?.name
        // Another course's dates replace the list, whose positions the date listener reads from
        // state; the same dates again leave it, and its selection, as they are.
        if (dateSpinner.adapter?.let { adapter -> List(adapter.count) { adapter.getItem(it) } } != availableDates)
            dateSpinner.setSpinnerItems(availableDates)
    }

    private fun FragmentAcademyLeaveRequestBinding.setupUI() {
        requireActivity().setupToolbar(toolbar, showBackButton = true)
        titleText.text = getString(R.string.title_leave_request)
        historyButton.setOnClickListener(LeaveRequestClickListener(this@LeaveRequestFragment, 0))
        refreshLayout.apply {
            setColorSchemeResources(R.color.base_blue)
            // Pulling to refresh is turned off, so the layout only serves as the indicator that
            // status toggles.
            isEnabled = false
        }
        // The codes differ between listeners: the course label passes 1 and the date label passes
        // 0 to SpinnerOpenListener, while SpinnerSelectionListener uses 0 for course and 1 for
        // date.
        courseText.setOnClickListener(SpinnerOpenListener(this, 1))
        courseSpinner.onItemSelectedListener = SpinnerSelectionListener(
            fragment = this@LeaveRequestFragment,
            action = 0,
        )
        dateText.setOnClickListener(SpinnerOpenListener(this, 0))
        dateSpinner.onItemSelectedListener = SpinnerSelectionListener(
            fragment = this@LeaveRequestFragment,
            action = 1,
        )
        reasonLayout.editText?.addTextChangedListener(
            ReasonTextWatcher(
                fragment = this@LeaveRequestFragment,
            )
        )
        z_2.a(submitButton, viewLifecycleOwner)
        // Codes 0, 1 and 2 match history, submit and the fallback cancel branch of
        // LeaveRequestClickListener.
        submitButton.setOnClickListener(LeaveRequestClickListener(this@LeaveRequestFragment, 1))
        cancelButton.setOnClickListener(LeaveRequestClickListener(this@LeaveRequestFragment, 2))
    }

    fun updateSubmitButton() {
        // It reads the view model's current state rather than taking a parameter, so it can be
        // called outside renderState. Before any state exists the button stays disabled.
        val state = viewModel.state.value as AcademyLeaveRequestState?
        val binding = binding
        if (state == null) {
            binding.submitButton.isEnabled = false
            return
        }

        // For example, a chosen course and date with an empty reason gives false, and all three
        // filled gives true.
        binding.submitButton.isEnabled =
            (state.selectedCourse != null) && (state.selectedDate != null) &&
                    binding.reasonLayout.editText?.text.isNotEmpty
    }

    fun setLoading(loading: Boolean) {
        binding.apply {
            // switches the submit button between its normal and loading look
            z_2.p(submitButton, loading, requireContext().getString(R.string.btn_loading_text), 0, 12)
            // Cancel is off while loading is true and comes back on when IDLE or LOADING calls
            // this with false.
            cancelButton.isEnabled = !loading
        }
    }

}
