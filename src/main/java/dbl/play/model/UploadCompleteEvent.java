/*
 * Singleton marker: the private constructor leaves instance() as the only source, and it always
 * returns the same object.
 */
package dbl.play.model;

public class UploadCompleteEvent {

    private static final UploadCompleteEvent INSTANCE = new UploadCompleteEvent();

    private UploadCompleteEvent() {}

    public static UploadCompleteEvent instance() {
        return INSTANCE;
    }
}
