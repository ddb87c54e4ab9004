/*
 * Holds the views of a live stream event sheet inside a LinearLayout root: thumbnail, name, date,
 * price and terms texts, and one buy button. The fields are final, set once by the constructor and
 * read by callers.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

/** The sheet of a live stream event: its picture, name, date, price, terms and the buy button. */
public final class EventSheetBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final Button button;
    /**
     * dateText is an AppCompatTextView while the other texts are plain TextViews, so it accepts
     * AppCompat-only calls without a cast.
     */
    public final AppCompatTextView dateText;
    public final TextView priceText;
    public final TextView termsText;
    public final ImageView thumbnail;
    public final TextView nameText;

    public EventSheetBinding(LinearLayout rootView, Button button, AppCompatTextView dateText, TextView priceText,
            TextView termsText, ImageView thumbnail, TextView nameText) {
        this.rootView = rootView;
        this.button = button;
        this.dateText = dateText;
        this.priceText = priceText;
        this.termsText = termsText;
        this.thumbnail = thumbnail;
        this.nameText = nameText;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
