/*
 * Screen descriptor for the academy home: getName is always "academy_home", getParams returns one
 * static Bundle built once by X1_2.c(), and every instance equals every other and shares one fixed
 * hash code.
 */
package app.play.academy.presentation.home;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.X1_2;

public final class AcademyHomeScreen extends ViewBinders {
    public static final Bundle PARAMS = X1_2.c();

    @Override
    public final String getName() {
        return "academy_home";
    }

    @Override
    public final Bundle getParams() {
        return PARAMS;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        return other instanceof AcademyHomeScreen;
    }

    public final int hashCode() {
        return -727781137;
    }

    public final String toString() {
        return "View";
    }

}
