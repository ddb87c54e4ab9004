package dbl.play.model.ticket;

import dbl.play.model.Label;
import dbl.play.model.payment.PaymentInvoice;

import json.JsonField;

import java.util.List;

/**
 * One reservation with its ticket, class, status, reserved audiences, invoice and booking number,
 * as read from the API.
 */
public class TicketTransaction {

    long id;
    Label label;
    @JsonField("ticket_event") Ticket ticket;
    @JsonField("ticket_class") TicketClass ticketClass;
    @JsonField("ticket_reservation_status") TicketTransactionStatus status;
    @JsonField("terms_condition") String tac;
    /**
     * Raw string from time_limit_gmt. Nothing here parses it or converts its time zone.
     */
    @JsonField("time_limit_gmt") String timeLimit;
    @JsonField("ticket_expiration_date") String expirationDate;
    /**
     * One entry per reserved seat. The getter returns this list itself, so changes made by callers
     * show here.
     */
    @JsonField("ticket_seats_reserved") List<Audience> audiences;
    @JsonField("invoice") PaymentInvoice invoice;
    @JsonField("referral_code") String referralCode;
    @JsonField("booking_number") String bookingNumber;
    @JsonField("additional_info") String additionalInfo;

    public String getAdditionalInfo() {
        return additionalInfo;
    }

    public List<Audience> getAudiences() {
        return audiences;
    }

    public String getBookingNumber() {
        return bookingNumber;
    }

    public String getExpirationDate() {
        return expirationDate;
    }

    public long getId() {
        return id;
    }

    public PaymentInvoice getInvoice() {
        return invoice;
    }

    public Label getLabel() {
        return label;
    }

    public String getReferralCode() {
        return referralCode;
    }

    public TicketTransactionStatus getStatus() {
        return status;
    }

    public String getTac() {
        return tac;
    }

    public Ticket getTicket() {
        return ticket;
    }

    public TicketClass getTicketClass() {
        return ticketClass;
    }

    public String getTimeLimit() {
        return timeLimit;
    }
}
