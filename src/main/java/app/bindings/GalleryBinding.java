/*
 * Abstract binding for a gallery layout. It holds a fast scroller, two recycler lists and an
 * empty-state frame, plus a selection mode and a list of selected items for the concrete binding
 * to read.
 */
package app.bindings;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import binding.LayoutBinding;

import gun0912.tedimagepicker.base.FastScroller;

import java.util.ArrayList;

import ui.options.SelectionMode;

public abstract class GalleryBinding extends LayoutBinding {
    public final FastScroller scroller;
    public final RecyclerView thumbList;
    public final RecyclerView gridList;
    public final FrameLayout emptyView;
    // bound dynamic fields
    public SelectionMode adapterState;
    /**
     * Raw ArrayList, so the element type is not checked at compile time.
     */
    public ArrayList selectedItems;

    public GalleryBinding(View root, FastScroller scroller, RecyclerView thumbList, RecyclerView gridList, FrameLayout emptyView) {
        super(0, root, null);
        this.scroller = scroller;
        this.thumbList = thumbList;
        this.gridList = gridList;
        this.emptyView = emptyView;
    }
}
