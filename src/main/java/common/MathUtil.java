package common;

import android.os.Build;

/** The device's API level, read once. */
public final class MathUtil {

    public static final int sdkInt = Build.VERSION.SDK_INT;

    private MathUtil() {
    }
}
