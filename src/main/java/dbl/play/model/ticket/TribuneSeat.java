/*
 * One seat in a venue section, read from JSON with its tribune and status. getBgColor and
 * getTextColor turn the status id into Android color resource ids for drawing the seat.
 */
package dbl.play.model.ticket;

import dbl.play.R;

import dbl.play.R;

import com.google.gson.annotations.SerializedName;

public class TribuneSeat {

    long id;
    String name;
    String number;
    @SerializedName("venue_section") Tribune tribune;
    @SerializedName("ticket_venue_seat_status") TribuneSeatStatus status;

    /**
     * Returns a resource id, not a color value, so it must be resolved through resources. Ids
     * without a case fall back to the available color. status must be non-null here.
     */
    public int getBgColor(){
        switch (status.getId()){
            case TribuneSeatStatus.AVAILABLE: {
                return R.color.colorSeatAvailable;
            }
            case TribuneSeatStatus.BOOKED: {
                return R.color.colorSeatBooked;
            }
            case TribuneSeatStatus.NOT_AVAILABLE: {
                return android.R.color.black;
            }
            default:{
                return R.color.colorSeatAvailable;
            }
        }
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getNumber() {
        return number;
    }

    public TribuneSeatStatus getStatus() {
        return status;
    }

    /**
     * Black only for AVAILABLE; BOOKED, NOT_AVAILABLE and unknown ids get white.
     */
    public int getTextColor(){
        switch (status.getId()){
            case TribuneSeatStatus.AVAILABLE: {
                return android.R.color.black;
            }
            default:{
                return android.R.color.white;
            }
        }
    }

    public Tribune getTribune() {
        return tribune;
    }
}
