package parcel;

import android.os.Parcelable;

import org.parceler.Parcels;

/**
 * Puts model objects into bundles and intents through Parceler: an object is wrapped in its
 * generated Parcelable and unwrapped back from it.
 */
public final class BundleParcels {

    private BundleParcels() {
    }

    public static <T> Parcelable wrap(T input) {
        return Parcels.wrap(input);
    }

    public static <T> Parcelable toParcelable(T input) {
        return Parcels.wrap(input);
    }

    /** The object inside a Parcelable made by {@link #wrap}; null gives null. */
    public static <T> T unwrap(Parcelable input) {
        return Parcels.unwrap(input);
    }

    public static <T> T of(Parcelable input) {
        return Parcels.unwrap(input);
    }

    public static <T> T requireValue(Parcelable input) {
        return Parcels.unwrap(input);
    }

    public static <T> T requireNotNull(Parcelable input) {
        return Parcels.unwrap(input);
    }

    public static <T> T requireNonNull(Parcelable input) {
        return Parcels.unwrap(input);
    }
}
