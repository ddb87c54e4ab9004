package com.google.android.gms.internal.measurement;

/** Stand-in for the type of the measurement SDK's flag-holder supplier that {@link c3_2} chains to. */
public interface d3_2 {
}
