/*
 * Gson-mapped label with a color code from the JSON key color_code and a text, both read through
 * getters.
 */
package dbl.play.model;

import com.google.gson.annotations.SerializedName;

public class Label {
    @SerializedName("color_code")
    String colorCode;
    String text;

    public String getColorCode() {
        return colorCode;
    }

    public String getText() {
        return text;
    }
}
