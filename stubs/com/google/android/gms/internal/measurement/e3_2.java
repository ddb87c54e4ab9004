package com.google.android.gms.internal.measurement;

/** Stand-in for another of the measurement SDK's flag holders (see {@link V2_2}); its flag is not set here. */
public final class e3_2 {
    public static V2_2.Flag b;

    private e3_2() {
    }
}
