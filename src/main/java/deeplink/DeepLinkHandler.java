/*
 * Abstract link handler: subclasses supply getPattern and handleLink(Context, Uri).
 */
package deeplink;

import android.content.Context;
import android.net.Uri;

public abstract class DeepLinkHandler {

    public abstract ug.f_2 getPattern();

    public abstract void handleLink(Context context, Uri uri);
}
