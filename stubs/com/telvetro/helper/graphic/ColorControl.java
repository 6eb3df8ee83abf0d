// Stand-in for the maker's helper library, which can't be had: the members this app calls.
package com.telvetro.helper.graphic;

import android.graphics.drawable.Drawable;
import android.view.MenuItem;

public class ColorControl {
  // Tints the item's icon with the colour.
  public static void menuDrawableTint(MenuItem item, int color) {
    Drawable icon = item.getIcon().mutate();
    icon.setTint(color);
    item.setIcon(icon);
  }
}
