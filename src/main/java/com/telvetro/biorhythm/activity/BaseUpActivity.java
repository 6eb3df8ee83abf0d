/*
 * Adds an action-bar Up arrow to BaseActivity and makes tapping it act like Back.
 */
package com.telvetro.biorhythm.activity;

import android.os.Bundle;

public class BaseUpActivity extends BaseActivity {
  @Override
  protected void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
  }

  @Override
  public boolean onSupportNavigateUp() {
    onBackPressed();
    // Returning true reports the Up navigation as handled.
    return true;
  }
}
