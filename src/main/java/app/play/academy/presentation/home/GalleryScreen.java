package app.play.academy.presentation.home;

/**
 * The home screen's status: EMPTY while it loads, DEFAULT once loaded, ERROR when its profile
 * could not be fetched. Distinct instances, created in this order when the class loads.
 */
public final class GalleryScreen extends ViewBinders {
    public static final GalleryScreen DEFAULT;

    public static final GalleryScreen EMPTY;

    public static final GalleryScreen ERROR;

    static {
        EMPTY = new GalleryScreen();
        DEFAULT = new GalleryScreen();
        ERROR = new GalleryScreen();
    }
}
