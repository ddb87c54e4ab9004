/*
 * Zero-argument function whose work depends on kind: kind 0 turns the fragment's
 * "store-product-id" argument into a value, and any other kind refreshes the fragment's lazily
 * created StoreViewModel and returns Unit.
 */
package app.order;

import app.store.StoreViewModel;

public final class StoreProductProvider implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final StoreProductFragment fragment;

    public StoreProductProvider(StoreProductFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        StoreProductFragment fragment = this.fragment;
        switch (this.kind) {
            case 0:
                StoreProductFragment.Companion companion = StoreProductFragment.Companion;
                // requireArguments throws IllegalStateException when the fragment has no
                // arguments; a missing key reads as 0.
                return com.google.android.gms.internal.play_billing.z_2.n(fragment.requireArguments().getLong("store-product-id"));
            default:
                StoreProductFragment.Companion companion2 = StoreProductFragment.Companion;
                ((StoreViewModel) ((kotlin.Lazy) fragment.productViewModelLazy).getValue()).refresh();
                return kotlin.Unit.INSTANCE;
        }
    }
}
