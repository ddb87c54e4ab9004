/*
 * Gson-mapped settings holding the minimum version from the JSON key minimum_version. The value
 * stays 0 when the key is absent.
 */
package dbl.play.model;

import com.google.gson.annotations.SerializedName;

public class ApiSettings {
    @SerializedName("minimum_version")
    private int minimumVersion;

    public int getMinimumVersion() {
        return minimumVersion;
    }
}
