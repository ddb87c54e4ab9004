/*
 * A tag an Android Parcel can carry: writeToParcel puts id then name, and the Parcel constructor,
 * reached through CREATOR, reads them back in that order.
 */
package dbl.play.model.data;

import android.os.Parcel;
import android.os.Parcelable;

/** A tag a news post carries: its id and name. */
public class Tag implements Parcelable {
    private int id;
    private String name;

    public Tag() {
    }

    /**
     * Reads int then string, as writeToParcel writes them; reordering either side misreads both
     * fields.
     */
    protected Tag(Parcel in) {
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

    public static final Parcelable.Creator<Tag> CREATOR = new Parcelable.Creator<Tag>() {
        @Override
        public Tag createFromParcel(Parcel source) {
            return new Tag(source);
        }

        @Override
        public Tag[] newArray(int size) {
            return new Tag[size];
        }
    };
}
