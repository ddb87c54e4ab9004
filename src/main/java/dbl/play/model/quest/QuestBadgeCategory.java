/*
 * Plain data holder for one badge category: id, name, its badges and a count of unlocked badges.
 * It exposes read-only getters and is filled by Gson and by its Parcelable wrapper.
 */
package dbl.play.model.quest;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.parceler.Parcel;

@Parcel
public class QuestBadgeCategory {
   long id;
   @SerializedName("total_unlocked_badge")
   int totalUnlockedBadges;
   String name;
   List<QuestBadge> badges;

   public List<QuestBadge> getBadges() {
      return badges;
   }

   public long getId() {
      return id;
   }

   public String getName() {
      return name;
   }

   public int getTotalUnlockedBadges() {
      return totalUnlockedBadges;
   }
}
