/*
 * Shows one audience member in a bottom sheet: the ticket class image, the member's personal and
 * seat fields, and a card describing the ticket. Values are read back from the arguments each time
 * they are used, the views come from TicketAudienceBinder, and the card's content is filled by
 * TicketBinder.bindTicket.
 */
package app.ticket

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import app.util.viewBinding
import coil.load
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dbl.play.ticket.databinding.BottomsheetTicketAudienceBinding
import distributor.ticket.Ticket2

/**
 * The ticket, its class and the audience are kept in the fragment's arguments, so a sheet that the
 * system recreates (after a rotation or a process restore) shows them again.
 */
internal class TicketAudienceBottomSheet() : BottomSheetDialogFragment() {
    /**
     * Callers must use this constructor; a sheet built directly with the no-argument one has no
     * arguments, and the getters below would then throw IllegalStateException from
     * requireArguments.
     */
    constructor(ticket: Ticket2, ticketClass: Class, ticketAudience: Audience) : this() {
        arguments = bundleOf("ticket-audience-ticket" to ticket, "ticket-audience-class" to ticketClass, "ticket-audience" to ticketAudience)
    }

    /**
     * Each read fetches the stored value again and casts it, so a key holding another type fails
     * with ClassCastException at first use.
     */
    private val ticket: Ticket2 get() = requireArguments().getSerializable("ticket-audience-ticket") as Ticket2
    private val ticketClass: Class get() = requireArguments().getSerializable("ticket-audience-class") as Class
    private val ticketAudience: Audience get() = requireArguments().getSerializable("ticket-audience") as Audience

    private val binding: BottomsheetTicketAudienceBinding by viewBinding(::TicketAudienceBinder)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        val behavior = dialog.behavior
        // The state is set on the behavior before the dialog is returned, so the sheet opens in
        // that state rather than in the behavior's default one.
        behavior.state = 3
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(2063859717, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The avatar shows the ticket class image, not a picture of the audience member.
        binding.avatarView.also {
            it.load(ticketClass.image)
        }
        ticketAudience.let {
            binding.run {
                phoneView.text = it.name
                addressView.text =  it.seat.seatInfo
                nameView.text = it.birthDate
                // Gender is optional; when it is null the safe call passes null as the text, which
                // leaves that TextView empty.
                emailView.text = it.gender?.label
            }
        }

        binding.bioView.text = ticketAudience.seat.status


        // The nested card binding is filled last, from the ticket rather than from the audience.
        TicketBinder.bindTicket(binding.statsBinding, ticket)

    }

}
