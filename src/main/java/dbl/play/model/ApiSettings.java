package dbl.play.model;

import json.JsonField;

public class ApiSettings {
    /**
     * Stays 0 unless the deserializer fills "minimum_version".
     */
    @JsonField("minimum_version")
    private int minimumVersion;

    public int getMinimumVersion() {
        return minimumVersion;
    }
}
