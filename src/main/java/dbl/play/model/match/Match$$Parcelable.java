/*
 * Moves a Match across an Android Parcel field by field, in a fixed order shared by read and write
 * that does not follow the declarations in Match. Nested objects go through their own Parcelable
 * helpers with the same a_2 instance. Booleans travel as ints of 1 or 0, the overtime list as a
 * count with -1 for null, and the ticket inline behind a marker int. Moving a field in one method
 * without the same move in the other shifts every later read.
 */
package dbl.play.model.match;

import errors.NoWhenBranchException;

import android.os.Parcel;
import android.os.Parcelable;

import dbl.play.model.team.Team$$Parcelable;

import java.util.ArrayList;
import java.util.Iterator;

import wh.a_2;
import org.parceler.ParcelWrapper;

public class Match$$Parcelable implements Parcelable, ParcelWrapper {
   private Match match$$4;
   public static final Creator<Match$$Parcelable> CREATOR = new Creator<Match$$Parcelable>() {
      @Override
      public Match$$Parcelable createFromParcel(Parcel parcel) {
         return new Match$$Parcelable(Match$$Parcelable.read(parcel, new a_2()));
      }

      @Override
      public Match$$Parcelable[] newArray(int size) {
         return new Match$$Parcelable[size];
      }
   };

   public Match$$Parcelable(Match match) {
      this.match$$4 = match;
   }

   /**
    * After the reference check, fields are read strictly in write's order. For example, venue sits
    * between scoreQ2B and scoreQ2A because write puts it there.
    */
   public static Match read(Parcel parcel, a_2 identityMap) {
      int identity = parcel.readInt();
      if (identityMap.a(identity)) {
         if (identityMap.c(identity)) {
            throw new NoWhenBranchException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.", 17);
         } else {
            return (Match) identityMap.a.get(identity);
         }
      } else {
         int reservation = identityMap.d(a_2.b);
         Match match = new Match();
         identityMap.e(reservation, match);
         match.date = parcel.readString();
         match.scoreQ2B = parcel.readInt();
         match.venue = Venue$$Parcelable.read(parcel, identityMap);
         match.scoreQ2A = parcel.readInt();
         match.scoreQ4B = parcel.readInt();
         match.scoreQ4A = parcel.readInt();
         match.timezone = parcel.readString();
         boolean flag;
         // Only an int of exactly 1 reads as true; any other value, including -1, gives false. The
         // same test is used for each of the four flags.
         if (parcel.readInt() == 1) {
            flag = true;
         } else {
            flag = false;
         }

         match.photoVisible = flag;
         match.competition = Competition$$Parcelable.read(parcel, identityMap);
         match.scoreA = parcel.readInt();
         match.scoreB = parcel.readInt();
         // Both teams share identityMap, so a Team object written for teamA and again for teamB is
         // read back as one instance.
         match.teamA = Team$$Parcelable.read(parcel, identityMap);
         match.teamB = Team$$Parcelable.read(parcel, identityMap);
         match.id = parcel.readInt();
         match.scoreQ1A = parcel.readInt();
         match.scoreQ3B = parcel.readInt();
         if (parcel.readInt() == 1) {
            flag = true;
         } else {
            flag = false;
         }

         match.lightAppAvailable = flag;
         match.scoreQ3A = parcel.readInt();
         match.streamingStatus = MatchStreamingStatus$$Parcelable.read(parcel, identityMap);
         match.competitionType = CompetitionType$$Parcelable.read(parcel, identityMap);
         match.label = parcel.readString();
         match.name = parcel.readString();
         // A count of -1 restores a null overtime list. A count of 3 reads three OvertimeScore
         // records through the same identityMap.
         int size = parcel.readInt();
         if (size < 0) {
            match.overtime = null;
         } else {
            ArrayList<OvertimeScore> overtime = new ArrayList<>(size);

            for (int i = 0; i < size; ++i) {
               overtime.add(OvertimeScore$$Parcelable.read(parcel, identityMap));
            }

            match.overtime = overtime;
         }

         if (parcel.readInt() == 1) {
            flag = true;
         } else {
            flag = false;
         }

         match.videoVisible = flag;
         match.time = parcel.readString();
         if (parcel.readInt() == 1) {
            flag = true;
         } else {
            flag = false;
         }

         match.shortVideoVisible = flag;
         // A negative marker means the ticket was null.
         if (parcel.readInt() < 0) {
            match.ticket = null;
         } else {
            // The ticket is built fresh and is never stored in identityMap. A ticket shared by two
            // matches therefore comes back as two separate objects. Its fields are read as a long
            // id, the remark, and then available as an int where only 1 means true.
            match.ticket = new MatchTicketEvent();
            match.ticket.id = parcel.readLong();
            match.ticket.remark = parcel.readString();
            match.ticket.available = parcel.readInt() == 1;
         }

         // status and scoreQ1B come last, matching the tail of write.
         match.status = MatchStatus$$Parcelable.read(parcel, identityMap);
         match.scoreQ1B = parcel.readInt();
         identityMap.e(identity, match);
         return match;
      }
   }

