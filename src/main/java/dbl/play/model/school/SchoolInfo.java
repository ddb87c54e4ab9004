/*
 * A key/value pair of strings, annotated @Parcel so SchoolInfo$$Parcelable can read and write its
 * fields.
 */
package dbl.play.model.school;

import org.parceler.Parcel;

@Parcel
public class SchoolInfo {
    String value;
    String key;

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
