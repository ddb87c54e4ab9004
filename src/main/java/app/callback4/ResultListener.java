/*
 * Callback interface receiving one FetchHomeBannerState result through onResult.
 */
package app.callback4;

import banner.FetchHomeBannerState;

public interface ResultListener {

    void onResult(FetchHomeBannerState resultCode);
}
