/*
 * Sign-in options holding an enabled flag and a label copied from a PurchasesResult builder;
 * DEFAULT has enabled false and whatever label a new builder holds.
 */
package app.signin;

import common.Preconditions;

import java.util.Arrays;

import app.dispatch3.PurchasesResult;

public final class SignInOptions implements com.google.android.gms.common.api.Api.ApiOptions.Optional {
    public static final SignInOptions DEFAULT;
    public final boolean enabled;
    public final String label;

    static {
        PurchasesResult newBuilder = new PurchasesResult();
        newBuilder.enabled = Boolean.FALSE;
        DEFAULT = new SignInOptions(newBuilder);
    }

    public SignInOptions(final PurchasesResult builder) {
        // The cast unboxes builder.enabled, so a builder whose enabled is still null throws
        // NullPointerException.
        this.enabled = (boolean) builder.enabled;
        this.label = (String) builder.label;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof SignInOptions)) return false;
        final SignInOptions signInOptions = (SignInOptions) o;
        signInOptions.getClass();
        // Equality uses enabled and label, matching the fields hashed below alongside a fixed null
        // slot.
        return Preconditions.equal(null, null) && this.enabled == signInOptions.enabled && Preconditions.equal(this.label, signInOptions.label);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{null, this.enabled, this.label});
    }
}
