/*
 * Gson-mapped response with one flag, read from the JSON key is_eligible and exposed through
 * isEligible().
 */
package dbl.play.friendfinder.data.remote.model;

import com.google.gson.annotations.SerializedName;

public final class CheckEligibilityResponse {
  @SerializedName("is_eligible")
  private final boolean isEligible;

  public final boolean isEligible() {
    return isEligible;
  }

  public CheckEligibilityResponse(boolean isEligible) {
    this.isEligible = isEligible;
  }
}
