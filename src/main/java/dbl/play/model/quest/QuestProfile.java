/*
 * Pairs a participant with a team as read-only data, returned by the profile request.
 */
package dbl.play.model.quest;

import dbl.play.model.UserLegacy;
import dbl.play.model.team.Team;

public class QuestProfile {
   UserLegacy participant;
   Team team;

   public UserLegacy getParticipant() {
      return participant;
   }

   public Team getTeam() {
      return team;
   }
}
