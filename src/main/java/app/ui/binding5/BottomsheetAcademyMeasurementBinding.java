/*
 * Holds the views of an academy measurement bottom sheet: a header image and avatar, an action
 * button binding, a content area with a progress bar, and texts for the name, date, branch and
 * body measures. The constructor only stores what it is given, in field order, and getRoot returns
 * the LinearLayout root.
 */
package app.ui.binding5;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import app.ui.binding3.BankOptionBinding;
import dbl.play.core.presentation.widget.image.AlignmentCropImageView;

/** The views of this screen that its code reaches, in the order its binder finds them. */
public final class BottomsheetAcademyMeasurementBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final RelativeLayout layout;
    /**
     * A nested binding reused from binding3, so the button's inner views are reached through its
     * fields.
     */
    public final BankOptionBinding actionButton;
    /**
     * A widget from the app's own image package; its cropping comes from that class, not from this
     * binding.
     */
    public final AlignmentCropImageView image;
    public final AppCompatImageView avatar;
    /**
     * content and progress are separate views, so showing one and hiding the other is up to the
     * calling code.
     */
    public final LinearLayout content;
    public final ProgressBar progress;
    public final TextView bodyHeightText;
    public final TextView bodyWeightText;
    public final TextView branchText;
    public final TextView jumpHeightText;
    public final TextView nameText;
    public final TextView dateText;

    /**
     * Thirteen arguments, six of them TextView in a row; their order alone decides which measure
     * each text shows, so a swap compiles but mislabels values.
     */
    public BottomsheetAcademyMeasurementBinding(LinearLayout rootView, RelativeLayout layout, BankOptionBinding actionButton, AlignmentCropImageView image, AppCompatImageView avatar, LinearLayout content, ProgressBar progress, TextView bodyHeightText, TextView bodyWeightText, TextView branchText, TextView jumpHeightText, TextView nameText, TextView dateText) {
        this.rootView = rootView;
        this.layout = layout;
        this.actionButton = actionButton;
        this.image = image;
        this.avatar = avatar;
        this.content = content;
        this.progress = progress;
        this.bodyHeightText = bodyHeightText;
        this.bodyWeightText = bodyWeightText;
        this.branchText = branchText;
        this.jumpHeightText = jumpHeightText;
        this.nameText = nameText;
        this.dateText = dateText;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
