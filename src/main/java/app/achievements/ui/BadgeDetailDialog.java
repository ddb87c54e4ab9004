/*
 * Shows one quest badge in a modal dialog. The constructor does all the work in a fixed order: it
 * removes the title, sets the content, sizes the window, and then binds the badge's fields to the
 * views. The badge's locked flag decides the title and text colours, the image tint, whether the
 * OK button shows, and whether the lock overlay and progress are filled in. The image loads
 * through Glide, and the caller's click listener is kept in a public field along with the tint
 * view and the lock overlay.
 */
package app.achievements.ui;

import dbl.play.R;

import app.binding.ClickActionListener;

import androidx.appcompat.app.AppCompatDialog;

import colors.ColorResolver;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import dbl.play.R;
import dbl.play.model.quest.QuestBadge;

import cache.CacheStrategy;

public final class BadgeDetailDialog extends AppCompatDialog {

    public final View tintView;
    public final View lockOverlay;
    public final View.OnClickListener listener;

    public BadgeDetailDialog(Context context, QuestBadge badge, View.OnClickListener listener) {
        // Theme id 0 makes AppCompatDialog use the dialog theme from the context's own theme.
        super(context, 0);

        prepareWindow();

        setContentView(R.layout.dialog_badge_detail);

        // These calls come after setContentView. The window spans the full width and is only as
        // tall as its content, and the transparent background removes the default window frame
        // behind the layout.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        TextView nameView = findViewById(R.id.textview_name);
        tintView = findViewById(R.id.tintView);
        TextView descriptionView = findViewById(R.id.textview_description);
        ImageView imageView = findViewById(R.id.imageview_badge);
        TextView requirementView = findViewById(R.id.textview_requirement);
        Button okButton = findViewById(R.id.button_ok);
        lockOverlay = findViewById(R.id.constraintlayout_lock_overlay);
        LinearProgressIndicator progressBar = findViewById(R.id.progressbar);
        TextView progressTextView = findViewById(R.id.textview_progress);

        this.listener = listener;

        // A locked badge gets Orange_Fabric for the title and colorPrimaryLightDark for the body
        // text. An unlocked one gets app_purple_pale and black. The title colour also fills
        // tintView.
        int titleColorResId = badge.isLocked() ? R.color.Orange_Fabric : R.color.app_purple_pale;
        int titleColor = ColorResolver.getColor(getContext(), titleColorResId);

        int textColorResId = badge.isLocked() ? R.color.colorPrimaryLightDark : android.R.color.black;
        int textColor = ColorResolver.getColor(getContext(), textColorResId);
        tintView.setBackgroundColor(titleColor);

        // Glide loads the image asynchronously, so the drawable can arrive after the constructor
        // has returned.
        RequestBuilder<Drawable> request = Glide.with(getContext())
                .load(badge.getImagePath());

        CacheStrategy memoryCache = CacheStrategy.DEFAULT;
        request.diskCacheStrategy(memoryCache)
                .into(imageView);

        // The filter is set on the ImageView, so it also applies to the drawable Glide sets later.
        // With SRC_ATOP, an opaque orange turns every visible pixel orange but keeps the image's
        // shape. A transparent colour leaves the image unchanged.
        int colorResId = badge.isLocked() ? R.color.Orange_Plumpkin : android.R.color.transparent;
        int color = ColorResolver.getColor(getContext(), colorResId);
        imageView.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);

        nameView.setText(badge.getName());
        nameView.setTextColor(titleColor);

        descriptionView.setText(badge.getDescription());
        descriptionView.setTextColor(textColor);

        requirementView.setText(badge.getRequirement());
        requirementView.setTextColor(textColor);

        // A locked badge has no OK button.
        okButton.setVisibility(badge.isLocked() ? View.GONE : View.VISIBLE);
        okButton.setOnClickListener(new ClickActionListener(11, this));

        // An unlocked badge skips this block, so the overlay, progress bar and progress text keep
        // their layout defaults.
        if (badge.isLocked()) {
            lockOverlay.setVisibility(View.VISIBLE);
            // With statistics 3 and a requirement of 10, the bar shows 3 out of a maximum of 10.
            progressBar.setProgress(badge.getStatistics());
            progressBar.setMax(badge.getStatisticsRequirement());

            // The format string is filled with three values, in this order: the current statistic,
            // the required amount and the statistics term.
            String format = getContext().getString(R.string.quest_translation_statistics_term);
            String progressString = String.format(format,
                    badge.getStatistics(),
                    badge.getStatisticsRequirement(),
                    badge.getStatisticsTerm());
            progressTextView.setText(progressString);
        }
    }

    /** The dialog shows no title bar; this must run before the content view is set. */
    private void prepareWindow() {
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
    }
}
