/*
 * Keeps one shared ByteString, decoded once from a hex literal when the class loads.
 */
package app.zip;

import okio.ByteString;

/**
 * ZipConstants
 */
public abstract class ZipConstants {

    public final static ByteString constant;

    static {
        constant = ByteString.decodeHex("000000ffff");
    }

}
