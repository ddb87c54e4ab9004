package competition

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import app.ui.list.ItemActionListener
import dbl.play.R

/**
 * A competition row: logo, type and four actions (view the regulation, register a team, download the
 * regulation, the competition type's information), all reported to the listener with the row's position.
 */
class CompetitionViewHolder(itemView: View, @JvmField val listener: ItemActionListener) : RecyclerView.ViewHolder(itemView) {
    @JvmField
    val logo: ImageView = ViewCompat.requireViewById<ImageView>(itemView, R.id.logo)

    @JvmField
    val typeName: TextView = ViewCompat.requireViewById<TextView>(itemView, R.id.typeName)

    @JvmField
    val regulationButton: View = ViewCompat.requireViewById<View>(itemView, R.id.button_view_regulation)

    @JvmField
    val primaryAction: View = ViewCompat.requireViewById<View>(itemView, R.id.button_register_team)

    @JvmField
    val secondaryAction: View = ViewCompat.requireViewById<View>(itemView, R.id.button_register_download)

    @JvmField
    val tertiaryAction: View = ViewCompat.requireViewById<View>(itemView, R.id.button_competition_type_information)
}
