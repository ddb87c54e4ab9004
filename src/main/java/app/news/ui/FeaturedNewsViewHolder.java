/*
 * Binds a featured news row in one of two layouts chosen by variant. Before delegating text, tags
 * and image loading to NewsViewHolder.bind, it resizes the image or the whole item, and the
 * parent's image load picks up the request options overridden here. Variant 0 gets a cropped image
 * without rounding, while the card layout gets rounded corners on both the image and the title
 * background.
 */
package app.news.ui;

import imageoptions.ImageRequestOptions;

import app.ui.list.ItemActionListener;

import app.session.DpUtils;

import sizing.ViewSizing;

import account.AccountHolder;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

import dbl.play.model.news.News;

import cache.CacheStrategy;

import imagechain.MultiTransform;

import imagetransform.CropTransformation;
import imagetransform.RoundedCornersTransformation;
import imagetransform.ScaleMode;

public final class FeaturedNewsViewHolder
        extends NewsViewHolder {
    // 0 selects the image-ratio layout, any other value the narrow card layout
    public final int variant;

    public FeaturedNewsViewHolder(View view, ItemActionListener itemActionListener, int variant) {
        super(view, itemActionListener);
        this.variant = variant;
    }

    @Override
    public final void bind(News news) {
        switch (this.variant) {
            case 0: {
                // Resizes the image view with factor 1.5 before super.bind starts the image load
                // into it.
                ViewSizing.resizeImage(this.imageView, 1.5f);
                super.bind(news);
                break;
            }
            default: {
                ViewSizing.resizeView(this.itemView, 0.4f);
                // The title background is changed after super.bind; GradientDrawable radii run as
                // x,y pairs for top-left, top-right, bottom-right, bottom-left, so only the bottom
                // two corners get 16 and the top stays square; a background that is not a
                // GradientDrawable throws ClassCastException.
                super.bind(news);
                ((GradientDrawable)this.titleView.getBackground()).setCornerRadii(new float[]{0.0f, 0.0f, 0.0f, 0.0f, 16.0f, 16.0f, 16.0f, 16.0f});
            }
        }
    }

    @Override
    public final ImageRequestOptions createRequestOptions() {
        CacheStrategy cacheStrategy = CacheStrategy.SECONDARY;
        switch (this.variant) {
            case 0: {
                // The image-ratio layout crops to fill with no rounded corners.
                ImageRequestOptions options = (ImageRequestOptions)((ImageRequestOptions)new ImageRequestOptions().placeholder(AccountHolder.getDrawable(this.itemView.getContext(), 2131231442))).scaleTransform(ScaleMode.FILL, new CropTransformation());
                return (ImageRequestOptions)options.diskCacheStrategy(cacheStrategy);
            }
        }
        // The radius comes from DpUtils.dpToPx with 16, whereas NewsViewHolder passes a raw 16 to
        // RoundedCornersTransformation.
        int radius = DpUtils.dpToPx(this.itemView.getContext(), 16);
        // Crop runs before rounding, and the SECONDARY disk cache strategy matches the other
        // branch.
        return (ImageRequestOptions)((ImageRequestOptions)((ImageRequestOptions)new ImageRequestOptions().placeholder(AccountHolder.getDrawable(this.itemView.getContext(), 2131231442))).transform(new MultiTransform(new CropTransformation(), new RoundedCornersTransformation(radius)), true)).diskCacheStrategy(cacheStrategy);
    }
}
