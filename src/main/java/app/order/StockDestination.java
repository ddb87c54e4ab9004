package app.order;

import app.store2.CartStatus;

/**
 * Four separate shared instances; StockViewModel starts from third.
 */
public final class StockDestination extends CartStatus {
    public static final StockDestination first = new StockDestination();
    public static final StockDestination second = new StockDestination();
    public static final StockDestination third = new StockDestination();
    public static final StockDestination fourth = new StockDestination();

    // The statuses under the names the product screen reads; a product page starts as REFRESHING.
    public static final StockDestination IDLE = first;
    public static final StockDestination BUY_NOW_LOADING = second;
    public static final StockDestination REFRESHING = third;
    public static final StockDestination ADD_TO_CART_LOADING = fourth;
}
