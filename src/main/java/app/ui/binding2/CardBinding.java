/*
 * View binding for a card layout. The constructor keeps the given views as final fields, and b
 * returns the root ConstraintLayout.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import c1.a_2;

public final class CardBinding implements a_2 {
    public final ConstraintLayout root;
    /**
     * The two MaterialButtons share one type, so swapping them in the constructor call still
     * compiles. Only their argument position decides which is primary.
     */
    public final MaterialButton primaryButton;
    public final MaterialButton secondaryButton;
    public final MaterialCardView card;
    public final LinearLayout container;
    public final AppCompatImageView icon;
    /**
     * The avatar and thumbnail fields are both ShapeableImageView, so the compiler cannot catch a
     * swap between them either.
     */
    public final ShapeableImageView avatar;
    public final ShapeableImageView thumbnail;
    public final FrameLayout frame;
    public final ProgressBar progress;
    public final LinearLayout footer;
    public final AppCompatTextView badge;
    /**
     * Four TextViews follow one another: title, subtitle, date and detail. Callers must keep that
     * order, because their types are identical.
     */
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView dateText;
    public final TextView detailText;
    public final View divider;
    public final LinearLayout actions;

    /**
     * There is one parameter per field, eighteen in all, each stored as given with no null or type
     * checks. A null argument stays null in its field.
     */
    public CardBinding(ConstraintLayout root, MaterialButton primaryButton, MaterialButton secondaryButton,
                       MaterialCardView card, LinearLayout container, AppCompatImageView icon,
                       ShapeableImageView avatar, ShapeableImageView thumbnail, FrameLayout frame,
                       ProgressBar progress, LinearLayout footer, AppCompatTextView badge,
                       TextView titleText, TextView subtitleText, TextView dateText, TextView detailText, View divider,
                       LinearLayout actions) {
        this.root = root;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.card = card;
        this.container = container;
        this.icon = icon;
        this.avatar = avatar;
        this.thumbnail = thumbnail;
        this.frame = frame;
        this.progress = progress;
        this.footer = footer;
        this.badge = badge;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.dateText = dateText;
        this.detailText = detailText;
        this.divider = divider;
        this.actions = actions;
    }

    @Override
    public final View b() {
        // The root field is the view this binding hands out through b.
        return this.root;
    }
}
