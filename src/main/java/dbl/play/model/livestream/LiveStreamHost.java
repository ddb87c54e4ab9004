/*
 * Where a stream is hosted, as an id and a name; LiveStream.isYoutubeVideo compares the id with
 * YOUTUBE.
 */
package dbl.play.model.livestream;

import org.parceler.Parcel;

@Parcel
public class LiveStreamHost {
    public static final int YOUTUBE = 1;
    public static final int ALI_CLOUD = 2;

    int id;
    String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
