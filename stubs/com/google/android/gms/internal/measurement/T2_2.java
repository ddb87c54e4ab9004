package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

/** Stand-in for the measurement SDK's supplier of a flag holder (see {@link V2_2}); not set here. */
public final class T2_2 {
    public static Supplier<Object> A;

    private T2_2() {
    }
}
