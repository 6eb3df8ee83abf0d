/*
 * Base activity that works out screen-based sizes once in onCreate and passes lifecycle events to
 * an optional banner ad controller. Subclasses call super.onCreate first, then read the resources,
 * screen size, padding and text sizes set here. A subclass may assign bac, which is then resumed,
 * paused and destroyed along with the activity.
 */
package com.telvetro.biorhythm.activity;

import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;

import androidx.appcompat.app.AppCompatActivity;

import com.telvetro.helper.adcontroller.BannerAdController;

public class BaseActivity extends AppCompatActivity {
  protected Resources       r;
  protected int             screenW;
  protected int             screenH;
  protected int             pad;
  protected float           textSize65;
  protected float           textSize60;
  protected float           textSize55;
  protected float           textSize50;
  protected float           textSize45;
  protected float           textSize42;
  protected float           textSize40;
  protected float           textSize35;
  protected float           textSize32;
  /**
   * Stays null unless a subclass assigns it, so every lifecycle hook checks for null before use.
   */
  protected BannerAdController bac;

  @Override
  protected void onCreate(Bundle bundle) {
    super.onCreate(bundle);

    // Get Resources.
    r = getResources();

    // Get common variable.
    DisplayMetrics dm = new DisplayMetrics();
    getWindowManager().getDefaultDisplay().getMetrics(dm);
    screenW    = dm.widthPixels;
    screenH    = dm.heightPixels;
    // Padding is 1% of the screen width, cut to an int, so a 1080 px wide screen gives 10 px.
    pad        = (int)(dm.widthPixels * 0.01f);
    // Each text size is a fixed share of the width; for 1080 px, textSize65 is 70.2 and textSize32
    // is 34.56.
    textSize65 = dm.widthPixels * 0.065f;
    textSize60 = dm.widthPixels * 0.06f;
    textSize55 = dm.widthPixels * 0.055f;
    textSize50 = dm.widthPixels * 0.05f;
    textSize45 = dm.widthPixels * 0.045f;
    textSize42 = dm.widthPixels * 0.042f;
    textSize40 = dm.widthPixels * 0.04f;
    textSize35 = dm.widthPixels * 0.035f;
    textSize32 = dm.widthPixels * 0.032f;
  }

  @Override
  protected void onResume() {
    // The ad is resumed before the superclass call, and in onPause and onDestroy it is also
    // handled before the superclass call.
    if (bac != null) bac.resumeAd();
    super.onResume();
  }

  @Override
  protected void onPause() {
    if (bac != null) bac.pauseAd();
    super.onPause();
  }

  @Override
  protected void onDestroy() {
    if (bac != null) bac.destroyAd();
    super.onDestroy();
  }
}
