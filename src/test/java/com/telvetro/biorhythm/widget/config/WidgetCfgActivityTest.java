/*
 * Tests the widget set-up screens and the widget provider under Robolectric. People are stored, a
 * set-up activity is opened with a widget id made by the shadow widget manager, a person is picked
 * from the list dialog and saved. Each test then checks the saved preferences, the activity result
 * and the bitmaps placed in the widget's views. Expected bitmaps are drawn fresh and compared
 * pixel by pixel, so a check fails if any pixel differs.
 */
package com.telvetro.biorhythm.widget.config;

import static com.telvetro.biorhythm.activity.MainActivityTest.storePerson;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.telvetro.biorhythm.free.R;
import com.telvetro.biorhythm.image.DrawWidgetGraph;
import com.telvetro.biorhythm.image.DrawWidgetInfo;
import com.telvetro.biorhythm.widget.provider.WidgetPro;
import com.telvetro.biorhythm.widget.provider.WidgetPro4X1;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;

/**
 * Native graphics makes bitmaps hold real pixels, so the sameAs comparisons below compare actual
 * drawings.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WidgetCfgActivityTest {

  private final Context context = RuntimeEnvironment.getApplication();
  /**
   * Shadow of the widget manager: createWidget registers a widget and returns its id, and
   * getViewFor inflates the views last pushed to that id.
   */
  private final ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(context));

  /**
   * Expects the view with this id to be an ImageView holding a BitmapDrawable; any other view or
   * drawable throws ClassCastException.
   */
  private static Bitmap image(View widget, int id) {
    return ((BitmapDrawable) ((ImageView) widget.findViewById(id)).getDrawable()).getBitmap();
  }

  /**
   * Draws the expected graph from the number of days between the birthday and today, so it matches
   * only if both drawings happen on the same day.
   */
  private Bitmap graphOf(String name, LocalDate birthday) {
    return new DrawWidgetGraph(context, name, ChronoUnit.DAYS.between(birthday, LocalDate.now()))
        .drawBioRhythmBmp();
  }

  // The host opens the set-up screen with the new widget's id; Bob is picked from the list and saved.
  private Activity placeBob(Class<? extends WidgetCfgActivity> setUp, int widgetId) {
    // Alice is stored before Bob, and the list dialog is expected to show Bob at index 1, as
    // clicked below.
    storePerson(0, "Alice", LocalDate.of(1990, 1, 5));
    storePerson(0, "Bob", LocalDate.of(1991, 2, 6));
    Activity activity = Robolectric.buildActivity(setUp,
        new Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId)).setup().get();

    activity.findViewById(R.id.user_list_button).performClick();
    shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(1);
    assertEquals("Bob", ((EditText) activity.findViewById(R.id.appwidget_prefix)).getText().toString());
    activity.findViewById(R.id.save_button).performClick();

    assertEquals("Bob", WidgetCfgActivity.loadTitlePref(activity, widgetId));
    // Values are stored as saved for 1991-02-06: the year as 91 and the month as 1 for February,
    // so months count from zero.
    assertEquals(91, WidgetCfgActivity.loadYearPref(activity, widgetId));
    assertEquals(1, WidgetCfgActivity.loadMonthPref(activity, widgetId));
    assertEquals(6, WidgetCfgActivity.loadDayPref(activity, widgetId));
    assertTrue(activity.isFinishing());
    // The host keeps the widget only with RESULT_OK and the same widget id in the result.
    assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    assertEquals(widgetId, shadowOf(activity).getResultIntent()
        .getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1));
    return activity;
  }

  @Test
  public void placingA2x1WidgetSavesThePersonAndDrawsTheGraph() {
    int id = widgets.createWidget(WidgetPro.class, R.layout.provider_appwidget_2x1);

    Activity activity = placeBob(WidgetCfgActivity2X1.class, id);

    // The size preference is 0 for the 2x1 screen and 1 for the 4x1 screen.
    assertEquals(0, WidgetCfgActivity.loadWSizePref(activity, id));
    assertTrue(graphOf("Bob", LocalDate.of(1991, 2, 6)).sameAs(image(widgets.getViewFor(id), R.id.iv_graph_2x1)));
  }

  @Test
  public void placingA4x1WidgetSavesThePersonAndDrawsCalendarGraphAndValues() {
    int id = widgets.createWidget(WidgetPro4X1.class, R.layout.provider_appwidget_4x1);

    Activity activity = placeBob(WidgetCfgActivity4X1.class, id);

    assertEquals(1, WidgetCfgActivity.loadWSizePref(activity, id));
    View widget = widgets.getViewFor(id);
    // The 4x1 widget shows three images: a left image 256 pixels wide, the graph in the centre and
    // a right image 512 pixels wide.
    assertEquals(256, image(widget, R.id.widget_4x1_iv_left).getWidth());
    assertTrue(graphOf("Bob", LocalDate.of(1991, 2, 6)).sameAs(image(widget, R.id.widget_4x1_iv_center)));
    assertEquals(512, image(widget, R.id.widget_4x1_iv_right).getWidth());
  }

  // On coming back Android requeries each cursor the screen manages; Robolectric only lists them.
  @Test
  public void comingBackToTheSetUpScreenLeavesNoClosedCursorToRequery() {
    storePerson(0, "Alice", LocalDate.of(1990, 1, 5));
    ActivityController<WidgetCfgActivity2X1> controller = Robolectric.buildActivity(
        WidgetCfgActivity2X1.class, new Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID,
            widgets.createWidget(WidgetPro.class, R.layout.provider_appwidget_2x1))).setup();

    // Stopping and restarting the activity is the path on which Android requeries the cursors the
    // screen manages.
    controller.pause().stop().restart().start().resume();

    for (Cursor managed : shadowOf(controller.get()).getManagedCursors()) {
      // Robolectric only lists managed cursors, so each one is requeried here by hand; requery
      // returns false once a cursor is closed.
      assertTrue(managed.requery());
    }
    controller.get().findViewById(R.id.user_list_button).performClick();
    // After coming back, the list dialog must still read the stored person at index 0.
    shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(0);
    assertEquals("Alice", ((EditText) controller.get().findViewById(R.id.appwidget_prefix)).getText().toString());
  }

  @Test
  public void valuesPanelDrawnAgainShowsOnlyTheNewValues() {
    // The same drawer draws twice; the second bitmap must equal one from a new drawer, so nothing
    // from the first drawing may remain.
    DrawWidgetInfo reused = new DrawWidgetInfo(context);
    reused.drawInfoBmp("2026 - 01 - 01", 0.1, 0.2, 0.3, R.drawable.smile_01, R.drawable.smile_02, R.drawable.smile_03);

    Bitmap again = reused.drawInfoBmp("2026 - 12 - 17", -0.9, 0.5, 0.0, R.drawable.smile_05, R.drawable.smile_03, R.drawable.smile_03);

    assertTrue(new DrawWidgetInfo(context).drawInfoBmp("2026 - 12 - 17", -0.9, 0.5, 0.0,
        R.drawable.smile_05, R.drawable.smile_03, R.drawable.smile_03).sameAs(again));
  }

  @Test
  public void setUpWithoutAWidgetIdClosesCancelled() {
    // The intent carries no widget id, so the screen must finish at once with RESULT_CANCELED.
    Activity activity = Robolectric.buildActivity(WidgetCfgActivity2X1.class).setup().get();

    assertTrue(activity.isFinishing());
    assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
  }

  @Test
  public void updateRedrawsEachWidgetFromItsSavedSettings() {
    int[] ids = widgets.createWidgets(WidgetPro.class, R.layout.provider_appwidget_2x1, 2);
    // Arguments after the title are year, zero-based month, day and size; Bob's size of 1 selects
    // the 4x1 views even though this provider was made with the 2x1 layout.
    WidgetCfgActivity.saveTitlePref(context, ids[0], "Bob", 91, 1, 6, 1);
    WidgetCfgActivity.saveTitlePref(context, ids[1], "Alice", 90, 0, 5, 0);

    context.sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
        .setComponent(new ComponentName(context, WidgetPro.class))
        .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids));
    // Running the main looper delivers the broadcast so that the provider's update runs before the
    // views are read.
    shadowOf(Looper.getMainLooper()).idle();

    View bob = widgets.getViewFor(ids[0]);
    assertTrue(graphOf("Bob", LocalDate.of(1991, 2, 6)).sameAs(image(bob, R.id.widget_4x1_iv_center)));
    View alice = widgets.getViewFor(ids[1]);
    assertTrue(graphOf("Alice", LocalDate.of(1990, 1, 5)).sameAs(image(alice, R.id.iv_graph_2x1)));
    // Checks that Alice's widget was drawn from her own saved settings and not from Bob's.
    assertFalse(graphOf("Bob", LocalDate.of(1991, 2, 6)).sameAs(image(alice, R.id.iv_graph_2x1)));
  }
}
