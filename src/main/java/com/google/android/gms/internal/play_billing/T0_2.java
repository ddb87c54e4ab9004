package com.google.android.gms.internal.play_billing;

import android.os.Parcel;
import android.os.Parcelable;

/** Reads and writes the parcelables of billing service calls. */
public final class T0_2 {

    /** The flags a parcelable argument is written with. */
    public static final int a = 0;

    private T0_2() {
    }

    /** The parcelable the reply holds, or null when its presence mark is 0. */
    public static Object a(Parcel reply, Parcelable.Creator<?> creator) {
        return reply.readInt() == 0 ? null : creator.createFromParcel(reply);
    }
}
