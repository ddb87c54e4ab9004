/*
 * Function that takes a StoreCommonState and writes its order and cart counters as badges on two
 * menu items of the held toolbar, then returns Unit. Kind 0 serves StoreProductFragment and other
 * kinds serve StoreProductsFragment, but both branches set the same two badges.
 */
package app.order;

import androidx.appcompat.widget.Toolbar;

import app.store.StoreCommonState;

import badge.MenuItemBadgeKt;

import store.products.StoreProductsFragment;

public final class ToolbarBinder implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final Toolbar toolbar;

    public ToolbarBinder(Toolbar toolbar, int kind) {
        this.kind = kind;
        this.toolbar = toolbar;
    }

    @Override
    public final Object invoke(Object input) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Toolbar $this$selectMobileToolbarSettings = this.toolbar;
        int kind = this.kind;
        // Any input that is not a StoreCommonState throws ClassCastException here.
        StoreCommonState state = (StoreCommonState) input;
        switch (kind) {
            case 0:
                StoreProductFragment.Companion companion = StoreProductFragment.Companion;
                // The order counter goes on one menu item id and the cart counter on the other;
                // both branches use the same ids.
                MenuItemBadgeKt.setMenuItemBadge($this$selectMobileToolbarSettings, 2114125830, state.orderCounter, null);
                MenuItemBadgeKt.setMenuItemBadge($this$selectMobileToolbarSettings, 2114125825, state.cartCounter, null);
                break;
            default:
                StoreProductsFragment.Companion companion2 = StoreProductsFragment.Companion;
                MenuItemBadgeKt.setMenuItemBadge($this$selectMobileToolbarSettings, 2114125830, state.orderCounter, null);
                MenuItemBadgeKt.setMenuItemBadge($this$selectMobileToolbarSettings, 2114125825, state.cartCounter, null);
                break;
        }
        return unit;
    }
}
