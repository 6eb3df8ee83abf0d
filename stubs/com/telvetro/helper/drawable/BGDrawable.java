// Stand-in for the maker's helper library, which can't be had: the members this app calls.
package com.telvetro.helper.drawable;

import android.graphics.drawable.GradientDrawable;

/**
 * A background of one solid colour with rounded corners, given in pixels from the top left
 * clockwise: top left, top right, bottom right, bottom left.
 */
public class BGDrawable extends GradientDrawable {
  public BGDrawable(int color, float topLeft, float topRight, float bottomRight, float bottomLeft) {
    setColor(color);
    setCornerRadii(new float[] {topLeft, topLeft, topRight, topRight,
        bottomRight, bottomRight, bottomLeft, bottomLeft});
  }
}
