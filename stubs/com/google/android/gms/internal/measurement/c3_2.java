package com.google.android.gms.internal.measurement;

/** Stand-in for the measurement SDK's chained supplier of a flag holder (see {@link V2_2}); not set here. */
public class c3_2 {
    public static c3_2 A;
    public c3_2 q;

    private c3_2() {
    }
}
