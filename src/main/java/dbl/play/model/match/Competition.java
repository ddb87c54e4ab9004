/*
 * Model of a competition built from JSON with Gson and passed between Android components with
 * Parceler. The SerializedName annotations map snake_case JSON keys onto the camelCase fields, and
 * fields without one use their own name as the key. Fields are package-private because
 * Competition$$Parcelable, in the same package, reads and sets them directly. toString shows only
 * the name.
 */
package dbl.play.model.match;

import dbl.play.model.payment.PaymentMethodLegacy;
import dbl.play.model.team.Team;
import dbl.play.model.team.TeamRole;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.parceler.Parcel;

/**
 * Every field is read and set by Competition$$Parcelable, so adding one means adding it to both
 * write and read in the same order.
 */
@Parcel
public class Competition {

    @SerializedName("competition_logo")
    String logo;
    Series series;
    @SerializedName("competition_type")
    CompetitionType competitionType;
    @SerializedName("payment_method_type")
    PaymentMethodLegacy paymentMethod;
    int id;
    String name;
    Region region;
    Season season;
    @SerializedName("is_public")
    boolean isPublic;
    /**
     * May be null, which the parcel wrapper writes as a size of -1 and restores as null.
     */
    List<CompetitionStatistic> statistics;
    @SerializedName("regulation_url")
    String regulationUrl;
    @SerializedName("regulation_path")
    String regulationPath;
    @SerializedName("tos_url")
    String tosUrl;
    @SerializedName("team_role")
    TeamRole teamRole;
    Team team;
    @SerializedName("is_payment_visible")
    boolean paymentVisible;
    @SerializedName("is_require_recommendation_letter")
    boolean recommendationLetterRequired;
    String title;
    @SerializedName("title_bottom")
    String titleBottom;
    @SerializedName("competition_registration_type")
    CompetitionRegistrationType registrationType;


    public CompetitionType getCompetitionType() {
        return competitionType;
    }

    public int getId() {
        return id;
    }

    public String getLogo() {
        return logo;
    }

    public String getName() {
        return name;
    }

    public PaymentMethodLegacy getPaymentMethod() {
        return paymentMethod;
    }

    public Region getRegion() {
        return region;
    }

    public CompetitionRegistrationType getRegistrationType() {
        return registrationType;
    }

    public String getRegulationPath() {
        return regulationPath;
    }

    public String getRegulationUrl() {
        return regulationUrl;
    }

    public Season getSeason() {
        return season;
    }

    public Series getSeries() {
        return series;
    }

    public List<CompetitionStatistic> getStatistics() {
        return statistics;
    }

    public Team getTeam() {
        return team;
    }

    public TeamRole getTeamRole() {
        return teamRole;
    }

    public String getTitle() {
        return title;
    }

    public String getTitleBottom() {
        return titleBottom;
    }

    public String getTosUrl() {
        return tosUrl;
    }

    public boolean isPaymentVisible() {
        return paymentVisible;
    }

    public boolean isPublic() {
        return isPublic;
    }

    public boolean isRecommendationLetterRequired() {
        return recommendationLetterRequired;
    }

    /**
     * Returns name as it is, so a competition without a name prints as null.
     */
    @Override
    public String toString() {
        return name;
    }
}
