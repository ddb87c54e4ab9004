/*
 * A regulation record mapped from JSON. file, image and type come from regulation_file_path,
 * regulation_image_path and competition_type, while id and description use their own names. The
 * fields have getters only.
 */
package dbl.play.model.match;

import com.google.gson.annotations.SerializedName;

public class Regulation {
    private int id;
    private String description;
    @SerializedName("regulation_file_path") private String file;
    @SerializedName("regulation_image_path") private String image;
    @SerializedName("competition_type") private CompetitionType type;

    public String getDescription() {
        return description;
    }

    public String getFile() {
        return file;
    }

    public int getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public CompetitionType getType() {
        return type;
    }
}
