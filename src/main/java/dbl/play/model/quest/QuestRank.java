/*
 * Holds a rank number and its display name as read-only data that can be parcelled.
 */
package dbl.play.model.quest;

import org.parceler.Parcel;

@Parcel
public class QuestRank {
   int rank;
   String name;

   public String getName() {
      return name;
   }

   public int getRank() {
      return rank;
   }
}
