/*
 * Diff rules for home banner lists: two banners are the same item when their ids match, and
 * unchanged when equals holds. An edit that keeps the id is therefore rebound in place instead of
 * removed and re-inserted.
 */
package app.home.adapter2;

import androidx.recyclerview.widget.DiffUtil;

import dbl.play.domain.home.HomeBanner;

public final class BannerDiffCallback extends DiffUtil.ItemCallback {

    @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        return ((HomeBanner.Banner) oldItem).equals((HomeBanner.Banner) newItem);
    }

    @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        HomeBanner.Banner banner = (HomeBanner.Banner) oldItem;
        HomeBanner.Banner banner2 = (HomeBanner.Banner) newItem;
        return banner.getId() == banner2.getId();
    }
}
