package dbl.play.model.quest;

import g7.b_2;

import java.util.List;

import org.parceler.Parcel;

@Parcel
public class QuestBadgeCategory {
   long id;
   @b_2("total_unlocked_badge")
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
