package dbl.play.model.ticket;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

/** A section of a venue's stands: its name and how many of its seats there are and are still free. */
@Parcel
public class Tribune {
    long id;
    String name;
    @SerializedName("total_seats")
    int totalSeats;
    @SerializedName("available_seats")
    int availableSeats;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getTotalSeats() {
        return totalSeats;
    }

    public int getAvailableSeats() {
        return availableSeats;
    }
}
