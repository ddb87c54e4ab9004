package app.order;

public final class StockSingleton extends StockBase {
    /**
     * These are two distinct shared instances of one class, so the type alone cannot tell them
     * apart.
     */
    public static final StockSingleton instance = new StockSingleton();
    public static final StockSingleton secondInstance = new StockSingleton();

    // The events under the names the product screen reads: ask to sign in, or reload the cart.
    public static final StockSingleton LAUNCH_FOR_RESULT = instance;
    public static final StockSingleton REFRESH_CART = secondInstance;
}
