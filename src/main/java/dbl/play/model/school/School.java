package dbl.play.model.school;

import g7.b_2;

import java.util.List;

import org.parceler.Parcel;

/**
 * lat and lng are boxed, so either may be null; callers must check before unboxing into a double.
 */
@Parcel
public class School {
    Double lat;
    @b_2("lon")
    Double lng;
    String name;
    String description;
    @b_2("top_remark")
    String topRemark;
    @b_2("bottom_remark")
    String bottomRemark;
    @b_2("logo_path")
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
     * Returns the name as it is, so the result is null when no name is set.
     */
    @Override
    public String toString() {
        return name;
    }
}
