/*
 * Builds a CreateAddressFragment. When an address id is given, the pair "shipping-address-id" with
 * that id goes through X1_2.d into the fragment's arguments. A null id leaves the fragment without
 * arguments.
 */
package app.store2;

import com.google.android.gms.internal.measurement.X1_2;

import store.address.CreateAddressFragment;

import kotlin.Pair;

public final class ShippingAddressFragments {
    public static final ShippingAddressFragments Companion = new ShippingAddressFragments();

    public static CreateAddressFragment create(Long addressId) {
        CreateAddressFragment fragment = new CreateAddressFragment();
        if (addressId != null) {
            long id = addressId.longValue();
            fragment.setArguments(X1_2.d(new Pair("shipping-address-id", Long.valueOf(id))));
        }
        return fragment;
    }
}
