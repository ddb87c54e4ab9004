/*
 * Binds each Ticket to a card and reports taps through onItemClick. Every bind sets the date,
 * location, quota and bill texts and an optional status badge. It then picks one of two layouts: a
 * ticket with a match shows both teams' names and logos under a coloured type label, and a ticket
 * without one shows its own title and logo. Each branch sets both dividers' visibility, so a
 * recycled card takes on the current ticket's layout.
 */
package dbl.play.ticket.presentation.distributor.list

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import coil.load
import dbl.play.ticket.R
import app.ui.screens.CardVariantBinding
import app.ticket.load.ItemDiffCallback
import style.applyColor

class TicketsAdapter(
    private val onItemClick: (Ticket) -> Unit,
) : ListAdapter<Ticket, DistributorTicketViewHolder>(ItemDiffCallback(2) as androidx.recyclerview.widget.DiffUtil.ItemCallback<Ticket>) {

    override fun getItemCount(): Int = currentList.size

    override fun onBindViewHolder(
        holder: DistributorTicketViewHolder,
        position: Int,
    ) {
        val ticket = getItem(position)
        // The click listener set at the end of this bind captures this ticket, so each rebind
        // replaces the callback on a recycled card.
        val onClickListener = onItemClick
        with(holder.binding) {
            // basic fields.
            holder.binding.firstLabel.text = ticket.date
            holder.binding.secondLabel.text = ticket.location

            holder.binding.line2View.text = ticket.quotaInfo
            holder.binding.line1View.text = ticket.billInfo

            // With a status, the badge is shown with its text, background and text colour. Without
            // one it is GONE, so a recycled card drops the previous ticket's badge.
            ticket.status?.run {
                with(holder.binding.line3View) {
                    visibility = View.VISIBLE
                    text = this@run.text
                    setBackgroundResource(this@run.backgroundRes)
                    setTextColor(ContextCompat.getColor(holder.itemView.context, this@run.textColorRes))
                }
            } ?: run {
                holder.binding.line3View.visibility = View.GONE
            }

            // match.
            ticket.match?.run {
                // A match hides the first divider and shows the second. The no-match branch below
                // does the reverse.
                holder.binding.firstDivider.visibility = View.GONE
                holder.binding.secondDivider.visibility = View.VISIBLE

                type.run {
                    with(holder.binding.line4View) {
                        text = this@run.name
                        // colorCode must be in a form Color.parseColor accepts, such as #RRGGBB.
                        // Any other string throws IllegalArgumentException while binding.
                        applyColor(Color.parseColor(this@run.colorCode))
                    }
                }

                teamA.run {
                    with(holder.binding.imageView) {
                        load(this@run.logo) {
                            // The shield drawable shows while the team logo loads.
                            placeholder(R.drawable.im_shield)
                        }
                    }
                    holder.binding.titleView.text = this@run.name
                }

                teamB.run {
                    // The cast throws ClassCastException unless secondButton is an ImageView. The
                    // same holds for firstButton below.
                    with(holder.binding.secondButton as android.widget.ImageView) {
                        load(this@run.logo) {
                            placeholder(R.drawable.im_shield)
                        }
                    }
                    holder.binding.line5View.text = this@run.name
                }
            } ?: run {
                // if match is null show title and its logo
                holder.binding.firstDivider.visibility = View.VISIBLE
                holder.binding.secondDivider.visibility = View.GONE

                // Title and logo are set only on this path. Match cards leave these views as they
                // were.
                holder.binding.line6View.text = ticket.title
                with(holder.binding.firstButton as android.widget.ImageView) {
                    // A null logo hides the logo view.
                    visibility = if (ticket.logo == null) View.GONE else View.VISIBLE
                    load(ticket.logo)
                }
            }

            // action.
            root.setOnClickListener { onClickListener(ticket) }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): DistributorTicketViewHolder {
        // Every row inflates item_card_blocked_ticket, and viewType is ignored.
        return DistributorTicketViewHolder(
            CardVariantBinding.bind(
                LayoutInflater.from(parent.context)
                    .inflate(
                        R.layout.item_card_blocked_ticket,
                        parent,
                        false
                    )
            )
        )
    }
}
