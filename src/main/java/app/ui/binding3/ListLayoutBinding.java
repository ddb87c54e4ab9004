/*
 * Holds a RelativeLayout section with an image and a RecyclerView, built from views the caller
 * supplies along with a variant number. getRoot returns the layout for every variant, and the two
 * getters expose image and layout under other names.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class ListLayoutBinding implements ViewBinding {
    // Layout variant this binding was created for
    public final int variant;
    public final RelativeLayout layout;
    public final AppCompatImageView image;
    public final RecyclerView recyclerView;

    /**
     * Any int is accepted as variant; values other than 0 to 2 reach getRoot's default branch,
     * which returns the same layout.
     */
    public ListLayoutBinding(RelativeLayout relativeLayout, AppCompatImageView appCompatImageView, RecyclerView recyclerView, int variant) {
        this.variant = variant;
        this.layout = relativeLayout;
        this.image = appCompatImageView;
        this.recyclerView = recyclerView;
    }

    /** A home section (HomeFragmentBinder) under the names that HomeFragment reads: its explore icon and its root. */
    public AppCompatImageView getExploreButton() {
        return image;
    }

    public RelativeLayout getSectionLayout() {
        return layout;
    }

    @Override // binding.ViewBinding
    public final View getRoot() {
        switch (variant) {
            case 0:
                return layout;
            case 1:
                return layout;
            case 2:
                return layout;
            default:
                return layout;
        }
    }
}
