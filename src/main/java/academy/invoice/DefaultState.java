/*
 * Two distinct InvoiceBinding singletons. InvoiceViewModel starts its state with DEFAULT.
 */
package academy.invoice;

public final class DefaultState extends InvoiceBinding {

    public static final DefaultState DEFAULT = new DefaultState();

    public static final DefaultState EMPTY = new DefaultState();
}
