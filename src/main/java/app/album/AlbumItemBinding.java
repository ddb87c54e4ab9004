package app.album;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import dbl.play.R;

/**
 * One album of a gallery section: its title, item count and date, the "more" button and the grid
 * that holds the album's items.
 */
public final class AlbumItemBinding implements ViewBinding {

    public final View root;

    public final TextView title;

    public final TextView count;

    public final TextView date;

    public final View moreButton;

    public final View grid;

    public AlbumItemBinding(View root, TextView title, TextView count, TextView date, View moreButton, View grid) {
        this.root = root;
        this.title = title;
        this.count = count;
        this.date = date;
        this.moreButton = moreButton;
        this.grid = grid;
    }

    /**
     * Inflates the album layout with parent's layout parameters; the caller adds it to parent once its items are in.
     */
    public static AlbumItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_gallery_album, parent, false);
        return new AlbumItemBinding(root,
                (TextView) root.findViewById(R.id.title),
                (TextView) root.findViewById(R.id.count),
                (TextView) root.findViewById(R.id.date),
                root.findViewById(R.id.more_button),
                root.findViewById(R.id.grid));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
