// Stand-in for the ad service's consent form, which is not rebuilt here: privacy options are
// always required, and the form always answers that it is not available.
package com.telvetro.helper.adcontroller;

import android.app.Activity;

public class GoogleMobileAdsConsentManager {
  public static final String FORM_NOT_AVAILABLE = "The privacy options form is not available here.";

  public interface OnConsentFormDismissedListener {
    void onConsentFormDismissed(FormError formError);
  }

  public static class FormError {
    private final String message;

    public FormError(String message) {
      this.message = message;
    }

    public String getMessage() {
      return message;
    }
  }

  public boolean isPrivacyOptionsRequired() {
    return true;
  }

  public void showPrivacyOptionsForm(Activity activity, OnConsentFormDismissedListener listener) {
    listener.onConsentFormDismissed(new FormError(FORM_NOT_AVAILABLE));
  }
}
