package app.home.adapter;

import app.paging.SpanSize;
import app.paging.SpanSizeProvider;
import app.store2.ShippingAddressFragments;

import callback.HolderBinder;

public final class GridSpanProvider implements SpanSizeProvider, HolderBinder {

    public GridSpanProvider() {}

    // Every first and fifth item of a group of six spans two rows.
    @Override
    public SpanSize getSpanSize(int position) {
        // Positions 0, 4, 6, 10 and 12 get SpanSize(1, 2); all others get (1, 1).
        return position % 6 == 0 || position % 6 == 4 ? new SpanSize(1, 2) : new SpanSize(1, 1);
    }

    @Override
    public void bindHolder(Object holder) {
        // The holder argument is ignored.
        ShippingAddressFragments.Companion.getClass();
    }
}
