/*
 * Abstract binding for a drawer screen layout. It gathers the drawer, both side lists, the
 * toolbar, the content area, the bottom bar and the overlay. It also holds nested bindings for the
 * gallery, a panel card, and the header and footer title panels. Subclasses supply the constructor
 * arguments and implement the abstract setters, and the public fields below carry the values that
 * the binding reads.
 */
package app.bindings;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import binding.LayoutBinding;

import gallery.media.Album;

import ui.options.VerticalPosition;

public abstract class DrawerScreenBinding extends LayoutBinding {
    public final DrawerLayout drawerLayout;
    public final GalleryBinding galleryBinding;
    public final AlbumCardBinding panelBinding;
    public final RecyclerView leftList;
    public final RecyclerView rightList;
    public final Toolbar toolbar;
    public final ConstraintLayout contentLayout;
    public final TitleImageBinding headerPanel;
    public final TitleImageBinding footerPanel;
    public final LinearLayout bottomBar;
    public final FrameLayout overlay;

    // bound dynamic fields
    public Album sortState;
    public String title;
    public Integer maxValue;
    public Integer minValue;
    public VerticalPosition listState;
    public String searchQuery;
    public boolean isExpanded;
    public boolean isLoading;
    public boolean isSelectable;

    public DrawerScreenBinding(View root, DrawerLayout drawerLayout, GalleryBinding galleryBinding, AlbumCardBinding panelBinding, RecyclerView leftList, RecyclerView rightList, Toolbar toolbar,
                               ConstraintLayout contentLayout, TitleImageBinding headerPanel, TitleImageBinding footerPanel, LinearLayout bottomBar, FrameLayout overlay) {
        super(4, root, null);
        this.drawerLayout = drawerLayout;
        this.galleryBinding = galleryBinding;
        this.panelBinding = panelBinding;
        this.leftList = leftList;
        this.rightList = rightList;
        this.toolbar = toolbar;
        this.contentLayout = contentLayout;
        this.headerPanel = headerPanel;
        this.footerPanel = footerPanel;
        this.bottomBar = bottomBar;
        this.overlay = overlay;
    }

    /**
     * Left to the concrete binding, which takes each new value for a bound field and records it
     * for its next bind.
     */
    public abstract void setEnabled(boolean enabled);
    public abstract void setMaxValue(Integer value);
    public abstract void setExpanded(boolean expanded);
    public abstract void setMinValue(Integer value);
    public abstract void setTitle(String title);
}
