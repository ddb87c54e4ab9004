/*
 * Offers two shared instances; SchoolDetailViewModel puts first into its initial state.
 */
package app.school;

import com.google.android.gms.internal.measurement.X1_2;

public final class DefaultKeys extends X1_2 {
    public final static DefaultKeys first = new DefaultKeys();
    public final static DefaultKeys second = new DefaultKeys();
}
