/*
 * Static readers for a fragment's argument Bundle: the invoice status stored as a Serializable
 * under one key, and a Uri stored as a Parcelable under another. Both return null when their key
 * is absent.
 */
package academy.invoice;

import android.net.Uri;
import android.os.Bundle;

import dbl.play.academy.domain.model.InvoiceStatus;

import java.io.Serializable;

public abstract class InvoiceArgs {

    public static Serializable getInvoiceStatus(Bundle arguments) {
        return arguments.getSerializable("academy-invoice-status", InvoiceStatus.class);
    }

    public static Object getUri(Bundle arguments) {
        return arguments.getParcelable("uri", Uri.class);
    }
}
