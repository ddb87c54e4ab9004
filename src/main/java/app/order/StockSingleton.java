package app.order;

public final class StockSingleton extends StockBase {
    /**
     * These are two distinct shared instances of one class, so the type alone cannot tell them
     * apart.
     */
    public static final StockSingleton instance = new StockSingleton();
    public static final StockSingleton secondInstance = new StockSingleton();
}
