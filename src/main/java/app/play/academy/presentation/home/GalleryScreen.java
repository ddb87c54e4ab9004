package app.play.academy.presentation.home;

/**
 * Two distinct instances, created in this order when the class loads.
 */
public final class GalleryScreen extends ViewBinders {
    public static final GalleryScreen ALTERNATE;

    public static final GalleryScreen INSTANCE;

    static {
        INSTANCE = new GalleryScreen();
        ALTERNATE = new GalleryScreen();
    }
}
