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
}
