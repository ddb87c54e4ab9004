package reader;

import java.io.IOException;

/**
 * Reads an image header from a stream: unsigned bytes, big-endian 16-bit values and skips.
 * Reading past the end throws {@link LoadedState}.
 */
public interface LoginRequiredEvent {
    short readByteInput() throws IOException;

    int readShortInput() throws IOException;

    long skip(long count) throws IOException;
}
