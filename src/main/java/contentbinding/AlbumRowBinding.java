package contentbinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * The views of an album row: its cover and four texts. kind records the row layout it was bound
 * from (1 the plain card, 0 the card with details).
 */
public final class AlbumRowBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ShapeableImageView imageView;
    public final TextView countView;
    public final TextView descriptionView;
    public final TextView labelView;
    public final TextView nameView;
    public final int kind;

    public AlbumRowBinding(ConstraintLayout root, ShapeableImageView imageView, TextView countView,
                           TextView descriptionView, TextView labelView, TextView nameView, int kind) {
        this.root = root;
        this.imageView = imageView;
        this.countView = countView;
        this.descriptionView = descriptionView;
        this.labelView = labelView;
        this.nameView = nameView;
        this.kind = kind;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
