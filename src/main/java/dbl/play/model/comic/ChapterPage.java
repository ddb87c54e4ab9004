/*
 * One page of a chapter as Gson reads it: its id, its page number, and image_path stored in
 * imagePath.
 */
package dbl.play.model.comic;

import com.google.gson.annotations.SerializedName;

public class ChapterPage {

    long id;

    @SerializedName("image_path")
    String imagePath;

    int page;

    public long getId() {
        return id;
    }

    public String getImagePath() {
        return imagePath;
    }

    public int getPage() {
        return page;
    }
}
