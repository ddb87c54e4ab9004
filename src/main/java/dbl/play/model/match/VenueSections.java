/*
 * Holds a venue's tribune list and map image, parsed from the JSON keys section_list and
 * image_map. @Parcel and package-private fields let its wrapper set them directly.
 */
package dbl.play.model.match;

import dbl.play.model.ticket.Tribune;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.parceler.Parcel;

@Parcel
public class VenueSections {
    @SerializedName("section_list")
    List<Tribune> tribunes;

    @SerializedName("image_map")
    String mapImage;

    public String getMapImage() {
        return mapImage;
    }

    public List<Tribune> getTribunes() {
        return tribunes;
    }
}
