/*
 * Holds references to the views of one content layout rooted in a LinearLayout, so callers reach
 * its buttons, icons, progress bar and text fields without repeated lookups.
 */
package view.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.button.MaterialButton;

public final class ContentBinding implements c1.a_2 {
    public final MaterialButton negativeButton;
    public final MaterialButton positiveButton;
    public final AppCompatImageView iconView;
    public final TextView footerText;
    public final AppCompatImageView closeIcon;
    public final ProgressBar progressBar;
    public final LinearLayout rootView;
    public final TextView subtitleText;
    public final TextView messageText;
    public final AppCompatTextView titleText;

    /**
     * Arguments are stored as given with no null checks; callers must follow this parameter order,
     * which differs from the order the fields are declared in.
     */
    public ContentBinding(
        LinearLayout rootView,
        MaterialButton positiveButton,
        MaterialButton negativeButton,
        AppCompatImageView iconView,
        AppCompatImageView closeIcon,
        ProgressBar progressBar,
        AppCompatTextView titleText,
        TextView messageText,
        TextView subtitleText,
        TextView footerText
    ) {
        this.rootView = rootView;
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
        this.iconView = iconView;
        this.closeIcon = closeIcon;
        this.progressBar = progressBar;
        this.titleText = titleText;
        this.messageText = messageText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
    }

    /**
     * b returns the root LinearLayout.
     */
    @Override
    public final View b() {
        return this.rootView;
    }
}
