/*
 * One ticket reservation as read from JSON: the ticket and class bought, a status, terms text,
 * time limit and expiry strings, the seat holders as Audience entries, the payment invoice, a
 * referral code, booking number and extra info. Only getters are provided. TicketRepository calls
 * that create, change or load a reservation return one of these, wrapped in the response for
 * applyCoupon.
 */
package dbl.play.model.ticket;

import dbl.play.model.Label;
import dbl.play.model.payment.PaymentInvoice;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TicketTransaction {

    long id;
    Label label;
    @SerializedName("ticket_event") Ticket ticket;
    @SerializedName("ticket_class") TicketClass ticketClass;
    @SerializedName("ticket_reservation_status") TicketTransactionStatus status;
    @SerializedName("terms_condition") String tac;
    /**
     * The raw string from time_limit_gmt; nothing here parses it into a time.
     */
    @SerializedName("time_limit_gmt") String timeLimit;
    @SerializedName("ticket_expiration_date") String expirationDate;
    /**
     * One Audience per reserved seat holder; left null when the key is absent.
     */
    @SerializedName("ticket_seats_reserved") List<Audience> audiences;
    @SerializedName("invoice") PaymentInvoice invoice;
    @SerializedName("referral_code") String referralCode;
    @SerializedName("booking_number") String bookingNumber;
    @SerializedName("additional_info") String additionalInfo;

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
