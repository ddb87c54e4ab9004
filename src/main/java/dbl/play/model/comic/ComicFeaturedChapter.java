/*
 * Featured-chapter button of a comic: text_button gives its label and chapter_id the chapter it
 * points to.
 */
package dbl.play.model.comic;

import com.google.gson.annotations.SerializedName;

public class ComicFeaturedChapter {

    @SerializedName("text_button")
    String buttonText;

    @SerializedName("chapter_id")
    long chapterId;

    public String getButtonText() {
        return buttonText;
    }

    public long getChapterId() {
        return chapterId;
    }
}
