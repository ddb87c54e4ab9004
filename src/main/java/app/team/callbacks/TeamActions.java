/*
 * Setter-only contract through which team details, verification state or a whole Team object are
 * pushed to the implementer.
 */
package app.team.callbacks;

import dbl.play.model.team.Team;
import dbl.play.model.team.TeamVerification;

public interface TeamActions {
    void setDescription(String description);

    void setEmail(String email);

    void setName(String name);

    void setTeam(Team team);

    void setVerification(TeamVerification verification);

    void setVerified(boolean isVerified);
}
