package dbl.play.model.match;

import g7.b_2;

/**
 * Only getters exist, and nothing here assigns the fields, so id defaults to 0 and the rest to
 * null until populated.
 */
public class Regulation {
    private int id;
    private String description;
    @b_2("regulation_file_path") private String file;
    @b_2("regulation_image_path") private String image;
    @b_2("competition_type") private CompetitionType type;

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
