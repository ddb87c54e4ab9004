/*
 * View binding for a detail layout that stores fifteen given views as final fields. The b method
 * returns root, which is typed as a plain View rather than a specific layout class.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.chip.Chip;

import dbl.play.core.presentation.widget.image.AlignmentCropImageView;

import c1.a_2;

public final class DetailBinding implements a_2 {
    /**
     * Unlike the other fields, root is a plain View. Code that needs layout-specific calls on it
     * has to cast.
     */
    public final View root;
    public final FrameLayout frame;
    public final ConstraintLayout content;
    public final AppCompatImageView heroImage;
    public final AlignmentCropImageView cropImage;
    public final LinearLayout infoPanel;
    /**
     * The three Chips are primary, secondary and tertiary. They are interleaved with the TextViews
     * in the parameter list, so only position tells them apart.
     */
    public final Chip primaryChip;
    public final TextView titleText;
    public final Chip secondaryChip;
    /**
     * Five TextViews share one type: title, subtitle, description, footer and status, plus
     * actionText at the end. Their argument order must be preserved.
     */
    public final TextView subtitleText;
    public final TextView descriptionText;
    public final TextView footerText;
    public final TextView statusText;
    public final Chip tertiaryChip;
    public final TextView actionText;

    /**
     * Each argument is assigned unchecked to its field of the same name, in parameter order.
     */
    public DetailBinding(View root, FrameLayout frame, ConstraintLayout content,
                         AppCompatImageView heroImage, AlignmentCropImageView cropImage,
                         LinearLayout infoPanel, Chip primaryChip, TextView titleText, Chip secondaryChip,
                         TextView subtitleText, TextView descriptionText, TextView footerText,
                         TextView statusText, Chip tertiaryChip, TextView actionText) {
        this.root = root;
        this.frame = frame;
        this.content = content;
        this.heroImage = heroImage;
        this.cropImage = cropImage;
        this.infoPanel = infoPanel;
        this.primaryChip = primaryChip;
        this.titleText = titleText;
        this.secondaryChip = secondaryChip;
        this.subtitleText = subtitleText;
        this.descriptionText = descriptionText;
        this.footerText = footerText;
        this.statusText = statusText;
        this.tertiaryChip = tertiaryChip;
        this.actionText = actionText;
    }

    @Override
    public final View b() {
        // The root field is what b returns, which keeps the declared View type.
        return this.root;
    }
}
