/*
 * Pairs a ByteString body with an int offset, both fixed when built.
 */
package app.zip;

import okio.ByteString;

public final class ZipFooter {
    public final int offset;

    public final ByteString body;

    public ZipFooter(int offset, ByteString body) {
        this.offset = offset;
        this.body = body;
    }
}
