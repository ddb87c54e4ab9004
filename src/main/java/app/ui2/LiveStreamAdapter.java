/*
 * RecyclerView adapter for LiveStream items with two card kinds. Compact holders get a thumbnail,
 * a price label and a click handler. Full holders also show the name, competition badge, start
 * date, status, purchase badge and margins. getItemViewType returns the constructor's viewType for
 * every position, so one adapter shows only one card kind. onBindViewHolder picks its branch from
 * the holder's class, not from the view type.
 */
package app.ui2;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import dbl.play.model.livestream.LiveStream;
import dbl.play.model.match.CompetitionType;

import app.ui.list.ItemActionListener;
import app.ui.list.ItemAdapter;
import app.dispatch3.DateFormatUtil;
import app.session.DpUtils;
import app.views.CoroutineLauncher;
import viewutils.ViewInflater;
import colors.ColorResolver;
import q5.AccountHolder;
import E2.g_2;
import o2.j;

import java.util.List;

public final class LiveStreamAdapter extends ItemAdapter {
    /**
     * Set to 1 by the constructor; read when choosing the full card layout and when setting a full
     * card's top margin.
     */
    public final int layoutVariant;
    public final int viewType;

    public LiveStreamAdapter(int viewType, List items, ItemActionListener listener) {
        super(items, listener);
        this.viewType = viewType;
        this.layoutVariant = 1;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemViewType(int position) {
        return this.viewType;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LiveStream item = (LiveStream) this.items.get(position);
        boolean isCompact = holder instanceof LiveStreamCompactViewHolder;
        j diskCacheStrategy = j.d;
        // Starts as the color resource for a paid price; the full-card branch later reuses the
        // variable for the top margin in pixels.
        int itemAdapterPosition = 2131099732;
        // Flag that stays 1 only when the item's purchase type id (compact) or category id (full)
        // is 1.
        int colorInt = 1;
        if (isCompact) {
            LiveStreamCompactViewHolder compactViewHolder = (LiveStreamCompactViewHolder) holder;
            compactViewHolder.getClass();
            g_2 diskCacheStrategy2 = (g_2) ((g_2) ((g_2) new g_2().k(android.R.color.black)).f(android.R.color.black)).d(diskCacheStrategy);
            ViewInflater.applyOptions(com.bumptech.glide.b_2.f(compactViewHolder.itemView.getContext()).l(item.getThumbnail()), diskCacheStrategy2).C(compactViewHolder.thumbnail);
            // Example: purchase type id 1 gives color 2131100413 and text 2131951771; any other id
            // gives the paid color and either the purchased text or the formatted price.
            if (1 != item.getPurchaseType().getId()) {
                colorInt = 0;
            }
            int color = ColorResolver.getColor(compactViewHolder.itemView.getContext(), colorInt != 0 ? 2131100413 : itemAdapterPosition);
            compactViewHolder.price.setTextColor(color);
            TextView textView = compactViewHolder.price;
            String str;
            if (colorInt != 0) {
                str = compactViewHolder.itemView.getContext().getString(2131951771);
            } else {
                str = item.isPurchased() ? compactViewHolder.itemView.getContext().getString(2131951807) : AccountHolder.formatPrice(item.getPrice(), AccountHolder.defaultCurrency());
            }
            textView.setText(str);
            compactViewHolder.itemView.setOnClickListener(new ClickHandler(1, compactViewHolder, item));
            // Returning here keeps a compact holder away from the LiveStreamViewHolder cast below,
            // which would throw ClassCastException.
            return;
        }
        LiveStreamViewHolder liveViewHolder = (LiveStreamViewHolder) holder;
        String str = null;
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) liveViewHolder.itemView.getLayoutParams();
        g_2 diskCacheStrategy3 = (g_2) ((g_2) ((g_2) new g_2().k(android.R.color.black)).f(android.R.color.black)).d(diskCacheStrategy);
        ViewInflater.applyOptions(com.bumptech.glide.b_2.f(liveViewHolder.itemView.getContext()).l(item.getThumbnail()), diskCacheStrategy3).C(liveViewHolder.thumbnail);
        liveViewHolder.name.setText(item.getName());
        if (item.getCategory().getId() != 1) {
            colorInt = 0;
        }
        // 0 is View.VISIBLE and 8 is View.GONE, so the competition badge shows only for category
        // id 1.
        int visibility = colorInt != 0 ? 0 : 8;
        TextView textView = liveViewHolder.competition;
        textView.setVisibility(visibility);
        if (colorInt != 0) {
            // The match is read only for category 1; Color.parseColor throws
            // IllegalArgumentException for a color code it cannot parse.
            CompetitionType competition = item.getMatch().getCompetitionType();
            textView.setText(competition.getShortName());
            textView.setBackgroundColor(Color.parseColor(competition.getColorCode()));
        }
        // Uses a short month name, where the detail dialog uses the full one.
        String dateTimeDesc = DateFormatUtil.reformat(item.getStartTime(), "yyyy-MM-dd HH:mm:ss", "dd MMM yyyy, HH:mm");
        liveViewHolder.date.setText(dateTimeDesc);
        TextView textView2 = liveViewHolder.status;
        textView2.setText(item.getStatus().getName());
        // Only items that are not scheduled get the end drawable; 0 removes it.
        textView2.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, item.isScheduled() ? 0 : 2131231432, 0);
        textView2.setBackgroundResource(item.isScheduled() ? 2131231106 : 2131231107);
        // Here free items, not purchase type id 1, get the 2131100413 color and 2131951771 text.
        int colorRes2 = ColorResolver.getColor(liveViewHolder.itemView.getContext(), item.isFree() ? 2131100413 : itemAdapterPosition);
        liveViewHolder.price.setTextColor(colorRes2);
        TextView textView3 = liveViewHolder.price;
        if (item.isFree()) {
            str = liveViewHolder.itemView.getContext().getString(2131951771);
        } else {
            str = item.isPurchased() ? liveViewHolder.itemView.getContext().getString(2131951807) : AccountHolder.formatPrice(item.getPrice(), AccountHolder.defaultCurrency());
        }
        textView3.setText(str);
        // For items that are not scheduled the badge visibility is not set, so it keeps whatever
        // the layout or an earlier bind of this recycled view left.
        if (item.isScheduled()) {
            if (item.isPurchasable()) {
                liveViewHolder.purchaseBadge.setVisibility(0);
            } else {
                liveViewHolder.purchaseBadge.setVisibility(8);
            }
        }
        TextView textView4 = liveViewHolder.purchaseBadge;
        // Paid, unpurchased items read 2131951806; free or purchased ones read 2131951831.
        textView4.setText(!item.isFree() && !item.isPurchased() ? 2131951806 : 2131951831);
        // Variant 2 dims the card to 70% opacity with no top margin; other variants get a 12 dp
        // top margin.
        if (liveViewHolder.adapter.layoutVariant == 2) {
            CoroutineLauncher.setAlpha(liveViewHolder.itemView, 0.7f);
            itemAdapterPosition = 0;
        } else {
            itemAdapterPosition = DpUtils.dpToPx(liveViewHolder.itemView.getContext(), 12);
        }
        int horizontalMargin = DpUtils.dpToPx(liveViewHolder.itemView.getContext(), 12);
        // Left and right margins are 12 dp and the bottom margin is 0.
        params.setMargins(horizontalMargin, itemAdapterPosition, horizontalMargin, 0);
        liveViewHolder.itemView.setOnClickListener(new ClickHandler(0, liveViewHolder, item));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView;
        ItemActionListener listener = this.listener;
        // viewType 1 inflates the compact layout; any other value inflates the full layout chosen
        // by layoutVariant.
        if (viewType == 1) {
            itemView = ViewInflater.inflate(parent, 2131558656, parent, false);
            return new LiveStreamCompactViewHolder(itemView, listener);
        }
        if (this.layoutVariant == 1) {
            itemView = ViewInflater.inflate(parent, 2131558654, parent, false);
        } else {
            itemView = ViewInflater.inflate(parent, 2131558655, parent, false);
        }
        return new LiveStreamViewHolder(this, itemView, listener);
    }
}
