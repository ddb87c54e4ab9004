package dbl.play.model;

import json.JsonField;

public class Label {
    /**
     * colorCode is read from "color_code", while text uses its own name.
     */
    @JsonField("color_code")
    String colorCode;
    String text;

    public String getColorCode() {
        return colorCode;
    }

    public String getText() {
        return text;
    }
}
