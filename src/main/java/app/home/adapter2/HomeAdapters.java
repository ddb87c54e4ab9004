/*
 * Static slots for the shop tab listener and shop adapter; both start null.
 */
package app.home.adapter2;

public abstract class HomeAdapters {

    public static HomePagerListener shopItemTabSelectedListener;

    public static StoreAdapter shopAdapter;
}
