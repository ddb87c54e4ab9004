/*
 * Plain data holder for a school, filled from JSON by Gson and marked @Parcel so
 * School$$Parcelable can copy its package-private fields directly. @SerializedName maps lon,
 * top_remark, bottom_remark and logo_path onto differently named fields. It exposes getters and no
 * setters.
 */
package dbl.play.model.school;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.parceler.Parcel;

@Parcel
public class School {
    /**
     * lat and lng are boxed Doubles so an absent coordinate stays null, which School$$Parcelable
     * marks with -1.
     */
    Double lat;
    @SerializedName("lon")
    Double lng;
    String name;
    String description;
    @SerializedName("top_remark")
    String topRemark;
    @SerializedName("bottom_remark")
    String bottomRemark;
    @SerializedName("logo_path")
    String logo;
    List<SchoolInfo> info;
    List<String> tab;
    int id;

    public String getBottomRemark() {
        return bottomRemark;
    }

    public String getDescription() {
        return description;
    }

    public int getId() {
        return id;
    }

    public List<SchoolInfo> getInfo() {
        return info;
    }

    public Double getLat() {
        return lat;
    }

    public Double getLng() {
        return lng;
    }

    public String getLogo() {
        return logo;
    }

    public String getName() {
        return name;
    }

    public List<String> getTab() {
        return tab;
    }

    public String getTopRemark() {
        return topRemark;
    }

    /**
     * Yields just the name, so it returns null when name is unset.
     */
    @Override
    public String toString() {
        return name;
    }
}
