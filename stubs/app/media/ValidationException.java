// Stand-in: the transcoder engine's validator exception, which the served transcoder 0.10.5 no
// longer has (its validator answers with a boolean). See Transcoder.
package app.media;

/** Thrown by the engine when its validator decides the input needs no transcoding. */
public class ValidationException extends RuntimeException {
    public ValidationException(String message) {
        super(message);
    }
}
