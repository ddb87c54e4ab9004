/*
 * A single shared BaseFlag instance with no fields, held in INSTANCE.
 */
package app.finder.purchase;

public final class UnspecifiedRequest extends BaseFlag {

    public static final UnspecifiedRequest INSTANCE = new UnspecifiedRequest();

}
