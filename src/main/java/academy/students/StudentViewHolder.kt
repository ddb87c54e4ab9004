package academy.students

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding5.Binding

/** One student row of [StudentAdapter]. */
class StudentViewHolder(@JvmField val binding: Binding) : RecyclerView.ViewHolder(binding.root)
