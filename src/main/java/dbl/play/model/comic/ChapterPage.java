package dbl.play.model.comic;

import g7.b_2;

public class ChapterPage {

    long id;

    @b_2("image_path")
    String imagePath;

    /**
     * This is the page number. Chapter.getPages does not sort by it, so list order is whatever the
     * response held.
     */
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
