/*
 * Abstract binding for a list item with an icon, title and subtitle text views, plus an album, a
 * label and a selected flag that the concrete binding shows.
 */
package app.bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import binding.LayoutBinding;

import gallery.media.Album;

public abstract class ItemBinding extends LayoutBinding {
    public final ImageView icon;
    public final TextView titleText;
    public final TextView subtitleText;
    // bound dynamic fields
    public Album filterState;
    public String label;
    public boolean selected;

    public ItemBinding(View root, ImageView icon, TextView titleText, TextView subtitleText) {
        super(0, root, null);
        this.icon = icon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    /**
     * Implemented by the concrete binding, which stores the value and marks it for the next
     * rebind.
     */
    public abstract void setSelected(boolean selected);
    public abstract void setLabel(String label);
}
