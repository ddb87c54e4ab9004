/*
 * Pairs a string key with a string value; @Parcel lets CompetitionStatistic$$Parcelable set both
 * fields directly.
 */
package dbl.play.model.match;

import org.parceler.Parcel;

@Parcel
public class CompetitionStatistic {

    String key;
    String value;

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
