// Stand-in for the maker's helper library, which can't be had: the members this app calls.
package com.telvetro.helper.view.setting;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ViewSetting {
  public static final String MARK_OPEN = "\u25BC ";
  public static final String MARK_CLOSED = "\u25B6 ";

  // Shows the title's string behind a mark for an open or a closed section.
  public static void controlHelpSubTitleText(Context context, TextView title, boolean open, int titleResId) {
    title.setText((open ? MARK_OPEN : MARK_CLOSED) + context.getString(titleResId));
  }

  public static void controlHelpVisibility(View view, boolean visible) {
    view.setVisibility(visible ? View.VISIBLE : View.GONE);
  }

  public static void setViewSizeInLinearLayout(View view, int width, int height) {
    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();
    params.width = width;
    params.height = height;
    view.setLayoutParams(params);
  }

  // The second drawable is for the focused state; a null state is left out.
  public static StateListDrawable makeStateListDrawable(Drawable normal, Drawable second, Drawable pressed) {
    StateListDrawable drawable = new StateListDrawable();
    if (pressed != null) drawable.addState(new int[] {android.R.attr.state_pressed}, pressed);
    if (second != null) drawable.addState(new int[] {android.R.attr.state_focused}, second);
    if (normal != null) drawable.addState(new int[] {}, normal);
    return drawable;
  }
}
