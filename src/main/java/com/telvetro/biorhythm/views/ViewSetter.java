/*
 * Replaces a view's pixel margins by casting its current layout params to the parent's type,
 * editing them and setting them back. The caller must pick the method that matches the parent,
 * because any other params type fails the cast.
 */
package com.telvetro.biorhythm.views;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

/**
 * Sets the margins of a view, in pixels, through its parent's layout params.
 */
public class ViewSetter {
  public static void setViewInLinearLayoutMargin(View view, int left, int top, int right, int bottom) {
    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();
    params.setMargins(left, top, right, bottom);
    view.setLayoutParams(params);
  }

  public static void setViewInRelativeLayoutMargin(View view, int left, int top, int right, int bottom) {
    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) view.getLayoutParams();
    params.setMargins(left, top, right, bottom);
    view.setLayoutParams(params);
  }
}
