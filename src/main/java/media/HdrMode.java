/*
 * HDR choices, OFF as 0 and ON as 1, defaulting to OFF.
 */
package media;

public enum HdrMode implements MediaOption {
    OFF(0),
    ON(1);

    public static final HdrMode defaultHdr = OFF;
    public final int value;

    HdrMode(int i) {
        this.value = i;
    }
}
