/*
 * Binds one news item to a list row and supplies the Glide options for its image. The constructor
 * looks up child views, and bind fills only those the layout contains, so the same holder serves
 * layouts without an image, date, category or tags. Subclasses change image sizing and shape by
 * overriding createRequestOptions, which bind calls on each image load.
 */
package app.news.ui;

import imageoptions.ImageRequestOptions;

import app.ui.list.ItemActionListener;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.GenericTransitionOptions;
import com.bumptech.glide.Glide;
import com.google.android.flexbox.FlexboxLayout;

import dbl.play.model.data.Tag;
import dbl.play.model.news.News;

import cache.CacheStrategy;

import imagechain.MultiTransform;

import imagetransform.CropTransformation;
import imagetransform.RoundedCornersTransformation;

import account.AccountHolder;

import app.dispatch3.DateFormatUtil;

import app.ui2.ClickHandler;

public class NewsViewHolder extends RecyclerView.ViewHolder {
    public final TextView categoryView;
    public final TextView dateView;
    public final FlexboxLayout tagsLayout;
    public final ImageView imageView;
    public final TextView titleView;
    public final ItemActionListener listener;

    public NewsViewHolder(View view, ItemActionListener itemActionListener) {
        super(view);
        this.listener = itemActionListener;
        // findViewById returns null for ids missing from the inflated layout, which is why bind
        // checks each field before use.
        this.imageView = (ImageView)view.findViewById(2131362637);
        this.categoryView = (TextView)view.findViewById(2131362636);
        this.titleView = (TextView)view.findViewById(2131362639);
        this.dateView = (TextView)view.findViewById(2131362638);
        this.tagsLayout = (FlexboxLayout)view.findViewById(2131363014);
    }

    public void bind(News news) {
        if (this.imageView != null) {
            // No transition animation is played, and the options come from createRequestOptions so
            // subclasses can override them.
            Glide.with(this.itemView.getContext()).load(news.getImagePath()).transition(GenericTransitionOptions.withNoTransition()).apply(this.createRequestOptions()).into(this.imageView);
        }
        if (this.titleView != null) {
            this.titleView.setText(news.getTitle());
        }
        if (this.dateView != null) {
            // Reformats createdAt from the yyyy-MM-dd HH:mm:ss pattern to the dd MMMM yyyy
            // pattern.
            this.dateView.setText(DateFormatUtil.reformat(news.getCreatedAt(), "yyyy-MM-dd HH:mm:ss", "dd MMMM yyyy"));
        }
        // Category is optional. When it is absent the view is cleared, since the row may be
        // recycled.
        if (this.categoryView != null) {
            this.categoryView.setText(news.getCategory() != null ? news.getCategory().getName() : "");
        }
        if (this.tagsLayout != null) {
            // Cleared first because a recycled row still holds the previous item's tag views.
            this.tagsLayout.removeAllViews();
            // getTags must not return null; an empty list leaves the layout empty.
            for (Tag tag : news.getTags()) {
                // Inflated with a null parent, so layout attributes on the tag view's root are
                // ignored and addView applies default layout params.
                View view = LayoutInflater.from(this.itemView.getContext()).inflate(2131558705, null);
                ((TextView)view.findViewById(2131363010)).setText(tag.getName());
                this.tagsLayout.addView(view);
            }
        }
        // A new listener on each bind keeps the click tied to the item currently shown.
        this.itemView.setOnClickListener(new ClickHandler(13, this, news));
    }

    public ImageRequestOptions createRequestOptions() {
        // The base shape crops and then rounds with radius 16 passed as is, cached with the
        // SECONDARY disk cache strategy.
        return (ImageRequestOptions)((ImageRequestOptions)((ImageRequestOptions)new ImageRequestOptions().placeholder(AccountHolder.getDrawable(this.itemView.getContext(), 2131231442))).transform(new MultiTransform(new CropTransformation(), new RoundedCornersTransformation(16)), true)).diskCacheStrategy(CacheStrategy.SECONDARY);
    }
}
