/*
 * SINGLE and MULTIPLE are two separate shared instances that declare no fields of their own.
 */
package academy.measurement;

import academy.invoice.InvoiceBinding;

final public class SelectionMode extends InvoiceBinding {

	public static final SelectionMode SINGLE = new SelectionMode();
	public static final SelectionMode MULTIPLE = new SelectionMode();
}
