/*
 * Groups two static helpers with an interface implementation. encodeTileKey turns a socket.io
 * packet into its text form, and openGetConnection opens a GET connection to a URL and wraps it
 * for Lottie fetching. The interface methods report a fixed empty source with constant values, and
 * the two that would need content throw IllegalStateException.
 */
package app.spotlight;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.logging.Level;

public final class UrlTileSource implements O1.b_2 {

    /**
     * Key order: type; then attachments and "-" when type is 5 or 6; then nsp and "," unless nsp
     * is null, empty or "/"; then id if not negative; then data if present. Example: type=2,
     * nsp="/x", id=7, data=null gives "2/x,7".
     */
    public static String encodeTileKey(final io.socket.parser.Packet decoder) {
        final StringBuilder builder = new StringBuilder("" + decoder.type);

        int type2 = decoder.type;
        // Example: type 5 with 2 attachments starts the key as "52-".
        if (5 == type2 || 6 == type2) {
            builder.append(decoder.attachments);
            builder.append("-");
        }

        // A packet in the default namespace therefore gets no namespace text and no comma.
        if (decoder.nsp != null && decoder.nsp.length() != 0 && !"/".equals(decoder.nsp)) {
            builder.append(decoder.nsp);
            builder.append(",");
        }

        if (0 <= decoder.id) {
            builder.append(decoder.id);
        }

        if (decoder.data != null) {
            builder.append(decoder.data);
        }

        // The log message is built only when FINE logging is enabled, so the string concatenation
        // is skipped otherwise.
        if (Uf.c_2.a.isLoggable(Level.FINE)) {
            Uf.c_2.a.fine("encoded " + decoder + " as " + builder);
        }
        return builder.toString();
    }

    public static com.airbnb.lottie.network.DefaultLottieFetchResult openGetConnection(final String target) throws IOException {
        // A malformed URL throws MalformedURLException and a failed connect throws IOException.
        // The connection is not closed here; it passes to the returned result.
        final HttpURLConnection connection = (HttpURLConnection) new URL(target).openConnection();
        connection.setRequestMethod("GET");
        connection.connect();
        return new com.airbnb.lottie.network.DefaultLottieFetchResult(connection);
    }

    @Override
    public float a() {
        return 1.0F;
    }

    @Override
    public boolean b(float input) {
        throw new IllegalStateException("not implemented");
    }

    @Override
    public float c() {
        return 0.0F;
    }

    @Override
    public boolean e(float p0) {
        return false;
    }

    @Override
    public boolean isEmpty() {
        return true;
    }

    @Override
    public com.airbnb.lottie.value.Keyframe d() {
        throw new IllegalStateException("not implemented");
    }
}
