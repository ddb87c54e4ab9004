/*
 * A click listener that opens the invoice dialog of the fragment it was built with. The int given
 * to the constructor is kept in type, but the type 0 branch and every other value make the same
 * showInvoiceDialog call, so a click has the same effect whatever type was passed.
 */
package academy.invoice;

import academy.invoice.AcademyInvoiceFragment.Companion;

import android.view.View;

public final class ActionClickListener implements View.OnClickListener {

    public final int type;
    public final AcademyInvoiceFragment fragment;

    public ActionClickListener(AcademyInvoiceFragment academyInvoiceFragment, int academyInvoiceFragmentCookie) {
        this.type = academyInvoiceFragmentCookie;
        this.fragment = academyInvoiceFragment;
    }

    @Override
    public final void onClick(View view) {
        AcademyInvoiceFragment invoiceFragment = fragment;
        switch (type) {
            case 0: {
                Companion companion = AcademyInvoiceFragment.Companion;
                invoiceFragment.showInvoiceDialog();
                return;
            }
            default: {
                Companion companion = AcademyInvoiceFragment.Companion;
                invoiceFragment.showInvoiceDialog();
                return;
            }
        }
    }
}
