/*
 * Provides two distinct shared instances, first and second, of a field-less CartStatus subtype.
 */
package sections;

import app.store2.CartStatus;

public final class SimpleSection extends CartStatus {

    public static final SimpleSection first = new SimpleSection();

    public static final SimpleSection second = new SimpleSection();

}
