/*
 * Holder keeping a ShapeImageTextBinding whose layout view is used as the item view.
 */
package app.home.adapter2;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding3.ShapeImageTextBinding;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public final ShapeImageTextBinding binding;

    public ItemViewHolder(ShapeImageTextBinding shapeImageTextBinding) {
        super(shapeImageTextBinding.layout);
        this.binding = shapeImageTextBinding;
    }
}
