/*
 * Shows a student's monthly attendance: a month spinner, four summary cards, a schedule list, and
 * a status layout for loading and empty results. Spinner and view-all input reach
 * AttendanceViewModel through helper listeners with kind 0, and the cards call filterByStatus.
 * Each new AcademyAttendanceState comes back through renderState, which redraws only the parts
 * whose data is non-null. Toast events arrive separately through renderEvent.
 */
package academy.attendance

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import app.invoices.MultiViewAdapter
import app.invoices.ReceiverDispatcher
import app.mvi.MviDialogFragment
import dbl.play.academy.R
import dbl.play.academy.databinding.FragmentAcademyAttendanceBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import toasts.toast
import ui.initToolbarStyleNoBg
import app.util.viewBinding
import count.CountFormatter.formatCount
import views.fadeInCentered
import views.fadeOut
import views.showStatus
import widgets.setupSpinner

class AcademyAttendanceFragment :
    MviDialogFragment<AttendanceViewModel, AcademyAttendanceState, ToastEvent>() {

    private val binding by viewBinding(FragmentAcademyAttendanceBinding::bind)
    /**
     * The student id from the fragment's arguments is handed to the view model as its creation parameter.
     */
    override val viewModel: AttendanceViewModel by viewModel {
        parametersOf(requireArguments().getLong("academy-student"))
    }


    companion object {
        @JvmField
        val sharedHelper = academy.invoice.ArticleCompanion()

        /**
         * The Bundle is empty, so Bundle.getLong in the viewModel parameters falls back to 0 for
         * "academy-student" unless a caller adds that key before the view model is created.
         */
        fun newInstance() = AcademyAttendanceFragment().apply { arguments = Bundle() }
    }

    /**
     * The adapter is created in onViewCreated. renderState reaches it with a safe call, so a list
     * that arrives while it is null is dropped.
     */
    private var adapter: MultiViewAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = inflater.inflate(R.layout.fragment_academy_attendance, container, false)


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            requireActivity().initToolbarStyleNoBg(layoutToolbar, showBack = true)
            textToolbarTitle.text = getString(R.string.academy_attendance_title)
            btnBack.setOnClickListener {
                parentFragmentManager.popBackStack()
            }
        }

        binding.swipeRefresh.apply {
            setColorSchemeResources(R.color.primary_80)
            // The pull gesture is turned off, so the refresh spinner only reflects Loading through
            // isRefreshing in renderState.
            isEnabled = false
        }


        binding.apply {
            // Kind 0 tells SpinnerItemListener to cast its host to this fragment and call
            // selectFilter with the filter at the picked position.
            btnViewAll.setOnClickListener(ClickHandler(this@AcademyAttendanceFragment, 0))
            spinner.onItemSelectedListener =
                SpinnerItemListener(this@AcademyAttendanceFragment, 0)
        }

        // Each card sends its own summary to filterByStatus, and nothing happens before summaries
        // have loaded. renderState then shows the selection marker of any card whose summary
        // equals currentSummary.
        binding.cardTotalLessons.setOnClickListener {
            viewModel.currentState.summaries?.let { viewModel.filterByStatus(it.total) }
        }
        binding.cardStudentAbsent.setOnClickListener {
            viewModel.currentState.summaries?.let { viewModel.filterByStatus(it.attended) }
        }
        binding.cardLessons.setOnClickListener {
            viewModel.currentState.summaries?.let { viewModel.filterByStatus(it.scheduled) }
        }
        binding.cardClassAbsent.setOnClickListener {
            viewModel.currentState.summaries?.let { viewModel.filterByStatus(it.absent) }
        }

        adapter = MultiViewAdapter(4, ReceiverDispatcher(3, this))
        binding.recyclerSchedule.adapter = adapter

        // The status layout starts visible with the scale animation. It stays until a schedule
        // list arrives or an Empty status replaces it.
        binding.layoutStatus.showStatus(R.anim.scale)
    }

    override fun renderState(ui: AcademyAttendanceState) {
        ui.filters?.let { filters ->
            binding.apply {
                textMonth.text = ui.currentFilter?.name

                // The spinner is filled only on the first render that has filters. Later renders
                // just update the month text.
                if (spinner.adapter == null) {
                    spinner.setupSpinner(filters, ui.currentFilter)
                }
            }
        }


        ui.summaries?.let { data ->
            binding.selectedTotalLessons.isVisible = ui.currentSummary == data.total
            binding.textAVGTotal.text = formatCount(data.total.value)
            binding.textValueTotal.text = data.total.title

            binding.selectedStudentAbsent.isVisible = ui.currentSummary == data.attended
            binding.textAVGStudentAbsent.text = formatCount(data.attended.value)
            binding.textValueStudentAbsent.text = data.attended.title

            binding.selectedLessons.isVisible = ui.currentSummary == data.scheduled
            binding.textAVGLessons.text = formatCount(data.scheduled.value)
            binding.textValueLessons.text = data.scheduled.title

            binding.selectedClassAbsent.isVisible = ui.currentSummary == data.absent
            binding.textAVGClassAbsent.text = formatCount(data.absent.value)
            binding.textValueClassAbsent.text = data.absent.title

            binding.layoutSummary.isVisible = true
        }

        // schedules is handled before status. For an Empty load with an empty list, the recycler
        // is first shown and the status faded out; then the Empty branch below hides the recycler
        // and fades the status back in.
        ui.schedules?.let { schedules ->
            adapter?.submitList(schedules)
            binding.recyclerSchedule.isVisible = true

            binding.layoutStatus.fadeOut()
        }

        when (val status = ui.status) {
            AttendanceDestinations.Success -> {
                binding.swipeRefresh.isRefreshing = false
            }

            AttendanceDestinations.Loading -> {
                binding.swipeRefresh.isRefreshing = true
            }

            is Empty -> {
                binding.swipeRefresh.isRefreshing = false
                binding.recyclerSchedule.isVisible = false
                // Empty carries the repository's message, which may be null, into the status
                // layout's text view.
                binding.layoutStatus.apply {
                    fadeInCentered()
                    (buttonText as TextView).text = status.message
                }
            }

            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * The toast is skipped when the fragment has no context, for example after it is detached.
     */
    override fun renderEvent(event: ToastEvent) {
        context?.let { ctx ->
            toast(0, ctx, event.message)
        }
    }
}
