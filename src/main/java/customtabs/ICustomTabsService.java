package customtabs;

import android.os.IInterface;

/** The browser's custom tabs service, as the app holds its binder. */
public interface ICustomTabsService extends IInterface {
}
