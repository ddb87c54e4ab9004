package academy.reschedule

import academy.invoice.InvoiceBinding
import academy.reschedule2.StateHolder
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding5.FragmentBinding
import app.util.formatDateIndonesian
import dbl.play.academy.R

/**
 * The rows of the three request history lists. [variant] 0 holds this package's [History], 1 the
 * leave requests (academy.leave.history.History) and any other value academy.reschedule2's History.
 * Each row shows the request's date, its class or classes, and its status with the status's label
 * and icon.
 */
class RescheduleHistoryAdapter(
    diffCallback: DiffUtil.ItemCallback<Any>,
    private val variant: Int
) : ListAdapter<Any, RecyclerView.ViewHolder>(diffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_academy_request_history, parent, false)
        view.tag = ItemAcademyRequestHistoryBinding.bind(view)
        return if (variant == 2) StateHolder(FragmentBinding(view)) else PagingViewHolder(FragmentBinding(view))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val row = holder.itemView.tag as ItemAcademyRequestHistoryBinding
        val status: InvoiceBinding?
        when (variant) {
            0 -> {
                val item = getItem(position) as History
                row.dateText.text = item.requestDate.formatDateIndonesian("dd MMM yyyy")
                row.titleText.text = describe(item.childClass)
                row.subtitleText.text = describe(item.replacementClass)
                status = item.status
            }
            1 -> {
                val item = getItem(position) as academy.leave.history.History
                row.dateText.text = item.date
                row.titleText.text = item.name
                row.subtitleText.text = item.course
                status = item.status
            }
            else -> {
                val item = getItem(position) as academy.reschedule2.History
                row.dateText.text = item.requestDate.formatDateIndonesian("dd MMM yyyy")
                row.titleText.text = describe(item.originalSchedule)
                row.subtitleText.text = describe(item.replacementSchedule)
                status = item.status
            }
        }
        row.statusText.text = status?.name
        // The leave statuses name their drawables as label and icon; the reschedule statuses give
        // them as primary and secondary ids. A status with neither shows its name alone.
        row.statusText.setBackgroundResource(status?.statusLabelRes?.takeIf { it != 0 } ?: status?.primaryResId() ?: 0)
        row.statusIcon.setImageResource(status?.iconRes?.takeIf { it != 0 } ?: status?.secondaryResId() ?: 0)
    }

    /** The class name, then its day and times, e.g. "U-12, 05 Jan 2025 16:00 - 17:30". */
    private fun describe(schedule: Schedule) =
        "${schedule.name}, ${schedule.startTime.formatDateIndonesian("dd MMM yyyy HH:mm")} - ${schedule.endTime.formatDateIndonesian("HH:mm")}"

    private fun describe(schedule: academy.reschedule2.Schedule) =
        "${schedule.className}, ${schedule.day} ${schedule.startTime} - ${schedule.endTime}"
}
