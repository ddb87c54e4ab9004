/*
 * Plain data for one leaderboard row: the competition, team and participant it belongs to, plus
 * their points. It offers read-only getters and is parcelled by its wrapper.
 */
package dbl.play.model.quest;

import dbl.play.model.UserLegacy;
import dbl.play.model.match.Competition;
import dbl.play.model.team.Team;

import org.parceler.Parcel;

@Parcel
public class QuestLeaderboard {
   Competition competition;
   Team team;
   UserLegacy participant;
   int points;

   public Competition getCompetition() {
      return competition;
   }

   public UserLegacy getParticipant() {
      return participant;
   }

   public int getPoints() {
      return points;
   }

   public Team getTeam() {
      return team;
   }
}
