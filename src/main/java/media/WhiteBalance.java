/*
 * White balance choices valued 0 to 4, with AUTO, value 0, as the default, ahead of INCANDESCENT,
 * FLUORESCENT, DAYLIGHT and CLOUDY.
 */
package media;

public enum WhiteBalance implements MediaOption {
    AUTO(0),
    INCANDESCENT(1),
    FLUORESCENT(2),
    DAYLIGHT(3),
    CLOUDY(4);

    public static final WhiteBalance defaultWhiteBalance = AUTO;
    public final int value;

    WhiteBalance(int i) {
        this.value = i;
    }
}
