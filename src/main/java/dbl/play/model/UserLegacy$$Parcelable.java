/*
 * Moves a UserLegacy through an Android Parcel: write emits its fields in a fixed order and read
 * consumes them in the same order. Both use one identity map, so an object already handled in the
 * same parcel travels as its index. Nested City, School, Team, Province, Occupation and
 * CompetitionYear values go through their own writers and readers with that map. CREATOR rebuilds
 * the wrapper from a parcel.
 */
package dbl.play.model;

import errors.NoWhenBranchException;

import android.os.Parcel;
import android.os.Parcelable;

import dbl.play.model.data.City$$Parcelable;
import dbl.play.model.data.Occupation$$Parcelable;
import dbl.play.model.data.Province$$Parcelable;
import dbl.play.model.match.CompetitionYear;
import dbl.play.model.match.CompetitionYear$$Parcelable;
import dbl.play.model.school.School$$Parcelable;
import dbl.play.model.team.Team$$Parcelable;

import java.util.ArrayList;

import parcel.ParcelIdentityMap;
import wh.a_2;
import org.parceler.ParcelWrapper;

public class UserLegacy$$Parcelable
        implements Parcelable, ParcelWrapper<dbl.play.model.UserLegacy>
{

    private dbl.play.model.UserLegacy userLegacy;

    public UserLegacy$$Parcelable(dbl.play.model.UserLegacy legacy) {
        userLegacy = legacy;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel, int flags) {
        // Each writeToParcel starts a fresh map, so index sharing spans only this one parcel
        // write.
        write(userLegacy, parcel, flags, new a_2());
        return;
    }

    public static void write(dbl.play.model.UserLegacy legacy, android.os.Parcel parcel, int flags, a_2 identityMap) {
        // A result of -1 means this object has not yet been written with this map.
        int identity = identityMap.indexOf(legacy);
        if (( identity != ( -1 ))) {
            // For a repeat reference only the earlier index is written, with no fields. For
            // example, a second sighting of the object stored at 0 writes just 0.
            parcel .writeInt(identity);
        } else {
            // The index is written before the fields, so nested writers that meet this same object
            // again emit only its index.
            parcel .writeInt(identityMap.add(legacy));
            // From here on the field order must match read exactly. A field added, removed or
            // moved in one method must change the same way in the other.
            parcel .writeString(legacy.whatsapp);
            parcel .writeString(legacy.address);
            Occupation$$Parcelable.write(legacy.occupation, parcel, flags, identityMap);
            parcel .writeString(legacy.gender);
            City$$Parcelable.write(legacy.city, parcel, flags, identityMap);
            parcel .writeString(legacy.line);
            parcel .writeString(legacy.facebook);
            parcel .writeString(legacy.avatar);
            Team$$Parcelable.write(legacy.team, parcel, flags, identityMap);
            parcel .writeString(legacy.instagram);
            parcel .writeString(legacy.birthDate);
            parcel .writeString(legacy.birthPlace);
            parcel .writeString(legacy.twitter);
            Province$$Parcelable.write(legacy.province, parcel, flags, identityMap);
            School$$Parcelable.write(legacy.school, parcel, flags, identityMap);
            parcel .writeString(legacy.tiktok);
            // A null list is written as length -1 and an empty list as 0, so read can tell the two
            // apart.
            if (( legacy.competitionYears == null )) {
                parcel .writeInt(( -1 ));
            } else {
                parcel .writeInt(legacy.competitionYears.size());
                for (CompetitionYear competitionYear : legacy.competitionYears) {
                    CompetitionYear$$Parcelable.write(competitionYear, parcel, flags, identityMap);
                }
            }
            parcel .writeString(legacy.name);
            parcel .writeInt(legacy.id);
            parcel .writeString(legacy.email);
        }
    }

    @Override
    public dbl.play.model.UserLegacy getParcel() {
        return userLegacy;
    }

    public static final Parcelable.Creator<dbl.play.model.UserLegacy$$Parcelable> CREATOR = new Parcelable.Creator<dbl.play.model.UserLegacy$$Parcelable>() {


        @Override
        public dbl.play.model.UserLegacy$$Parcelable createFromParcel(android.os.Parcel parcel) {
            // Reading starts with its own fresh map, matching the fresh map used on write.
            return new dbl.play.model.UserLegacy$$Parcelable(dbl.play.model.UserLegacy$$Parcelable.read(parcel, new a_2()));
        }

        @Override
        public dbl.play.model.UserLegacy$$Parcelable[] newArray(int size) {
            return new dbl.play.model.UserLegacy$$Parcelable[size];
        }

    }
            ;

    public static dbl.play.model.UserLegacy read(android.os.Parcel parcel, a_2 identityMap) {
        // The leading int is either an index already seen in this parcel or the index of a new
        // object.
        int identity = parcel .readInt();
        if (identityMap.contains(identity)) {
            // Per the exception message, a reserved entry means an instance loop, and reading
            // stops here.
            if (identityMap.isReserved(identity)) {
                throw new NoWhenBranchException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.", 17);
            }
            // Returns the object from the earlier entry itself, so references that were shared
            // before writing are still shared after reading.
            return ((dbl.play.model.UserLegacy) identityMap.entries.get(identity));
        } else {
            // Reserve a slot so that nested references to this instance are detected as a loop.
            int reservedIdentity = identityMap.add(ParcelIdentityMap.PLACEHOLDER);
            UserLegacy legacy = new UserLegacy();
            // The new object goes into the reserved slot before any field is read, so the map
            // already refers to it while the nested readers run.
            identityMap.set(reservedIdentity, legacy);
            legacy.whatsapp = parcel .readString();
            legacy.address = parcel .readString();
            legacy.occupation = (Occupation$$Parcelable.read(parcel, identityMap));
            legacy.gender = parcel .readString();
            legacy.city = (City$$Parcelable.read(parcel, identityMap));
            legacy.line = parcel .readString();
            legacy.facebook = parcel .readString();
            legacy.avatar = parcel .readString();
            legacy.team = (Team$$Parcelable.read(parcel, identityMap));
            legacy.instagram = parcel .readString();
            legacy.birthDate = parcel .readString();
            legacy.birthPlace = parcel .readString();
            legacy.twitter = parcel .readString();
            legacy.province = (Province$$Parcelable.read(parcel, identityMap));
            legacy.school = (School$$Parcelable.read(parcel, identityMap));
            legacy.tiktok = parcel .readString();
            int size = parcel .readInt();
            ArrayList<CompetitionYear> list;
            // Any negative length, as written for null, yields null. A length of 0 yields an empty
            // list.
            if (( size < 0 )) {
                list = null;
            } else {
                list = new ArrayList<CompetitionYear>(size);
                for (int i = 0; i < size; i += 1) {
                    list .add(CompetitionYear$$Parcelable.read(parcel, identityMap));
                }
            }
            legacy.competitionYears = list;
            legacy.name = parcel .readString();
            legacy.id = parcel .readInt();
            legacy.email = parcel .readString();
            // The object is also stored under the index read from the parcel, so later references
            // to that index resolve to it.
            identityMap.set(identity, legacy);
            return legacy;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
