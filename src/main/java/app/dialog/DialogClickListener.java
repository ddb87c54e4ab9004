/*
 * Serves two dialog buttons through one class: mode picks the behaviour, and _target is cast to
 * the type that mode needs only when the button is clicked, so a mismatched target surfaces as a
 * ClassCastException at click time. Closing goes through the hosting activity's router, and only
 * when both the activity and its router exist.
 */
package app.dialog;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;
import navigation.ScreenRouter;
import screen.BaseActivity;
import app.result.ShippingAddressFragment;
import store.FragmentCompanion;

/**
 * Mode 0 expects a PaymentFragment target and closes its screen; any other mode expects a
 * Function0.
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {

    public final int mode;

    public final Object _target;

    public DialogClickListener(int i, Object obj) {
        this.mode = i;
        this._target = obj;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        Object obj = this._target;
        switch (this.mode) {
            case 0:
                FragmentCompanion companion = PaymentFragment.companion;
                // The dialog is dismissed before navigation, so it closes even when no activity or
                // router is available.
                dialogInterface.dismiss();
                BaseActivity activity = (BaseActivity) ((PaymentFragment) obj).getActivity();
                // getActivity() is null once the fragment is detached; the click then only
                // dismisses the dialog.
                if (activity != null) {
                    ScreenRouter androidRouter = activity.router;
                    if (androidRouter != null) {
                        androidRouter.close();
                        return;
                    }
                    return;
                }
                return;
            default:
                ShippingAddressFragment.Companion companion2 = ShippingAddressFragment.Companion;
                ((Function0) obj).invoke();
                // Dismissal comes after the callback, so the dialog stays open if the callback
                // throws.
                dialogInterface.dismiss();
                return;
        }
    }
}
