package q5;

import java.text.NumberFormat;
import java.util.Currency;
import java.util.Locale;

/**
 * Price text for paid content, in the user's currency.
 */
public final class AccountHolder {

    private static final Locale INDONESIA = new Locale("in", "ID");

    private AccountHolder() {
    }

    /** Prices come from the server in rupiah. */
    public static Currency defaultCurrency() {
        return Currency.getInstance(INDONESIA);
    }

    /** The price in the given currency without decimals, e.g. "Rp25.000". */
    public static String formatPrice(int price, Currency currency) {
        NumberFormat format = NumberFormat.getCurrencyInstance(INDONESIA);
        format.setCurrency(currency);
        format.setMaximumFractionDigits(0);
        return format.format(price);
    }
}
