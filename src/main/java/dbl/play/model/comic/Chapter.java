/*
 * Gson model of one comic chapter: its number, counts, image, pages, and the next and previous
 * chapters as nested Chapter objects. Fields are filled from JSON by name or by SerializedName.
 * setLiked is the only mutator and keeps likeCount in step with isLiked.
 */
package dbl.play.model.comic;

import com.google.gson.annotations.SerializedName;

import java.text.DecimalFormat;
import java.util.List;

public class Chapter {

    @SerializedName("chapter")
    double chapterIndex;

    @SerializedName("comment_count")
    int commentCount;

    @SerializedName("content_id")
    long contentId;

    long id;

    @SerializedName("image_path")
    String imagePath;

    @SerializedName("is_liked")
    boolean isLiked;

    @SerializedName("like_count")
    int likeCount;

    @SerializedName("next_chapter")
    Chapter nextChapter;

    List<ChapterPage> pages;

    @SerializedName("previous_chapter")
    Chapter previousChapter;

    @SerializedName("release_date")
    String releaseDate;

    @SerializedName("share_url")
    String shareUrl;

    String title;

    public double getChapterIndex() {
        return chapterIndex;
    }

    /**
     * The pattern shows at most one decimal, drops a zero fraction and rounds half-even: 12.0
     * gives "12", 12.5 gives "12.5" and 12.75 gives "12.8". Integer digits beyond the two # still
     * print, so 105 gives "105".
     */
    public String getChapterLabel() {
        DecimalFormat format = new DecimalFormat("##.#");
        return format.format(chapterIndex);
    }

    public int getCommentCount() {
        return commentCount;
    }

    public long getContentId() {
        return contentId;
    }

    public long getId() {
        return id;
    }

    public String getImagePath() {
        return imagePath;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public Chapter getNextChapter() {
        return nextChapter;
    }

    public List<ChapterPage> getPages() {
        return pages;
    }

    public Chapter getPreviousChapter() {
        return previousChapter;
    }

    public String getReleaseDate() {
        return releaseDate;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String getTitle() {
        return title;
    }

    public boolean isLiked() {
        return isLiked;
    }

    /**
     * The count changes only on a real toggle. With 10 likes and not liked, setLiked(true) makes
     * 11, and a second setLiked(true) leaves 11. Returns this for chaining.
     */
    public Chapter setLiked(boolean isLiked) {
        if (this.isLiked != isLiked) {
            if (isLiked) {
                likeCount++;
            } else {
                likeCount--;
            }
        }

        this.isLiked = isLiked;
        return this;
    }
}
