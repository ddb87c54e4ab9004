/*
 * Holds the home screen's coin section in a RelativeLayout root. The coin count and its label are
 * TextViews, while the coin card, the two other cards and the badge anchor are plain Views.
 * Everything is set once by the constructor and read directly by callers.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** The home screen's coin section: the coin card with its count and label, two menu cards and the badge anchor. */
public final class HomeCoinSectionBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    /**
     * The cards and the anchor are typed as plain View, so any call specific to a widget type
     * needs a cast first.
     */
    @NonNull
    public final View badgeAnchor;
    @NonNull
    public final View coinCard;
    @NonNull
    public final View exploreCard;
    @NonNull
    public final View secondCard;
    @NonNull
    public final TextView tvCoin;
    @NonNull
    public final TextView coinLabel;

    public HomeCoinSectionBinding(@NonNull RelativeLayout rootView, @NonNull View badgeAnchor, @NonNull View coinCard,
            @NonNull View exploreCard, @NonNull View secondCard, @NonNull TextView tvCoin, @NonNull TextView coinLabel) {
        this.rootView = rootView;
        this.badgeAnchor = badgeAnchor;
        this.coinCard = coinCard;
        this.exploreCard = exploreCard;
        this.secondCard = secondCard;
        this.tvCoin = tvCoin;
        this.coinLabel = coinLabel;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }
}
