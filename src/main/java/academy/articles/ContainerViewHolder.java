package academy.articles;

import androidx.recyclerview.widget.r0_2;

import app.ui.binding5.ItemContainerBinding;

public final class ContainerViewHolder extends r0_2 {
    public final ItemContainerBinding binding;

    public ContainerViewHolder(ItemContainerBinding itemContainerBinding) {
        // The binding root is passed as the item view without a cast.
        super(itemContainerBinding.root);
        this.binding = itemContainerBinding;
    }
}
