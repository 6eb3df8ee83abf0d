// Stand-in for the maker's ad library and the ad service, which are not rebuilt here: it shows no
// ad, and only keeps the state that the screen's lifecycle gives it.
package com.telvetro.helper.adcontroller;

import android.app.Activity;
import android.view.ViewGroup;

public class BannerAdController {
  public final GoogleMobileAdsConsentManager googleMobileAdsConsentManager =
      new GoogleMobileAdsConsentManager();
  /** The screen's view that would hold the banner. */
  public final ViewGroup container;
  public boolean resumed;
  public boolean destroyed;

  public BannerAdController(Activity activity, int adType, int containerId) {
    container = activity.findViewById(containerId);
  }

  public void resumeAd() {
    resumed = true;
  }

  public void pauseAd() {
    resumed = false;
  }

  public void destroyAd() {
    destroyed = true;
  }
}
