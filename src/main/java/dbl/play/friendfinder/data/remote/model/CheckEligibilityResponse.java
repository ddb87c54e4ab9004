package dbl.play.friendfinder.data.remote.model;

import json.JsonField;

public final class CheckEligibilityResponse {
  /**
   * Mapped from the "is_eligible" JSON field.
   */
  @JsonField("is_eligible")
  private final boolean isEligible;

  public final boolean isEligible() {
    return isEligible;
  }

  public CheckEligibilityResponse(boolean isEligible) {
    this.isEligible = isEligible;
  }
}
