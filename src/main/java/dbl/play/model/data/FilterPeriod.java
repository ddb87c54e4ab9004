package dbl.play.model.data;

import com.google.gson.annotations.SerializedName;

/** A period a list can be filtered by: its name and the dates it runs from and to. */
public class FilterPeriod {
    int id;
    String name;
    @SerializedName("start_date")
    String startDate;
    @SerializedName("end_date")
    String endDate;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public FilterPeriod setName(String name) {
        this.name = name;
        return this;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    /** The name, as a spinner shows the item. */
    @Override
    public String toString() {
        return name;
    }
}
