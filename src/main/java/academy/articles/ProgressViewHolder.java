/*
 * Item holder over an ItemStatisticBinding whose root, cast to RelativeLayout, becomes the item
 * view. setLoading switches between its progress bar and its view pager.
 */
package academy.articles;

import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.ui.binding5.ItemStatisticBinding;

public final class ProgressViewHolder extends RecyclerView.ViewHolder {
    public final ItemStatisticBinding binding;

    public ProgressViewHolder(ItemStatisticBinding itemStatisticBinding) {
        super((RelativeLayout) itemStatisticBinding.root);
        this.binding = itemStatisticBinding;
    }

    /**
     * With true, the bar is VISIBLE and the pager INVISIBLE, so the pager still keeps its layout
     * space. With false, the bar is GONE and the pager VISIBLE.
     */
    public final void setLoading(boolean loading) {
        ItemStatisticBinding itemStatisticBinding = this.binding;
        ((ProgressBar) itemStatisticBinding.progressBar).setVisibility(loading ? 0 : 8);
        ((ViewPager2) itemStatisticBinding.viewPager).setVisibility(loading ? 4 : 0);
    }
}
