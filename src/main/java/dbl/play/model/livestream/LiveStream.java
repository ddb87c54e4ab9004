/*
 * Gson model of a live stream, also parcelable through Parceler, whose helper methods derive state
 * from nested objects. They compare the purchase type id with 1 or 2 and the status id with 2 or
 * 3, and they check category and host ids against the constants in LiveStreamCategory and
 * LiveStreamHost. These helpers read category, host, purchaseType and status directly, so those
 * objects must be present before the helpers are called.
 */
package dbl.play.model.livestream;

import dbl.play.model.match.Match;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class LiveStream {
    @SerializedName("livestream_category")
    LiveStreamCategory category;
    String description;
    @SerializedName("livestream_host")
    LiveStreamHost host;
    long id;
    @SerializedName("is_purchased")
    boolean isPurchased;
    @SerializedName("livestream_url")
    String liveStreamUrl;
    Match match;
    String name;
    int price;
    @SerializedName("purchase_type")
    PurchaseType purchaseType;
    @SerializedName("sku_id")
    String skudId;
    @SerializedName("start_time")
    String startTime;
    @SerializedName("start_time_unix")
    long startTimestamp;
    @SerializedName("livestream_status")
    LiveStreamStatus status;
    String terms;
    @SerializedName("thumbnail_path")
    String thumbnail;

    /**
     * Delegates to Object.equals, so two streams with the same id are still unequal unless they
     * are the same instance.
     */
    @Override
    public boolean equals(Object object) {
        return super.equals(object);
    }

    public LiveStreamCategory getCategory() {
        return category;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Built from id alone, e.g. id 42 gives the fixed prefix followed by 42/embed; liveStreamUrl
     * is not used.
     */
    public String getEmbedUrl() {
        return "https://www.hoopscast.example/livestream/" + id + "/embed";
    }

    public LiveStreamHost getHost() {
        return host;
    }

    public long getId() {
        return id;
    }

    public String getLiveStreamUrl() {
        return liveStreamUrl;
    }

    public Match getMatch() {
        return match;
    }

    public String getName() {
        return name;
    }

    public int getPrice() {
        return price;
    }

    public PurchaseType getPurchaseType() {
        return purchaseType;
    }

    public String getSkudId() {
        return skudId;
    }

    public String getStartTime() {
        return startTime;
    }

    public long getStartTimestamp() {
        return startTimestamp;
    }

    public LiveStreamStatus getStatus() {
        return status;
    }

    public String getTerms() {
        return terms;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public boolean isEventLiveStream() {
        return LiveStreamCategory.EVENT == category.getId();
    }

    public boolean isFree() {
        return 1 == purchaseType.id;
    }

    public boolean isLive() {
        return 3 == status.id;
    }

    public boolean isMatchLiveStream() {
        return LiveStreamCategory.MATCH == category.getId();
    }

    public boolean isPaid() {
        return 2 == purchaseType.id;
    }

    /**
     * Needs status id 3 and either purchase type id 1 or isPurchased; e.g. a paid, purchased
     * stream with status id 2 returns false.
     */
    public boolean isPlayable() {
        return (1 == purchaseType.getId() || isPurchased) && isLive();
    }

    /**
     * True only for purchase type id 2 not yet bought; a purchase type id other than 1 or 2 is
     * neither free, paid nor purchasable.
     */
    public boolean isPurchasable() {
        return isPaid() && !isPurchased;
    }

    public boolean isPurchased() {
        return isPurchased;
    }

    public boolean isScheduled() {
        return 2 == status.id;
    }

    public boolean isYoutubeVideo() {
        return LiveStreamHost.YOUTUBE == host.getId();
    }
}
