/*
 * Describes one ticket offering read from JSON: texts and terms, logo and image paths, a
 * per-reservation cap, the linked event, match and venue, and its ticket classes. Apart from
 * getters, isMatchTicket is the only logic.
 */
package dbl.play.model.ticket;

import dbl.play.model.match.Event;
import dbl.play.model.match.Match;
import dbl.play.model.match.Venue;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Ticket {

    long id;
    String name;
    String terms;
    String remark;
    @SerializedName("logo_path") String logo;
    @SerializedName("image_path") String image;
    /**
     * Most tickets one reservation may hold; a missing key leaves this int at 0.
     */
    @SerializedName("reservation_max_ticket") int maxReservation;
    @SerializedName("biodata_terms") String biodataTerms;
    @SerializedName("displayed_date") String displayedDate;
    Event event;
    Match match;
    Venue venue;
    @SerializedName("ticket_classes") List<TicketClass> classes;

    public String getBiodataTerms() {
        return biodataTerms;
    }

    public List<TicketClass> getClasses() {
        return classes;
    }

    public String getDisplayedDate() {
        return displayedDate;
    }

    public Event getEvent() {
        return event;
    }

    public long getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getLogo() {
        return logo;
    }

    public Match getMatch() {
        return match;
    }

    public int getMaxReservation() {
        return maxReservation;
    }

    public String getName() {
        return name;
    }

    public String getRemark() {
        return remark;
    }

    public String getTerms() {
        return terms;
    }

    public Venue getVenue() {
        return venue;
    }

    /**
     * True only when a match object is present; a ticket read without one returns false even if
     * event is set.
     */
    public boolean isMatchTicket(){
        return match != null;
    }
}
