/*
 * Drives one RecyclerView in either of two modes fixed at construction: mode 0 shows students and
 * forwards taps to a StudentsHost, and mode 1 shows report items and passes them to a lambda. The
 * listener is stored as Any and cast back in onBindViewHolder according to mode, so the submitted
 * item type must match the mode or binding throws ClassCastException. Each student bind queues
 * avatar and stage-logo image loads, fills the texts and selection state, and attaches two
 * StudentClickListener instances.
 */
package academy.students

import dbl.play.R

import adapter.ItemDiffCallback
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.core.graphics.drawable.DrawableCompat as DrawableTint
import app.image.attach.ImageRequestBuilder
import com.google.android.gms.internal.play_billing.z_2
import app.ui.binding5.Binding
import app.ui.binding5.ItemStatisticBinding
import imageloader.ImageLoaders
import reports.ReportItem
import reports.ReportViewHolder

/**
 * Private so that mode, listener type and diff callback always come as one of the two pairs the
 * public constructors define.
 */
internal class StudentAdapter private constructor(
    private val mode: Int,
    private val listener: Any,
    diffCallback: ItemDiffCallback<Any>
) : ListAdapter<Any, RecyclerView.ViewHolder>(diffCallback) {

    constructor(host: StudentsHost) : this(0, host, ItemDiffCallback(10))

    constructor(onClick: (ReportItem) -> Unit) : this(1, onClick, ItemDiffCallback(11))

    override fun getItemCount(): Int {
        return currentList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (mode) {
            // Chosen by mode alone; viewType is ignored, so every row in one adapter uses the same
            // layout.
            0 -> StudentViewHolder(
                Binding.bind(
                    LayoutInflater.from(parent.context).inflate(R.layout.item_academy_student, parent, false)
                )
            )
            else -> ReportViewHolder(
                ItemStatisticBinding.bind(
                    LayoutInflater.from(parent.context).inflate(R.layout.item_statistic, parent, false)
                )
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (mode) {
            0 -> {
                val studentHolder = holder as StudentViewHolder
                val item = getItem(position) as Student
                val host = listener as StudentsHost
                val binding = studentHolder.binding
                val avatarView = binding.ivAvatar
                val avatarLoader = ImageLoaders.get(avatarView.context)
                val avatarRequest = ImageRequestBuilder(avatarView.context)
                avatarRequest.data = item.avatar
                avatarRequest.target(avatarView)
                avatarRequest.placeholder(2131099771)
                avatarRequest.error(2131099771)
                avatarLoader.enqueue(avatarRequest.build())
                val logoView = binding.ivStageLogo
                val logoLoader = ImageLoaders.get(logoView.context)
                val logoRequest = ImageRequestBuilder(logoView.context)
                logoRequest.data = item.stageLogo
                logoRequest.target(logoView)
                logoLoader.enqueue(logoRequest.build())
                binding.tvName.text = item.name
                binding.tvBranch.text = item.branch
                binding.tvCourse.text = item.course
                binding.tvStatus.text = item.status
                binding.rbSelected.isChecked = item.isSelected
                val leaveView = binding.tvLeaveRequest
                val leaveRequest = item.leaveRequest
                // Visibility is set on every bind, so a recycled row that showed a request is
                // hidden when the new student has none; the text then becomes null.
                leaveView.visibility = if (leaveRequest != null) View.VISIBLE else View.GONE
                leaveView.text = leaveRequest?.text
                // Color.parseColor throws IllegalArgumentException for an unrecognised colour
                // string, so a bad value in the data fails the whole bind.
                leaveRequest?.textColor?.let { leaveView.setTextColor(Color.parseColor(it)) }
                leaveRequest?.bgColor?.let {
                    val bgColor = Color.parseColor(it)
                    DrawableTint.setTint(z_2.x(leaveView.background), bgColor)
                }
                // Mode 0 on the label sends a leave-request command; mode 1 on the whole card
                // opens the selection confirmation.
                leaveView.setOnClickListener(StudentClickListener(host, item, 0))
                val cardListener = StudentClickListener(host, item, 1)
                binding.root.setOnClickListener(cardListener)
            }
            else -> {
                val reportHolder = holder as ReportViewHolder
                val item = getItem(position) as ReportItem
                @Suppress("UNCHECKED_CAST")
                val onClick = listener as (ReportItem) -> Unit
                val binding = reportHolder.binding
                binding.tvTitle.text = item.title
                binding.tvValue.text = item.value
                // The lambda captures this bind's item, so a rebound holder gets a fresh listener
                // for its new item.
                binding.btnAction.setOnClickListener { onClick(item) }
            }
        }
    }

}
