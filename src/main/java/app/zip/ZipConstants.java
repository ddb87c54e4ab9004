package app.zip;

import okio.ByteString;
import hex.ByteStringUtils;

/**
 * ZipConstants
 */
public abstract class ZipConstants {

    /**
     * Built once when the class loads and shared by every caller.
     */
    public final static ByteString constant;

    static {
        constant = ByteStringUtils.decodeHex("000000ffff");
    }

}
