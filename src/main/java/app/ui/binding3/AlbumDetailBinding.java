/*
 * Builds and holds the views of a photo album screen. inflate inflates the layout with no parent
 * and looks up each id in a fixed array through ViewFinder. It fails on the first missing id
 * before any binding is made. The found views are then cast by their position in that array and
 * passed to the constructor, whose fields callers read directly.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;

import dbl.play.ui.widget.recyclerView.EmptyRecyclerView;
import util.ViewFinder;

/** A photo album's screen: its title and date, its match link, category chips and photos. */
public final class AlbumDetailBinding implements ViewBinding {
    private final RelativeLayout rootView;
    public final RelativeLayout matchContainer;
    public final MaterialButton matchButton;
    public final ChipGroup categoryChipGroup;
    public final EmptyRecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefresh;
    public final TextView dateView;
    public final TextView titleView;

    public AlbumDetailBinding(RelativeLayout rootView, RelativeLayout matchContainer, MaterialButton matchButton,
            ChipGroup categoryChipGroup, EmptyRecyclerView recyclerView, SwipeRefreshLayout swipeRefresh, TextView dateView,
            TextView titleView) {
        this.rootView = rootView;
        this.matchContainer = matchContainer;
        this.matchButton = matchButton;
        this.categoryChipGroup = categoryChipGroup;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
        this.dateView = dateView;
        this.titleView = titleView;
    }

    /** Inflates the album screen's layout and finds its views; a missing one fails with its name. */
    public static AlbumDetailBinding inflate(LayoutInflater inflater) {
        // With a null root and attachToRoot set to false, the inflated root gets no layout
        // parameters from a parent, so the caller must add getRoot to its own container.
        View view = inflater.inflate(2131558428, null, false);
        // Order matters: the constructor call below reads found by position, so reordering ids
        // without also changing the casts would hand views to the wrong fields or throw
        // ClassCastException.
        int[] ids = {2131361965, 2131362003, 2131362048, 2131362224, 2131362786, 2131362787, 2131363297, 2131363349};
        View[] found = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            found[i] = ViewFinder.find(view, ids[i]);
            if (found[i] == null) {
                // getResourceName turns the numeric id into its full resource name, so the message
                // names the view that is missing.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ids[i])));
            }
        }
        // This root cast requires the layout's top element to be a RelativeLayout; otherwise it
        // throws ClassCastException.
        return new AlbumDetailBinding((RelativeLayout) view, (RelativeLayout) found[0], (MaterialButton) found[1],
                (ChipGroup) found[2], (EmptyRecyclerView) found[4], (SwipeRefreshLayout) found[5], (TextView) found[6],
                (TextView) found[7]);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
