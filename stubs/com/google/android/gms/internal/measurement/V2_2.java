package com.google.android.gms.internal.measurement;

/**
 * Stand-in for the measurement SDK's holder of its server-set flags (an obfuscated internal class
 * that no served package exposes). Only the flags app.encoder.GifEncoder reads are declared; their
 * values are the SDK's own and are not known here, so none is set. Nothing in this app builds the
 * GifEncoder kinds that read them.
 */
public final class V2_2 {
    /** One flag: {@link #b()} gives its current value. */
    public interface Flag {
        Object b();
    }

    public static Flag d, g, m, n, q, t, z, F, T, X, Y, p0, t0;

    private V2_2() {
    }
}
