/*
 * Gson model of a comic with its chapters, ratings, view count, featured-chapter button and update
 * frequency. The setters return this, so the chapter list and the user's rating can be replaced
 * after parsing.
 */
package dbl.play.model.comic;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Comic {

    List<Chapter> chapters;

    @SerializedName("content_id")
    long contentId;

    String description;

    String excerpt;

    @SerializedName("featured_chapter_button")
    ComicFeaturedChapter featuredButton;

    long id;

    @SerializedName("image_path")
    String imagePath;

    String name;

    double rating;

    @SerializedName("comic_update_frequency")
    ComicUpdateFrequency updateFrequency;

    /**
     * Boxed Integer, so an absent or null rating_user stays null instead of becoming 0.
     */
    @SerializedName("rating_user")
    Integer userRating;

    int views;

    public List<Chapter> getChapters() {
        return chapters;
    }

    public long getContentId() {
        return contentId;
    }

    public String getDescription() {
        return description;
    }

    public String getExcerpt() {
        return excerpt;
    }

    public ComicFeaturedChapter getFeaturedChapter() {
        return featuredButton;
    }

    public long getId() {
        return id;
    }

    public String getImagePath() {
        return imagePath;
    }

    public String getName() {
        return name;
    }

    public double getRating() {
        return rating;
    }

    public ComicUpdateFrequency getUpdateFrequency() {
        return updateFrequency;
    }

    public Integer getUserRating() {
        return userRating;
    }

    public int getViews() {
        return views;
    }

    public Comic setChapters(List<Chapter> chapters) {
        this.chapters = chapters;
        return this;
    }

    /**
     * Accepts null, which puts the rating back to the unset state that getUserRating reports as
     * null.
     */
    public Comic setUserRating(Integer userRating) {
        this.userRating = userRating;
        return this;
    }
}
