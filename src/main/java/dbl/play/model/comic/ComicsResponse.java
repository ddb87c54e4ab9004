package dbl.play.model.comic;

import g7.b_2;

import java.util.List;

/**
 * Two separate lists come back: the regular comics and the featured ones.
 */
public class ComicsResponse {

    List<Comic> comics;

    @b_2("featured_comic")
    List<Comic> featured;

    public List<Comic> getComics() {
        return comics;
    }

    public List<Comic> getFeatured() {
        return featured;
    }
}
