/*
 * A Parcelable.Creator for StoreCustomerAddress: createFromParcel hands the parcel to
 * StoreCustomerAddress's parcel constructor, and newArray gives an all-null array of the asked
 * size.
 */
package app.permissions;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.StoreCustomerAddress;

/** The creator of StoreCustomerAddress (kind 1): reads one back from a parcel. */
public final class District implements Parcelable.Creator<StoreCustomerAddress> {
    public final int kind;

    public District(int kind) {
        this.kind = kind;
    }

    @Override
    public StoreCustomerAddress createFromParcel(Parcel parcel) {
        return new StoreCustomerAddress(parcel);
    }

    @Override
    public StoreCustomerAddress[] newArray(int size) {
        return new StoreCustomerAddress[size];
    }
}
