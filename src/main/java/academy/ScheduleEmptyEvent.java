/*
 * A marker with no data, used through its single shared INSTANCE.
 */
package academy;

import academy.invoice.InvoiceBinding;

public final class ScheduleEmptyEvent extends InvoiceBinding {
    public static final ScheduleEmptyEvent INSTANCE = new ScheduleEmptyEvent();
}
