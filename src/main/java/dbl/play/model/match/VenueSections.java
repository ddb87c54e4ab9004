package dbl.play.model.match;

import dbl.play.model.ticket.Tribune;

import json.JsonField;

import java.util.List;

import org.parceler.Parcel;

/**
 * Parceled through VenueSections$$Parcelable, which writes tribunes first and then mapImage, in
 * that order.
 */
@Parcel
public class VenueSections {
    @JsonField("section_list")
    List<Tribune> tribunes;

    @JsonField("image_map")
    String mapImage;

    public String getMapImage() {
        return mapImage;
    }

    public List<Tribune> getTribunes() {
        return tribunes;
    }
}
