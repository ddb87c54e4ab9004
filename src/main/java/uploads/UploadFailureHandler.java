package uploads;

/** Holds the upload service that is told when an upload fails. */
public final class UploadFailureHandler {

    public final Object service;

    public UploadFailureHandler(Object service) {
        this.service = service;
    }
}
