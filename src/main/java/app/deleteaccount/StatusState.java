/*
 * Two singleton status values, loading and empty, with no fields of their own.
 */
package app.deleteaccount;

import com.google.android.gms.internal.measurement.C1_2;

public final class StatusState extends C1_2 {
    public static final StatusState loading = new StatusState();
    public static final StatusState empty = new StatusState();
}
