/*
 * A RecyclerView row holder whose item view is the AlbumRowBinding's root, keeping the binding so
 * the row can be filled.
 */
package content;

import androidx.recyclerview.widget.RecyclerView;

import contentbinding.AlbumRowBinding;

public final class ContentViewHolder extends RecyclerView.ViewHolder {
    public final AlbumRowBinding binding;

    public ContentViewHolder(AlbumRowBinding albumRowBinding) {
        super(albumRowBinding.root);
        this.binding = albumRowBinding;
    }
}
