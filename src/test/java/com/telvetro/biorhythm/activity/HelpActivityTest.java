/*
 * Checks the help screen's four collapsible sections and its links. Every section starts closed,
 * and a title click flips only its own section. The reference body shows the caution text, and the
 * two link views each carry one URL span with link movement, so a tap opens it.
 */
package com.telvetro.biorhythm.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.TextView;

import com.telvetro.biorhythm.free.R;
import com.telvetro.helper.view.setting.ViewSetting;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HelpActivityTest {

  /**
   * The three arrays are parallel by index: the title view, body view and title string of one
   * section.
   */
  private static final int[] TITLES = {R.id.help_tv_title_point, R.id.help_tv_title_instruction,
      R.id.help_tv_title_reference, R.id.help_tv_title_ver};
  private static final int[] BODIES = {R.id.help_tv_cont_point, R.id.help_tv_cont_instruction,
      R.id.help_tv_cont_reference, R.id.help_tv_cont_ver};
  private static final int[] TITLE_TEXTS = {R.string.help_title_point,
      R.string.help_title_instruction, R.string.help_title_reference, R.string.help_title_ver};

  // Each section is open or closed, in order: its title's mark and its body's visibility.
  private static void assertOpen(HelpActivity activity, boolean... open) {
    for (int i = 0; i < TITLES.length; i++) {
      String mark = open[i] ? ViewSetting.MARK_OPEN : ViewSetting.MARK_CLOSED;
      assertEquals(mark + activity.getString(TITLE_TEXTS[i]),
          ((TextView) activity.findViewById(TITLES[i])).getText().toString());
      // Closed means GONE, so a hidden body takes no space; a body left INVISIBLE would fail this
      // check.
      assertEquals(open[i] ? View.VISIBLE : View.GONE, activity.findViewById(BODIES[i]).getVisibility());
    }
  }

  private static void assertLinked(HelpActivity activity, int id) {
    TextView text = activity.findViewById(id);
    assertTrue(text.getMovementMethod() instanceof LinkMovementMethod);
    Spanned spanned = (Spanned) text.getText();
    // Exactly one link per view.
    assertEquals(1, spanned.getSpans(0, spanned.length(), URLSpan.class).length);
  }

  @Test
  public void sectionsStartCollapsedAndEachTitleTogglesItsOwnBody() {
    HelpActivity activity = Robolectric.setupActivity(HelpActivity.class);
    assertOpen(activity, false, false, false, false);
    // Tags and all whitespace are dropped from the resource string, and whitespace from the shown
    // text, so only the visible characters are compared.
    assertEquals(activity.getString(R.string.help_cont_caution).replaceAll("<[^>]+>|\\s+", ""),
        ((TextView) activity.findViewById(R.id.help_tv_cont_reference)).getText().toString()
            .replaceAll("\\s+", ""));

    activity.findViewById(R.id.help_tv_title_instruction).performClick();
    assertOpen(activity, false, true, false, false);
    activity.findViewById(R.id.help_tv_title_ver).performClick();
    assertOpen(activity, false, true, false, true);
    // A second click on the same title closes it again.
    activity.findViewById(R.id.help_tv_title_instruction).performClick();
    assertOpen(activity, false, false, false, true);
    activity.findViewById(R.id.help_tv_title_point).performClick();
    // Two clicks before one check: point and reference open, while the closed instruction section
    // and the open version section are untouched.
    activity.findViewById(R.id.help_tv_title_reference).performClick();
    assertOpen(activity, true, false, true, true);

    assertLinked(activity, R.id.help_tv_cont_link);
    assertLinked(activity, R.id.help_tv_cont_private);
  }
}
