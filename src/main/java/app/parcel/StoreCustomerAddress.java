/*
 * A Parcelable subtype of AttendanceFilter that adds no fields. It is built from two strings or
 * read back from a Parcel. Its CREATOR is an app.permissions.District built with argument 1.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcelbase.AttendanceFilter;
import app.permissions.District;

public final class StoreCustomerAddress extends AttendanceFilter {
    public static final Parcelable.Creator<StoreCustomerAddress> CREATOR = new District(1);

    public StoreCustomerAddress(Parcel parcel) {
        super(parcel);
    }

    public StoreCustomerAddress(String str, String str2) {
        super(str, str2);
    }
}
