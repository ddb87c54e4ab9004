package app.school;

public final class LocationFix {

  /** 纬度 */
  public final Double latitude;

  /** 经度 */
  public final Double longitude;

  /** 建立时间 */
  public final long timestamp;

  /**
   * Coordinates are boxed, so either may be null.
   */
  public LocationFix(Double latitude, Double longitude, long timestamp) {
    this.latitude = latitude;
    this.longitude = longitude;
    this.timestamp = timestamp;
  }
}
