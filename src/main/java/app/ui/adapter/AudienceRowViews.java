/*
 * Caches the name and seat-info text views of one audience drop-down row.
 */
package app.ui.adapter;

import android.widget.TextView;

public final class AudienceRowViews {
    public TextView nameView;
    public TextView infoView;
}
