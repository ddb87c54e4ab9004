/*
 * Parcelable by hand. writeToParcel writes id then name, and the protected constructor, called by
 * CREATOR, reads them back in that same order.
 */
package dbl.play.model.news;

import android.os.Parcel;
import android.os.Parcelable;

/** The category a news post is filed under: its id and name. */
public class NewsCategory implements Parcelable {
    private int id;
    private String name;

    public NewsCategory() {
    }

    /**
     * Reads in the order writeToParcel writes. Changing one side alone would shift every later
     * field.
     */
    protected NewsCategory(Parcel in) {
        this.id = in.readInt();
        this.name = in.readString();
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.name);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<NewsCategory> CREATOR = new Parcelable.Creator<NewsCategory>() {
        @Override
        public NewsCategory createFromParcel(Parcel source) {
            return new NewsCategory(source);
        }

        @Override
        public NewsCategory[] newArray(int size) {
            return new NewsCategory[size];
        }
    };
}
