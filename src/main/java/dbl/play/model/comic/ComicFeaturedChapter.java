package dbl.play.model.comic;

import g7.b_2;

public class ComicFeaturedChapter {

    @b_2("text_button")
    String buttonText;

    /**
     * This is a primitive long, so it is never null and defaults to 0.
     */
    @b_2("chapter_id")
    long chapterId;

    public String getButtonText() {
        return buttonText;
    }

    public long getChapterId() {
        return chapterId;
    }
}
