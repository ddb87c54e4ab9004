package competition

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import app.ui.list.ItemActionListener
import dbl.play.R

/**
 * A competition row: logo, type and four actions (the regulation and three more), all reported to
 * the listener with the row's position.
 */
class CompetitionViewHolder(itemView: View, @JvmField val listener: ItemActionListener) : RecyclerView.ViewHolder(itemView) {
    @JvmField
    val logo: ImageView = ViewCompat.requireViewById<ImageView>(itemView, R.id.logo)

    @JvmField
    val typeName: TextView = ViewCompat.requireViewById<TextView>(itemView, R.id.typeName)

    @JvmField
    val regulationButton: View = ViewCompat.requireViewById<View>(itemView, R.id.regulationButton)

    @JvmField
    val primaryAction: View = ViewCompat.requireViewById<View>(itemView, R.id.primaryAction)

    @JvmField
    val secondaryAction: View = ViewCompat.requireViewById<View>(itemView, R.id.secondaryAction)

    @JvmField
    val tertiaryAction: View = ViewCompat.requireViewById<View>(itemView, R.id.tertiaryAction)
}
