package common;

import android.os.IInterface;

/** The binder interface through which Google Play services reads the signed-in account. */
public interface IAccountAccessor extends IInterface {
}
