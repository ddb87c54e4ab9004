/*
 * RecyclerView view holder that keeps a BannersSectionBinding and hands the binding's root view to
 * the base holder as its item view.
 */
package app.play.academy.presentation.home;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding5.BannersSectionBinding;

public final class GalleryViewHolder extends RecyclerView.ViewHolder {
    public final BannersSectionBinding binding;

    public GalleryViewHolder(BannersSectionBinding bannersSectionBinding) {
        super(bannersSectionBinding.root);
        this.binding = bannersSectionBinding;
    }
}
