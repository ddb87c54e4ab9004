package app.spotlight;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.logging.Level;

public final class UrlTileSource implements O1.b_2 {

    /**
     * Key order: a; then e and "-" when a is 5 or 6; then c and "," unless c is null, empty or
     * "/"; then b if not negative; then d if present. Example: a=2, c="/x", b=7, d=null gives
     * "2/x,7".
     */
    public static String encodeTileKey(final Uf.d_2 decoder) {
        final StringBuilder builder = new StringBuilder("" + decoder.a);

        int type2 = decoder.a;
        if (5 == type2 || 6 == type2) {
            builder.append(decoder.e);
            builder.append("-");
        }

        if (decoder.c != null && decoder.c.length() != 0 && !"/".equals(decoder.c)) {
            builder.append(decoder.c);
            builder.append(",");
        }

        if (0 <= decoder.b) {
            builder.append(decoder.b);
        }

        if (decoder.d != null) {
            builder.append(decoder.d);
        }

        // The check avoids building the log string unless FINE is enabled.
        if (Uf.c_2.a.isLoggable(Level.FINE)) {
            Uf.c_2.a.fine("encoded " + decoder + " as " + builder);
        }
        return builder.toString();
    }

    /**
     * Connects before wrapping, so a failed connect throws IOException to the caller.
     */
    public static U1.a_2 openGetConnection(final String target) throws IOException {
        final HttpURLConnection connection = (HttpURLConnection) new URL(target).openConnection();
        connection.setRequestMethod("GET");
        connection.connect();
        return new U1.a_2(connection);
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
    public Y1.a_2 d() {
        throw new IllegalStateException("not implemented");
    }
}
