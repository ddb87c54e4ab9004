package com.google.android.gms.internal.measurement;

import calls.CallBuilder;
import common.Feature;

/**
 * A remote call to a Google Play services API as its builder made it: the call, the features that
 * it needs the service to offer, and whether the service may resolve missing ones itself.
 */
public final class B1_2 {
    public final CallBuilder builder;
    public final Feature[] features;
    public final boolean autoResolveMissingFeatures;

    public B1_2(CallBuilder builder, Feature[] features, boolean autoResolveMissingFeatures) {
        this.builder = builder;
        this.features = features;
        this.autoResolveMissingFeatures = autoResolveMissingFeatures;
    }
}
