/*
 * Holds one reservation holder as read from JSON: personal details, two QR code strings, a PDF
 * link, the reserved seat and a status, with plain getters. getSeatInfo builds a one-line seat
 * label from the seat and its tribune, and setSeat swaps the seat in place and returns this for
 * chaining.
 */
package dbl.play.model.ticket;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import text.MessageBuilder;

public class Audience {

    long id;
    String name;
    String gender;
    @SerializedName("phone_number") String phone;
    @SerializedName("birthdate") String birthDate;
    @SerializedName("qr_code") String qrCode;
    @SerializedName("bapenda_qrcode") String bapendaQrCode;
    @SerializedName("pdf_url") String ticketUrl;
    @SerializedName("ticket_venue_seat") TribuneSeat seat;
    @SerializedName("ticket_status") AudienceStatus status;

    public String getBapendaQrCode() {
        return bapendaQrCode;
    }

    public String getBirthDate() {
        return birthDate;
    }

    public String getGender() {
        return gender;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getQrCode() {
        return qrCode;
    }

    public TribuneSeat getSeat() {
        return seat;
    }

    /**
     * Yields "-" when the seat or its tribune is null, and the tribune name alone when the seat
     * name is null or empty. Otherwise it passes the tribune name, " - " and the seat name to
     * MessageBuilder.join.
     */
    public String getSeatInfo(){
        if(seat == null){
            return "-";
        }
        if(seat.getTribune() == null){
            return "-";
        }
        if(TextUtils.isEmpty(seat.getName())){
            return seat.getTribune().getName();
        }
        return MessageBuilder.join(seat.getTribune().getName(), " - ", seat.getName());
    }

    public Audience setSeat(TribuneSeat seat) {
        this.seat = seat;
        return this;
    }

    public AudienceStatus getStatus() {
        return status;
    }

    public String getTicketUrl() {
        return ticketUrl;
    }
}