   /**
    * When b gives -1 the whole match is written. Otherwise only the int b returned is written, and
    * read resolves it through identityMap.
    */
   public static void write(Match match, Parcel parcel, int flags, a_2 identityMap) {
      int key = identityMap.b(match);
      if (key != -1) {
         parcel.writeInt(key);
      } else {
         parcel.writeInt(identityMap.d(match));
         parcel.writeString(match.date);
         parcel.writeInt(match.scoreQ2B);
         Venue$$Parcelable.write(match.venue, parcel, flags, identityMap);
         parcel.writeInt(match.scoreQ2A);
         parcel.writeInt(match.scoreQ4B);
         parcel.writeInt(match.scoreQ4A);
         parcel.writeString(match.timezone);
         // value is a byte that writeInt widens to int, so each boolean still takes a full int in
         // the parcel.
         byte value;
         if (match.photoVisible) {
            value = 1;
         } else {
            value = 0;
         }

         parcel.writeInt(value);
         Competition$$Parcelable.write(match.competition, parcel, flags, identityMap);
         parcel.writeInt(match.scoreA);
         parcel.writeInt(match.scoreB);
         Team$$Parcelable.write(match.teamA, parcel, flags, identityMap);
         Team$$Parcelable.write(match.teamB, parcel, flags, identityMap);
         parcel.writeInt(match.id);
         parcel.writeInt(match.scoreQ1A);
         parcel.writeInt(match.scoreQ3B);
         if (match.lightAppAvailable) {
            value = 1;
         } else {
            value = 0;
         }

         parcel.writeInt(value);
         parcel.writeInt(match.scoreQ3A);
         MatchStreamingStatus$$Parcelable.write(match.streamingStatus, parcel, flags, identityMap);
         CompetitionType$$Parcelable.write(match.competitionType, parcel, flags, identityMap);
         parcel.writeString(match.label);
         parcel.writeString(match.name);
         // -1 marks a null list. Otherwise the size comes first and each OvertimeScore follows
         // through its helper.
         if (match.overtime == null) {
            parcel.writeInt(-1);
         } else {
            parcel.writeInt(match.overtime.size());
            Iterator<OvertimeScore> iterator = match.overtime.iterator();

            while (iterator.hasNext()) {
               OvertimeScore$$Parcelable.write(iterator.next(), parcel, flags, identityMap);
            }
         }

         if (match.videoVisible) {
            value = 1;
         } else {
            value = 0;
         }

         parcel.writeInt(value);
         parcel.writeString(match.time);
         if (match.shortVideoVisible) {
            value = 1;
         } else {
            value = 0;
         }

         parcel.writeInt(value);
         // -1 marks a null ticket, whose fields follow otherwise.
         if (match.ticket == null) {
            parcel.writeInt(-1);
         } else {
            // read only checks for a value below zero, so the 1 here just marks a present ticket
            // whose fields follow inline.
            parcel.writeInt(1);
            parcel.writeLong(match.ticket.id);
            parcel.writeString(match.ticket.remark);
            parcel.writeInt(match.ticket.available ? 1 : 0);
         }

         MatchStatus$$Parcelable.write(match.status, parcel, flags, identityMap);
         parcel.writeInt(match.scoreQ1B);
      }
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public Match getParcel() {
      return this.match$$4;
   }

   @Override
   public void writeToParcel(Parcel parcel, int flags) {
      write(this.match$$4, parcel, flags, new a_2());
   }
}
