package common;

import android.os.IBinder;

/** Constants of the account accessor's binder stub. */
public final class AccountConstants {

    /** The first transaction code the stub answers. */
    public static final int stubMarker = IBinder.FIRST_CALL_TRANSACTION;

    private AccountConstants() {
    }
}
