package competition

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.list.ItemActionListener
import dbl.play.R

/**
 * A competition row: logo, type and four actions (the regulation and three more), all reported to
 * the listener with the row's position.
 */
class CompetitionViewHolder(itemView: View, @JvmField val listener: ItemActionListener) : RecyclerView.ViewHolder(itemView) {
    @JvmField
    val logo: ImageView = itemView.findViewById<ImageView>(R.id.logo)

    @JvmField
    val typeName: TextView = itemView.findViewById<TextView>(R.id.typeName)

    @JvmField
    val regulationButton: View = itemView.findViewById<View>(R.id.regulationButton)

    @JvmField
    val primaryAction: View = itemView.findViewById<View>(R.id.primaryAction)

    @JvmField
    val secondaryAction: View = itemView.findViewById<View>(R.id.secondaryAction)

    @JvmField
    val tertiaryAction: View = itemView.findViewById<View>(R.id.tertiaryAction)
}
