/*
 * Holds the views of a statistic detail screen as fields set once by the constructor, in the same
 * order as its parameters. Two of them, toolbarBinding and matchBinding, are nested bindings, so
 * the child views of the toolbar and the match card are reached through them and not through
 * fields here. getRoot hands the CoordinatorLayout to whatever attaches the screen.
 */
package app.ui.binding5;

import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import app.ui.binding5.MatchViewBinding;
import app.ui.binding5.ToolbarLayoutBinding;
import com.google.android.material.button.MaterialButton;
import dbl.play.core.presentation.widget.image.AlignmentCropImageView;

/** The views of this screen that its code reaches, in the order its binder finds them. */
public final class FragmentAcademyStatisticDetailBinding implements ViewBinding {
    /**
     * Private, so outside code reaches the root only through getRoot.
     */
    private final CoordinatorLayout rootView;
    public final ToolbarLayoutBinding toolbarBinding;
    public final MaterialButton actionButton;
    public final AlignmentCropImageView statisticImage;
    public final AppCompatImageView stageLogo;
    /**
     * A MatchViewBinding looks up its six text views by id when it is built, so the match card
     * inside this screen must carry all of those ids.
     */
    public final MatchViewBinding matchBinding;
    public final SwipeRefreshLayout swipeRefresh;
    /**
     * The five stat values are typed AppCompatTextView while levelView and nameView are plain
     * TextView; setting text works the same way on all seven.
     */
    public final AppCompatTextView assistsView;
    public final AppCompatTextView blocksView;
    public final TextView levelView;
    public final TextView nameView;
    public final AppCompatTextView pointsView;
    public final AppCompatTextView reboundsView;
    public final AppCompatTextView stealsView;

    /**
     * Many parameters share a type, such as five AppCompatTextViews in a row, so swapping two of
     * them still compiles but binds text to the wrong view.
     */
    public FragmentAcademyStatisticDetailBinding(CoordinatorLayout rootView, ToolbarLayoutBinding toolbarBinding, MaterialButton actionButton, AlignmentCropImageView statisticImage, AppCompatImageView stageLogo, MatchViewBinding matchBinding, SwipeRefreshLayout swipeRefresh, AppCompatTextView assistsView, AppCompatTextView blocksView, TextView levelView, TextView nameView, AppCompatTextView pointsView, AppCompatTextView reboundsView, AppCompatTextView stealsView) {
        this.rootView = rootView;
        this.toolbarBinding = toolbarBinding;
        this.actionButton = actionButton;
        this.statisticImage = statisticImage;
        this.stageLogo = stageLogo;
        this.matchBinding = matchBinding;
        this.swipeRefresh = swipeRefresh;
        this.assistsView = assistsView;
        this.blocksView = blocksView;
        this.levelView = levelView;
        this.nameView = nameView;
        this.pointsView = pointsView;
        this.reboundsView = reboundsView;
        this.stealsView = stealsView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
