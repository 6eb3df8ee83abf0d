/*
 * Drives the main screen under Robolectric: its state with no person and with a chosen one, and
 * moving the selected day by date picker, the Today button and dragging. It also covers day
 * counting across a daylight-saving change, the options menu and the banner's lifecycle. People
 * are written straight into the database before the activity starts, and results are read back as
 * the text of the count and the nine value views, or as pixels of the drawn graph. The percentages
 * are sin(2π·days/cycle) for cycles of 23, 28 and 33 days, shown with one decimal.
 */
package com.telvetro.biorhythm.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.telvetro.biorhythm.db.DBAdapter;
import com.telvetro.biorhythm.free.R;
import com.telvetro.helper.adcontroller.GoogleMobileAdsConsentManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityTest {

  /**
   * Writes one row as the screen stores it, with the year minus 1900 and a zero-based month, so 3
   * February 2001 becomes 101, 1, 3; the row with setName 1 is the person the main screen shows.
   */
  public static void storePerson(int setName, String name, LocalDate birthday) {
    DBAdapter db = new DBAdapter(RuntimeEnvironment.getApplication()).open();
    db.createBio(setName, name, birthday.getYear() - 1900, birthday.getMonthValue() - 1,
        birthday.getDayOfMonth());
    db.close();
  }

  private static String text(MainActivity activity, int id) {
    return ((TextView) activity.findViewById(id)).getText().toString();
  }

  // The selected day's column and the days before and after it, for the three cycles.
  private static void assertValues(MainActivity activity, String... values) {
    // Ids run by cycle (physical, emotional, intellectual) and, within each cycle, by day before,
    // selected day and day after, matching the order of the expected strings.
    int[] ids = {R.id.main_act_tv_before_phy_value, R.id.main_act_tv_select_phy_value,
        R.id.main_act_tv_after_phy_value, R.id.main_act_tv_before_emo_value,
        R.id.main_act_tv_select_emo_value, R.id.main_act_tv_after_emo_value,
        R.id.main_act_tv_before_int_value, R.id.main_act_tv_select_int_value,
        R.id.main_act_tv_after_int_value};
    for (int i = 0; i < ids.length; i++) {
      assertEquals(values[i], text(activity, ids[i]));
    }
  }

  private static Bitmap drawGraph(MainActivity activity) {
    View graph = activity.findViewById(R.id.bioView);
    // A view of zero width or height would make createBitmap throw.
    Bitmap drawn = Bitmap.createBitmap(graph.getWidth(), graph.getHeight(), Bitmap.Config.ARGB_8888);
    graph.draw(new Canvas(drawn));
    return drawn;
  }

  private static void assertDayZero(MainActivity activity) {
    assertEquals("0 days", text(activity, R.id.main_act_tv_from_birth_value));
    // Day 0 is 0 for every cycle. The day before is sin(-2π/23) = -0.270, shown as -27.0 %, and
    // the day after mirrors it; the 28- and 33-day cycles give ±22.3 % and ±18.9 % the same way.
    assertValues(activity, "-27.0 %", "0.0 %", "27.0 %", "-22.3 %", "0.0 %", "22.3 %",
        "-18.9 %", "0.0 %", "18.9 %");
  }

  @Test
  public void opensWithNoPersonChosen() {
    MainActivity activity = Robolectric.setupActivity(MainActivity.class);

    assertEquals(activity.getString(R.string.no_user), text(activity, R.id.main_act_tv_user_name));
    assertEquals(LocalDate.now().format(DateTimeFormatter.ofPattern("yyyy - MM - dd")),
        text(activity, R.id.main_act_tv_birthday_value));
    assertDayZero(activity);

    View graph = activity.findViewById(R.id.bioView);
    // The graph is split into 15 day columns, the same step the drag test uses; the pixel lies 3
    // px into column 7 and a quarter of the way down.
    Bitmap drawn = drawGraph(activity);
    // The selected day's column, left of the centre line.
    assertEquals(activity.getColor(R.color.rac_color3),
        drawn.getPixel(graph.getWidth() * 7 / 15 + 3, graph.getHeight() / 4));
  }

  @Test
  public void opensWithTheChosenPerson() {
    storePerson(0, "Bob", LocalDate.of(2001, 2, 3));
    // Only the setName 1 row is shown, so Bob, stored with 0, is ignored.
    storePerson(1, "Alice", LocalDate.now().minusDays(12345));

    MainActivity activity = Robolectric.setupActivity(MainActivity.class);

    assertEquals("Alice", text(activity, R.id.main_act_tv_user_name));
    assertEquals(LocalDate.now().minusDays(12345).format(DateTimeFormatter.ofPattern("yyyy - MM - dd")),
        text(activity, R.id.main_act_tv_birthday_value));
    // The count is formatted with a grouping separator.
    assertEquals("12,345 days", text(activity, R.id.main_act_tv_from_birth_value));
    // Day 12345 is 17 days into the 23-day cycle, sin(2π·17/23) = -0.998, 25 days into the 28-day
    // cycle, -0.623, and 3 days into the 33-day cycle, 0.541.
    assertValues(activity, "-94.2 %", "-99.8 %", "-97.9 %", "-78.2 %", "-62.3 %", "-43.4 %",
        "37.2 %", "54.1 %", "69.0 %");
  }

  @Test
  public void changeDateThenTodayMovesTheSelectedDayAndBack() {
    MainActivity activity = Robolectric.setupActivity(MainActivity.class);
    // With no person the birthday is today, so the picked day lies 12346 days after it.
    LocalDate picked = LocalDate.now().plusDays(12346);

    activity.findViewById(R.id.main_act_ll_change_date).performClick();
    DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
    LocalDate shown = LocalDate.now();
    assertEquals(shown.getYear(), picker.getDatePicker().getYear());
    assertEquals(shown.getDayOfMonth(), picker.getDatePicker().getDayOfMonth());
    // updateDate takes a zero-based month.
    picker.updateDate(picked.getYear(), picked.getMonthValue() - 1, picked.getDayOfMonth());
    picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    // Idling lets any work the click posted finish before the screen is read.
    shadowOf(Looper.getMainLooper()).idle();

    assertEquals("12,346 days", text(activity, R.id.main_act_tv_from_birth_value));
    // These are the previous test's values moved one day on; for example, -97.9 % was the day
    // after day 12345.
    assertValues(activity, "-99.8 %", "-97.9 %", "-88.8 %", "-62.3 %", "-43.4 %", "-22.3 %",
        "54.1 %", "69.0 %", "81.5 %");

    activity.findViewById(R.id.main_act_ll_today).performClick();
    // Today brings the selected day back to the birthday, day 0.
    assertDayZero(activity);
  }

  private static void pickDay(MainActivity activity, LocalDate day) {
    activity.findViewById(R.id.main_act_ll_change_date).performClick();
    DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
    picker.updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
    picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    shadowOf(Looper.getMainLooper()).idle();
  }

  @Test
  public void aSpanOverADaylightSavingChangeCountsWholeDays() {
    TimeZone zone = TimeZone.getDefault();
    try {
      // Counted in UTC first, where every day lasts 24 hours.
      TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
      storePerson(1, "Alice", LocalDate.of(2026, 3, 1));
      MainActivity activity = Robolectric.setupActivity(MainActivity.class);
      pickDay(activity, LocalDate.of(2026, 3, 10));
      Bitmap inUtc = drawGraph(activity);

      // Clocks in New York go forward on 8 March 2026.
      TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"));
      // Picking the same day again rebuilds both midnights in New York time. 1 March to 10 March
      // is then 9 days less an hour, which the count still rounds to 9, and the graph comes out
      // pixel for pixel the same.
      pickDay(activity, LocalDate.of(2026, 3, 10));
      Bitmap inNewYork = drawGraph(activity);

      assertEquals("9 days", text(activity, R.id.main_act_tv_from_birth_value));
      assertTrue(inUtc.sameAs(inNewYork));
    } finally {
      // setDefault changes the zone for the whole JVM, so the old zone is put back for later
      // tests.
      TimeZone.setDefault(zone);
    }
  }

  private static void drag(View graph, float fromX, float toX) {
    long t = SystemClock.uptimeMillis();
    // A down, a move and an up at y 10, each 10 ms apart, make one drag from fromX to toX.
    graph.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, 10, 0));
    graph.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, toX, 10, 0));
    graph.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, toX, 10, 0));
  }

  @Test
  public void dragOnTheGraphMovesOneDayPerFifteenthOfItsWidth() {
    MainActivity activity = Robolectric.setupActivity(MainActivity.class);
    View graph = activity.findViewById(R.id.bioView);
    int step = graph.getWidth() / 15;

    // Leftwards moves forward; a part of a step moves nothing.
    drag(graph, step * 12, step * 10 - step / 2);
    // This drag goes 2.5 steps left and gives 2 days. The count carries over between drags, so 3
    // steps right then give 2 - 3 = -1, and half a step leaves -1.
    assertEquals("2 days", text(activity, R.id.main_act_tv_from_birth_value));
    drag(graph, step * 2, step * 5);
    assertEquals("-1 days", text(activity, R.id.main_act_tv_from_birth_value));
    drag(graph, step * 5, step * 5 + step / 2);
    assertEquals("-1 days", text(activity, R.id.main_act_tv_from_birth_value));
  }

  private static RoboMenu menu(MainActivity activity) {
    // The menu is built by calling onCreateOptionsMenu directly, so items can be found by
    // MainActivity's ids.
    RoboMenu menu = new RoboMenu(activity);
    activity.onCreateOptionsMenu(menu);
    return menu;
  }

  @Test
  public void menuHelpOpensTheHelpScreen() {
    MainActivity activity = Robolectric.setupActivity(MainActivity.class);

    activity.onOptionsItemSelected(menu(activity).findItem(MainActivity.MENU_HELP));

    Intent started = shadowOf(activity).getNextStartedActivity();
    assertEquals(HelpActivity.class.getName(), started.getComponent().getClassName());
  }

  @Test
  public void menuMoreAppsOpensTheStoreSearch() {
    MainActivity activity = Robolectric.setupActivity(MainActivity.class);

    activity.onOptionsItemSelected(menu(activity).findItem(MainActivity.MENU_MORE_APPS));

    Intent started = shadowOf(activity).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, started.getAction());
    assertEquals("market://search?q=pub:ExamplePublisher", started.getDataString());
  }

  @Test
  public void moreAppsIsLeftOutOfAVersionNameWithT() {
    Context app = RuntimeEnvironment.getApplication();
    // The version name is changed in Robolectric's package info before the activity is built, so
    // the menu is made from "1.0T".
    shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName())
        .versionName = "1.0T";
    MainActivity activity = Robolectric.setupActivity(MainActivity.class);

    RoboMenu menu = menu(activity);
    assertNull(menu.findItem(MainActivity.MENU_MORE_APPS));
    assertNotNull(menu.findItem(MainActivity.MENU_HELP));
  }

  @Test
  public void adSettingsShowsTheFormsErrorAsAToast() {
    MainActivity activity = Robolectric.setupActivity(MainActivity.class);

    activity.onOptionsItemSelected(menu(activity).findItem(MainActivity.MENU_PERSONALIZED_AD_SETTINGS));

    // The test expects the consent manager's FORM_NOT_AVAILABLE text as the latest toast.
    assertEquals(GoogleMobileAdsConsentManager.FORM_NOT_AVAILABLE, ShadowToast.getTextOfLatestToast());
  }

  @Test
  public void bannerFollowsTheScreensLifecycle() {
    // The controller is kept to drive pause, stop and destroy; bac's container, resumed and
    // destroyed fields are then read directly.
    ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
    MainActivity activity = controller.get();

    assertSame(activity.findViewById(R.id.lower_layout), activity.bac.container);
    assertTrue(activity.bac.resumed);
    controller.pause();
    assertFalse(activity.bac.resumed);
    controller.stop().destroy();
    assertTrue(activity.bac.destroyed);
  }
}
