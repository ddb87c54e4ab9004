/*
 * Holds one inbox entry as Gson parses it from JSON, with SerializedName mapping snake_case keys
 * to fields, and can be parcelled through Parceler.
 */
package dbl.play.model.inbox;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
@Deprecated
public class InboxLegacy {
    @SerializedName("created_at")
    String createdAt;
    String description;
    int id;
    @SerializedName("featured_image_path")
    String imagePath;
    /**
     * Kept as an int because the JSON carries a number; isRead() treats only 1 as read, so 0, 2 or
     * -1 all count as unread.
     */
    @SerializedName("is_read")
    int isRead;
    String summary;
    String title;
    @SerializedName("notification_type")
    InboxType type;

    public String getCreatedAt() {
        return createdAt;
    }

    public String getDescription() {
        return description;
    }

    public int getId() {
        return id;
    }

    public String getImagePath() {
        return imagePath;
    }

    public String getSummary() {
        return summary;
    }

    public String getTitle() {
        return title;
    }

    public InboxType getType() {
        return type;
    }

    public boolean isRead() {
        return 1 == isRead;
    }

    /**
     * Stores 1 or 0 and returns this, so calls can be chained.
     */
    public InboxLegacy setIsRead(final boolean isRead) {
        this.isRead = isRead ? 1 : 0;
        return this;
    }
}
