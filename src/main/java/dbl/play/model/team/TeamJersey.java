/*
 * Holds the alternate, away and home jersey image URLs, filled by Gson from the JSON keys
 * alternate, away and home, and parcelled by Parceler.
 */
package dbl.play.model.team;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class TeamJersey {

  /**
   * String constants naming the three variants; their values differ from the JSON keys the fields
   * below are mapped from.
   */
  public static final String ALTERNATE = "jersey_alternate";
  public static final String AWAY = "jersey_away";
  public static final String HOME = "jersey_home";

  @SerializedName("alternate")
  String alternateImageUrl;

  @SerializedName("away")
  String awayImageUrl;

  @SerializedName("home")
  String homeImageUrl;

  public String getAlternateImageUrl() {
    return alternateImageUrl;
  }

  public String getAwayImageUrl() {
    return awayImageUrl;
  }

  public String getHomeImageUrl() {
    return homeImageUrl;
  }

  /**
   * Each setter returns this so calls chain, e.g. new
   * TeamJersey().setHomeImageUrl(h).setAwayImageUrl(a) sets both and yields the same jersey.
   */
  public TeamJersey setAlternateImageUrl(String alternateImageUrl) {
    this.alternateImageUrl = alternateImageUrl;
    return this;
  }

  public TeamJersey setAwayImageUrl(String awayImageUrl) {
    this.awayImageUrl = awayImageUrl;
    return this;
  }

  public TeamJersey setHomeImageUrl(String homeImageUrl) {
    this.homeImageUrl = homeImageUrl;
    return this;
  }

}
