/*
 * Fills the ticket card views from a Ticket2. bindTicket fills the header panel through
 * bindHeaderContent, then the date and location lines. The header shows either a two-team match
 * layout or a single-event layout, chosen by whether the ticket has a match; Phone and User extend
 * the otherwise empty abstract class.
 */
package app.ticket

import android.graphics.Color
import android.view.View
import style.applyColor
import coil.load
import app.ui.screens.ContentCardBinding
import app.ui.screens.ExpandedPanelBinding
import distributor.ticket.Ticket2

/**
 * The helpers live in the companion, so callers use TicketBinder.bindTicket without any instance.
 */
abstract class TicketBinder{

    companion object {
        @JvmSynthetic
        fun bindTicket(
            binding: ContentCardBinding,
            ticket: Ticket2
        ){
            bindHeaderContent(binding.contentBinding, ticket)
            binding.titleView.text = ticket.date
            binding.subtitleView.text = ticket.location
        }

        @JvmSynthetic
        fun bindHeaderContent(
            binding: ExpandedPanelBinding,
            ticket: Ticket2
        ){
            with(binding){

                // The two visibilities are always opposite: a ticket with a match shows only the
                // bottom panel, and one without shows only the top panel.
                val visibilityMatch = if (ticket.match != null) View.VISIBLE else View.GONE
                val visibilitySingle = if (ticket.match != null) View.GONE else View.VISIBLE

                bottomPanel.visibility = visibilityMatch
                topPanel.visibility = visibilitySingle

                ticket.match?.let { match ->
                    val type = match.type
                    footerView.apply {
                        // The match type's name becomes the footer text, and its color code goes
                        // through Color.parseColor, which throws IllegalArgumentException for a
                        // string it cannot parse.
                        text = type.name
                        applyColor(
                            Color.parseColor(type.colorCode)
                        )
                    }
                    // Team A fills the second icon and the subtitle, team B the third icon and the
                    // detail line; both logos use the same drawable while loading and on error.
                    match.teamA.also {
                        secondIcon.load(it.logo) {
                            placeholder(2131231442)
                            error(2131231442)
                        }
                        subtitleView.text = it.name
                    }
                    match.teamB.also {
                        thirdIcon.load(it.logo) {
                            placeholder(2131231442)
                            error(2131231442)
                        }
                        detailView.text = it.name
                    }
                } ?: run {
                    // Without a match, the ticket's own logo and title fill the first icon and the
                    // title; this logo sets a placeholder but no error drawable.
                    firstIcon.load(ticket.logo) {
                        placeholder(2131231442)
                    }
                    titleView.text = ticket.title
                }
            }
        }
    }

}
