/*
 * Wraps a Team for an Android Parcel and copies it field by field. write emits a leading int from
 * the a_2 instance. Unless b returned something other than -1, it then writes every field in a
 * fixed order: ints and strings directly, booleans as 1 or 0, the nullable questRanking behind a
 * -1/1 marker, and lists behind a count or -1. Each nested object goes through its own
 * $$Parcelable.write with the same a_2 and flags. read walks the identical order, so adding,
 * removing or reordering a field means changing both methods together.
 */
package dbl.play.model.team;

import errors.NoWhenBranchException;

import android.os.Parcel;
import android.os.Parcelable;

import wh.a_2;
import org.parceler.ParcelWrapper;

public class Team$$Parcelable
    implements Parcelable, ParcelWrapper
{

    /**
     * The wrapped Team, set in the constructor and returned by getParcel.
     */
    private dbl.play.model.team.Team team;

    public Team$$Parcelable(dbl.play.model.team.Team team$$0) {
        this.team = team$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(team, parcel$$0, flags, new a_2());
    }

    public static void write(dbl.play.model.team.Team team$$2, Parcel parcel$$1, int flags$$0, a_2 identityMap$$0) {
        int identity$$0 = identityMap$$0 .b(team$$2);
        // Only that int is written when b did not return -1; none of the Team fields follow.
        if (identity$$0 != -1) {
            parcel$$1 .writeInt(identity$$0);
        } else {
            parcel$$1 .writeInt(identityMap$$0 .d(team$$2));
            // Nested objects go through their own writers with no marker written here, so the
            // paired reader at the same position in read must consume exactly what that writer
            // put.
            dbl.play.model.team.TeamScoreSummary$$Parcelable.write(team$$2 .summary, parcel$$1, flags$$0, identityMap$$0);
            // The Integer ranking is boxed and nullable: -1 alone stands for null, otherwise 1 and
            // then the value. For example, ranking 5 writes 1 then 5.
            if (team$$2 .questRanking == null) {
                parcel$$1 .writeInt(-1);
            } else {
                parcel$$1 .writeInt(1);
                parcel$$1 .writeInt(team$$2 .questRanking);
            }
            dbl.play.model.team.TeamLeader$$Parcelable.write(team$$2 .leader, parcel$$1, flags$$0, identityMap$$0);
            if (team$$2 .players == null) {
                parcel$$1 .writeInt(-1);
            } else {
                // Count then members: three players write 3 and three TeamMember records, an empty
                // list writes 0, and null writes -1.
                parcel$$1 .writeInt(team$$2 .players.size());
                for (dbl.play.model.team.TeamMember teamMember$$0 : team$$2 .players) {
                    dbl.play.model.team.TeamMember$$Parcelable.write(teamMember$$0, parcel$$1, flags$$0, identityMap$$0);
                }
            }
            // Booleans become 1 or 0, and read treats only 1 as true.
            parcel$$1 .writeInt(team$$2 .verified ? 1 : 0);
            dbl.play.model.match.Competition$$Parcelable.write(team$$2 .competition, parcel$$1, flags$$0, identityMap$$0);
            parcel$$1 .writeInt(team$$2 .totalMissions);
            // The single teamMember uses the same TeamMember writer as the players and officials
            // lists, in its own slot between totalMissions and playerStatistics.
            dbl.play.model.team.TeamMember$$Parcelable.write(team$$2 .teamMember, parcel$$1, flags$$0, identityMap$$0);
            if (team$$2 .playerStatistics == null) {
                parcel$$1 .writeInt(-1);
            } else {
                parcel$$1 .writeInt(team$$2 .playerStatistics.size());
                for (dbl.play.model.team.TeamMemberStatistic teamMemberStatistic$$0 : team$$2 .playerStatistics) {
                    dbl.play.model.team.TeamMemberStatistic$$Parcelable.write(teamMemberStatistic$$0, parcel$$1, flags$$0, identityMap$$0);
                }
            }
            parcel$$1 .writeInt(team$$2 .completedMissions);
            // School$$Parcelable.write receives the shared a_2, so the school and its SchoolInfo
            // entries take their leading ints from the same instance as the Team.
            dbl.play.model.school.School$$Parcelable.write(team$$2 .school, parcel$$1, flags$$0, identityMap$$0);
            dbl.play.model.team.TeamJersey$$Parcelable.write(team$$2 .jersey, parcel$$1, flags$$0, identityMap$$0);
            // zoneRank and nationalRank both use QuestRank$$Parcelable, at separate positions with
            // other fields between them.
            dbl.play.model.quest.QuestRank$$Parcelable.write(team$$2 .zoneRank, parcel$$1, flags$$0, identityMap$$0);
            parcel$$1 .writeString(team$$2 .name);
            if (team$$2 .officials == null) {
                parcel$$1 .writeInt(-1);
            } else {
                parcel$$1 .writeInt(team$$2 .officials.size());
                for (dbl.play.model.team.TeamMember teamMember$$1 : team$$2 .officials) {
                    dbl.play.model.team.TeamMember$$Parcelable.write(teamMember$$1, parcel$$1, flags$$0, identityMap$$0);
                }
            }
            parcel$$1 .writeInt(team$$2 .totalPoints);
            parcel$$1 .writeString(team$$2 .logo);
            dbl.play.model.quest.QuestRank$$Parcelable.write(team$$2 .nationalRank, parcel$$1, flags$$0, identityMap$$0);
            parcel$$1 .writeInt(team$$2 .id);
            // locked is written last, so read must read it last.
            parcel$$1 .writeInt(team$$2 .locked ? 1 : 0);
        }
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public dbl.play.model.team.Team getParcel() {
        return team;
    }

    public final static Parcelable.Creator<dbl.play.model.team.Team$$Parcelable> CREATOR = new Parcelable.Creator<dbl.play.model.team.Team$$Parcelable>() {


        public dbl.play.model.team.Team$$Parcelable createFromParcel(Parcel parcel$$4) {
            // Uses a new a_2 for each createFromParcel, matching the fresh one created for each
            // writeToParcel.
            return new dbl.play.model.team.Team$$Parcelable(read(parcel$$4, new a_2()));
        }

        public dbl.play.model.team.Team$$Parcelable[] newArray(int size) {
            return new dbl.play.model.team.Team$$Parcelable[size] ;
        }

    }
    ;

    public static dbl.play.model.team.Team read(Parcel parcel$$5, a_2 identityMap$$1) {
        int identity$$1 = parcel$$5 .readInt();
        // A known id returns the instance built earlier without reading its fields; if c(id)
        // holds, NoWhenBranchException is thrown.
        if (identityMap$$1 .a(identity$$1)) {
            if (identityMap$$1 .c(identity$$1)) {
                throw new NoWhenBranchException((("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")), 17);
            }
            return ((dbl.play.model.team.Team) identityMap$$1 .a.get(identity$$1));
        }
        // The empty Team is handed to e with the int d returned for a_2.b before any nested read,
        // and every nested reader below receives this same identityMap.
        int reservation$$0 = identityMap$$1 .d(a_2.b);
        dbl.play.model.team.Team team$$1 = new dbl.play.model.team.Team();
        identityMap$$1 .e(reservation$$0, team$$1);
        team$$1 .summary = dbl.play.model.team.TeamScoreSummary$$Parcelable.read(parcel$$5, identityMap$$1);
        // Reads the marker and, only when it is not negative, the ranking; -1 gives null.
        team$$1 .questRanking = ((parcel$$5 .readInt()) < 0)?null:parcel$$5 .readInt();
        team$$1 .leader = dbl.play.model.team.TeamLeader$$Parcelable.read(parcel$$5, identityMap$$1);
        int str$$0 = parcel$$5 .readInt();
        // A negative count yields a null list and no loop passes; 0 yields an empty ArrayList.
        team$$1 .players =  ((str$$0)< 0)? null : new java.util.ArrayList<dbl.play.model.team.TeamMember>(str$$0);
        for (int i$$0 = 0;i$$0 < str$$0; i$$0 ++) {
            team$$1 .players.add(dbl.play.model.team.TeamMember$$Parcelable.read(parcel$$5, identityMap$$1));
        }
        // Only an int equal to 1 reads as true, so 0 gives false.
        team$$1 .verified = ((parcel$$5 .readInt()) == 1);
        team$$1 .competition = dbl.play.model.match.Competition$$Parcelable.read(parcel$$5, identityMap$$1);
        team$$1 .totalMissions = parcel$$5 .readInt();
        team$$1 .teamMember = dbl.play.model.team.TeamMember$$Parcelable.read(parcel$$5, identityMap$$1);
        int str$$1 = parcel$$5 .readInt();
        team$$1 .playerStatistics =  ((str$$1)< 0)? null : new java.util.ArrayList<dbl.play.model.team.TeamMemberStatistic>(str$$1);
        for (int i$$1 = 0;i$$1 < str$$1; i$$1 ++) {
            team$$1 .playerStatistics.add(dbl.play.model.team.TeamMemberStatistic$$Parcelable.read(parcel$$5, identityMap$$1));
        }
        team$$1 .completedMissions = parcel$$5 .readInt();
        team$$1 .school = dbl.play.model.school.School$$Parcelable.read(parcel$$5, identityMap$$1);
        team$$1 .jersey = dbl.play.model.team.TeamJersey$$Parcelable.read(parcel$$5, identityMap$$1);
        team$$1 .zoneRank = dbl.play.model.quest.QuestRank$$Parcelable.read(parcel$$5, identityMap$$1);
        team$$1 .name = parcel$$5 .readString();
        int str$$2 = parcel$$5 .readInt();
        team$$1 .officials =  ((str$$2)< 0)? null : new java.util.ArrayList<dbl.play.model.team.TeamMember>(str$$2);
        for (int i$$2 = 0;i$$2 < str$$2; i$$2 ++) {
            team$$1 .officials.add(dbl.play.model.team.TeamMember$$Parcelable.read(parcel$$5, identityMap$$1));
        }
        team$$1 .totalPoints = parcel$$5 .readInt();
        team$$1 .logo = parcel$$5 .readString();
        team$$1 .nationalRank = dbl.play.model.quest.QuestRank$$Parcelable.read(parcel$$5, identityMap$$1);
        team$$1 .id = parcel$$5 .readInt();
        team$$1 .locked = ((parcel$$5 .readInt()) == 1);
        // Stores the completed Team under the int read at the start, the value write put first.
        identityMap$$1 .e(identity$$1, team$$1);
        return team$$1;
    }

}
