/*
 * Holds a latitude, longitude and time. Once the map is ready, it places a marker at that point
 * and moves the camera there at zoom 15.
 */
package app.school;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

public final class LocationFix implements OnMapReadyCallback {

  /** 纬度 */
  public final Double latitude;

  /** 经度 */
  public final Double longitude;

  /** 建立时间 */
  public final long timestamp;

  public LocationFix(Double latitude, Double longitude, long timestamp) {
    this.latitude = latitude;
    this.longitude = longitude;
    this.timestamp = timestamp;
  }

  /** Marks the place on the map and centres the camera on it. */
  @Override
  public void onMapReady(GoogleMap map) {
    // The Double fields unbox to double here, so a null coordinate throws NullPointerException.
    LatLng position = new LatLng(latitude, longitude);
    map.addMarker(new MarkerOptions().position(position));
    // moveCamera jumps straight to the position with no animation.
    map.moveCamera(CameraUpdateFactory.newLatLngZoom(position, 15f));
  }
}
