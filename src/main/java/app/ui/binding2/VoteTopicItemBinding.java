/*
 * Wraps one vote topic card: header and thumbnail images, live and finished markers, a progress
 * bar, and title, status, end-time, vote-count, info and terms texts, plus a row of actions under
 * a divider. The MaterialCardView root is private and returned by getRoot. Every other view is a
 * public final field that the constructor sets once.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;
import com.google.android.material.card.MaterialCardView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.LinearProgressIndicator;

/** The views of this screen that its code reaches, in the order its binder finds them. */
public final class VoteTopicItemBinding implements ViewBinding {
    private final MaterialCardView rootView;
    /**
     * divider is typed as a plain View, so only View methods such as setVisibility work on it
     * without a cast.
     */
    public final View divider;
    public final LinearLayout llActions;
    public final ShapeableImageView ivHeader;
    /**
     * ivLive and ivFinished are separate images, and nothing here keeps only one of them visible.
     */
    public final AppCompatImageView ivLive;
    public final ShapeableImageView ivThumbnail;
    public final AppCompatImageView ivFinished;
    /**
     * A Material LinearProgressIndicator: its progress is measured against its max, which is 100
     * unless the layout sets another value.
     */
    public final LinearProgressIndicator pbProgress;
    public final TextView tvStatus;
    public final TextView tvEndTime;
    public final AppCompatTextView tvInfo;
    public final TextView tvTitle;
    public final AppCompatTextView tvTnc;
    public final TextView tvVotes;

    public VoteTopicItemBinding(MaterialCardView rootView, View divider, LinearLayout llActions, ShapeableImageView ivHeader, AppCompatImageView ivLive, ShapeableImageView ivThumbnail, AppCompatImageView ivFinished, LinearProgressIndicator pbProgress, TextView tvStatus, TextView tvEndTime, AppCompatTextView tvInfo, TextView tvTitle, AppCompatTextView tvTnc, TextView tvVotes) {
        this.rootView = rootView;
        this.divider = divider;
        this.llActions = llActions;
        this.ivHeader = ivHeader;
        this.ivLive = ivLive;
        this.ivThumbnail = ivThumbnail;
        this.ivFinished = ivFinished;
        this.pbProgress = pbProgress;
        this.tvStatus = tvStatus;
        this.tvEndTime = tvEndTime;
        this.tvInfo = tvInfo;
        this.tvTitle = tvTitle;
        this.tvTnc = tvTnc;
        this.tvVotes = tvVotes;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
