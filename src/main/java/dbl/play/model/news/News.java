/*
 * Models a news item that Gson parses from JSON and Android passes between components as a
 * Parcelable. The Report superclass writes its own part of the parcel first, and then this class
 * appends its fields. The Parcel constructor must read them back in the same order and with the
 * same types, or every later field is misread. The setters for title, URL, content id and extra
 * params return this so calls can be chained, while setId returns nothing.
 */
package dbl.play.model.news;

import android.os.Parcel;
import android.os.Parcelable;

import dbl.play.model.Report;
import dbl.play.model.data.Tag;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class News extends Report implements Parcelable {

    private int id;
    @SerializedName("content_id")
    private long contentId;
    private String title;
    @SerializedName("created_at")
    private String createdAt;
    @SerializedName("featured_image_path")
    private String imagePath;
    private String url;
    @SerializedName("additional_url_params")
    private String additionalParams;
    private List<Tag> tags;
    @SerializedName("post_category")
    private NewsCategory category;

    public News() {
    }

    @Override
    public boolean equals(Object obj) {
        // Equality is left entirely to Report, so no field declared in News takes part in the
        // comparison.
        return super.equals(obj);
    }

    public String getAdditionalParams() {
        return additionalParams;
    }

    public NewsCategory getCategory() {
        return category;
    }

    public long getContentId() {
        return contentId;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public int getId() {
        return id;
    }

    public String getImagePath() {
        return imagePath;
    }

    public List<Tag> getTags() {
        return tags;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public String getType() {
        // A fixed tag that marks this Report subtype as news.
        return "news";
    }

    public String getUrl() {
        return url;
    }

    public News setAdditionalParams(String additionalParams) {
        this.additionalParams = additionalParams;
        return this;
    }

    public News setContentId(long contentId) {
        this.contentId = contentId;
        return this;
    }

    public void setId(int id) {
        this.id = id;
    }

    public News setTitle(String title) {
        this.title = title;
        return this;
    }

    public News setUrl(String url) {
        this.url = url;
        return this;
    }

    /* Parcelable implementation */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Report's fields go first, matching super(in) at the top of the Parcel constructor.
        super.writeToParcel(dest, flags);
        dest.writeInt(this.id);
        dest.writeLong(this.contentId);
        dest.writeString(this.title);
        dest.writeString(this.createdAt);
        dest.writeString(this.imagePath);
        dest.writeString(this.url);
        dest.writeString(this.additionalParams);
        // NewsCategory is written as a nested Parcelable with its class name, so the read side
        // needs its class loader to rebuild it.
        dest.writeParcelable(this.category, flags);
        // writeTypedList writes a count (-1 for null) followed by each Tag. createTypedArrayList
        // with Tag.CREATOR reverses this and gives null back for a null list.
        dest.writeTypedList(this.tags);
    }

    /**
     * Rebuilds a News from a parcel written by writeToParcel, one read per write and in the same
     * sequence.
     */
    public News(Parcel in) {
        super(in);
        this.id = in.readInt();
        this.contentId = in.readLong();
        this.title = in.readString();
        this.createdAt = in.readString();
        this.imagePath = in.readString();
        this.url = in.readString();
        this.additionalParams = in.readString();
        this.category = in.readParcelable(NewsCategory.class.getClassLoader());
        this.tags = in.createTypedArrayList(Tag.CREATOR);
    }

    /**
     * Android uses this CREATOR to rebuild News objects, and newArray only sizes an empty array.
     */
    public static final Parcelable.Creator<News> CREATOR = new Parcelable.Creator<News>() {
        public News createFromParcel(Parcel source) {
            return new News(source);
        }

        public News[] newArray(int size) {
            return new News[size];
        }
    };
}
