package reader;

import java.io.EOFException;

/**
 * Thrown when a stream ends before the bytes a reader needs.
 */
public final class LoadedState extends EOFException {

    public LoadedState() {
        super("Unexpectedly reached end of a file");
    }
}
