package uploads;

import android.app.Dialog;

/**
 * Two values that one callback works on. Kind 10 closes the dialog held as second, once what it
 * waited for has happened.
 */
public final class PairedCallback implements Runnable {

    public final int kind;
    public final Object first;
    public final Object second;

    public PairedCallback(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        Dialog dialog = (Dialog) second;
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
