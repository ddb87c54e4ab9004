/*
 * Four shared instances built the same way with the no-argument constructor; the class adds no
 * state, so they differ by reference.
 */
package app.profile;

import com.google.android.gms.internal.measurement.C1_2;

public final class ScreenTypes extends C1_2 {
    public static final ScreenTypes QUATERNARY = new ScreenTypes();
    public static final ScreenTypes PRIMARY = new ScreenTypes();
    public static final ScreenTypes SECONDARY = new ScreenTypes();
    public static final ScreenTypes TERTIARY = new ScreenTypes();
}
