/*
 * One page of comics: the main list and, from featured_comic, the featured ones. Gson leaves
 * either list null when it is absent.
 */
package dbl.play.model.comic;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ComicsResponse {

    List<Comic> comics;

    @SerializedName("featured_comic")
    List<Comic> featured;

    public List<Comic> getComics() {
        return comics;
    }

    public List<Comic> getFeatured() {
        return featured;
    }
}
