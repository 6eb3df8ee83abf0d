/*
 * Tests the person list screen under Robolectric: opening it from the main screen, adding through
 * the menu, cancelling, editing, deleting, marking a person, rows reused while scrolling, and Up.
 * Adding and editing show a name dialog and then a date picker. Tapping a row's info part opens an
 * action list where item 0 edits and item 1 deletes, and the row's button marks that person. Two
 * shadows change how Robolectric runs showDialog and activity starts. stored() reads the database
 * back as "setName name year/month/day", with the year minus 1900 and a zero-based month.
 */
package com.telvetro.biorhythm.activity;

import static com.telvetro.biorhythm.activity.MainActivityTest.storePerson;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import static org.robolectric.util.ReflectionHelpers.ClassParameter.from;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.IActivityTaskManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.telvetro.biorhythm.db.DBAdapter;
import com.telvetro.biorhythm.free.R;
import com.telvetro.biorhythm.object.User;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Proxy;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = UserListActivityTest.ShadowFrameworkShowDialog.class)
public class UserListActivityTest {

  /**
   * Robolectric's showDialog skips the dialog's onCreate before onPrepareDialog (its issue 145);
   * Android runs it, so the dialog's views can be looked up there.
   */
  @Implements(Activity.class)
  public static class ShadowFrameworkShowDialog extends ShadowActivity {
    /**
     * The real activity this shadow is attached to.
     */
    @RealObject private Activity activity;
    /**
     * Keeps one dialog per id, as Android keeps managed dialogs: the first showDialog creates it,
     * and later calls only prepare it and show it again.
     */
    private final Map<Integer, Dialog> dialogs = new HashMap<>();

    @Implementation
    @Override
    protected boolean showDialog(int id, Bundle args) {
      Dialog dialog = dialogs.get(id);
      if (dialog == null) {
        // onCreateDialog and onPrepareDialog are protected, hence the reflection.
        dialog = ReflectionHelpers.callInstanceMethod(activity, "onCreateDialog", from(int.class, id));
        // create() builds the dialog's views, so onPrepareDialog can find them.
        dialog.create();
        dialogs.put(id, dialog);
      }
      ReflectionHelpers.callInstanceMethod(activity, "onPrepareDialog", from(int.class, id),
          from(Dialog.class, dialog));
      dialog.show();
      return true;
    }
  }

  /** Robolectric does not record startActivityIfNeeded: this keeps the intent it hands on. */
  @Implements(className = "android.app.ActivityTaskManager", isInAndroidSdk = false)
  public static class ShadowStartIfNeeded {
    static Intent started;

    @Implementation
    protected static IActivityTaskManager getService() {
      // The deep proxy answers any call with default or proxy values; wrapping it lets each call
      // be seen first.
      IActivityTaskManager service = ReflectionHelpers.createDeepProxy(IActivityTaskManager.class);
      return (IActivityTaskManager) Proxy.newProxyInstance(IActivityTaskManager.class.getClassLoader(),
          new Class<?>[] {IActivityTaskManager.class}, (proxy, method, args) -> {
            // The fourth argument of startActivity is kept as the intent the screen started.
            if (method.getName().equals("startActivity")) started = (Intent) args[3];
            // Every call, startActivity included, still goes on to the deep proxy for its result.
            return method.invoke(service, args);
          });
    }
  }

  private static void idle() {
    shadowOf(Looper.getMainLooper()).idle();
  }

  private static List<String> stored() {
    DBAdapter db = new DBAdapter(RuntimeEnvironment.getApplication()).open();
    List<String> rows = new ArrayList<>();
    // Rows come in the order fetchAllUserList gives them, which the tests expect to be sorted by
    // name.
    for (User user : db.fetchAllUserList()) {
      rows.add(user.setName + " " + user.name + " " + user.year + "/" + user.month + "/" + user.date);
    }
    db.close();
    return rows;
  }

  // A row holds the name and birthday on the left and the set button on the right.
  private static ViewGroup row(UserListActivity activity, int index) {
    ListView list = activity.findViewById(R.id.list);
    // getChildAt counts only the rows on screen, so the adapter index minus the first visible
    // position finds the row; that row's first child holds the info part and the button.
    return (ViewGroup) ((ViewGroup) list.getChildAt(index - list.getFirstVisiblePosition())).getChildAt(0);
  }

  private static String rowText(UserListActivity activity, int index) {
    ViewGroup info = (ViewGroup) row(activity, index).getChildAt(0);
    // The name and birthday texts joined by a space, as in "Alice 1985 - 12 - 31".
    return ((TextView) info.getChildAt(0)).getText() + " " + ((TextView) info.getChildAt(1)).getText();
  }

  private static void click(Dialog dialog, int which) {
    ((AlertDialog) dialog).getButton(which).performClick();
    // Idling lets any work the click posted finish before the next lookup.
    idle();
  }

  // Answers the name dialog that is showing, then the date picker that follows it.
  private static void answer(String name, int year, int month, int day) {
    Dialog nameDialog = ShadowDialog.getLatestDialog();
    ((EditText) nameDialog.findViewById(R.id.input_name)).setText(name);
    click(nameDialog, DialogInterface.BUTTON_POSITIVE);
    DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
    // The month is zero-based, as DatePicker uses.
    picker.updateDate(year, month, day);
    click(picker, DialogInterface.BUTTON_POSITIVE);
  }

  private static void addThroughMenu(UserListActivity activity) {
    RoboMenu menu = new RoboMenu(activity);
    activity.onCreateOptionsMenu(menu);
    // The first menu item is taken as Add.
    activity.onOptionsItemSelected(menu.getItem(0));
  }

  private static void chooseAction(UserListActivity activity, int index, int action) {
    // A tap on the row's info part opens the action list; item 0 edits and item 1 deletes.
    row(activity, index).getChildAt(0).performClick();
    shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(action);
    idle();
  }

  @Test
  @Config(shadows = ShadowStartIfNeeded.class)
  public void selectUserOpensTheListEmptyOrSortedByName() {
    MainActivity main = Robolectric.setupActivity(MainActivity.class);
    main.findViewById(R.id.main_act_ll_select_user).performClick();
    // The tap on select user reaches the activity task manager, so the shadow has caught its
    // intent.
    Intent started = ShadowStartIfNeeded.started;
    assertEquals(UserListActivity.class.getName(), started.getComponent().getClassName());

    // The caught intent then starts the list, which is still empty.
    UserListActivity empty = Robolectric.buildActivity(UserListActivity.class, started).setup().get();
    ListView list = empty.findViewById(R.id.list);
    assertEquals(View.VISIBLE, list.getEmptyView().getVisibility());
    assertEquals(empty.getString(R.string.nothing_on_list), ((TextView) list.getEmptyView()).getText());
    assertSame(empty.findViewById(R.id.lower_layout), empty.bac.container);

    storePerson(0, "Carol", LocalDate.of(1990, 1, 5));
    // Carol is stored first but Alice is listed first, so the list is sorted by name.
    storePerson(0, "Alice", LocalDate.of(1985, 12, 31));
    UserListActivity activity = Robolectric.setupActivity(UserListActivity.class);
    assertEquals("Alice 1985 - 12 - 31", rowText(activity, 0));
    assertEquals("Carol 1990 - 01 - 05", rowText(activity, 1));
    assertEquals(activity.getString(R.string.button_user_list),
        ((TextView) row(activity, 0).getChildAt(1)).getText());
  }

  @Test
  public void addStoresThePersonAndRefreshesTheList() {
    UserListActivity activity = Robolectric.setupActivity(UserListActivity.class);

    addThroughMenu(activity);
    // 1990, 0, 5 is 5 January 1990; it is stored as 90/0/5 and shown as "1990 - 01 - 05".
    answer("Carol", 1990, 0, 5);
    addThroughMenu(activity);
    answer("Alice", 2001, 11, 31);

    // Both added rows get setName 0 and are read back sorted by name.
    assertEquals(List.of("0 Alice 101/11/31", "0 Carol 90/0/5"), stored());
    assertEquals("Alice 2001 - 12 - 31", rowText(activity, 0));
    assertEquals("Carol 1990 - 01 - 05", rowText(activity, 1));
  }

  @Test
  public void cancelStoresNothing() {
    UserListActivity activity = Robolectric.setupActivity(UserListActivity.class);

    addThroughMenu(activity);
    Dialog nameDialog = ShadowDialog.getLatestDialog();
    ((EditText) nameDialog.findViewById(R.id.input_name)).setText("Dora");
    click(nameDialog, DialogInterface.BUTTON_NEGATIVE);

    // Cancel ends the flow at the name dialog: no date picker follows and no row is written.
    assertSame(nameDialog, ShadowDialog.getLatestDialog());
    assertEquals(List.of(), stored());
  }

  @Test
  public void editFillsTheDialogsAndUpdatesTheRowKeepingItsMark() {
    storePerson(1, "Alice", LocalDate.of(1990, 1, 5));
    UserListActivity activity = Robolectric.setupActivity(UserListActivity.class);

    chooseAction(activity, 0, 0);
    Dialog nameDialog = ShadowDialog.getLatestDialog();
    // Edit fills both dialogs from the stored row.
    assertEquals("Alice", ((EditText) nameDialog.findViewById(R.id.input_name)).getText().toString());
    ((EditText) nameDialog.findViewById(R.id.input_name)).setText("Alicia");
    click(nameDialog, DialogInterface.BUTTON_POSITIVE);
    DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
    assertEquals(1990, picker.getDatePicker().getYear());
    assertEquals(0, picker.getDatePicker().getMonth());
    assertEquals(5, picker.getDatePicker().getDayOfMonth());
    // Zero-based month: 6 February 1991.
    picker.updateDate(1991, 1, 6);
    click(picker, DialogInterface.BUTTON_POSITIVE);

    // The setName 1 mark survives the edit.
    assertEquals(List.of("1 Alicia 91/1/6"), stored());
    assertEquals("Alicia 1991 - 02 - 06", rowText(activity, 0));
  }

  @Test
  public void deleteRemovesTheRow() {
    storePerson(0, "Alice", LocalDate.of(1990, 1, 5));
    storePerson(0, "Bob", LocalDate.of(1991, 2, 6));
    UserListActivity activity = Robolectric.setupActivity(UserListActivity.class);

    // Item 1 of the action list deletes the first row, Alice.
    chooseAction(activity, 0, 1);

    assertEquals(List.of("0 Bob 91/1/6"), stored());
    assertEquals("Bob 1991 - 02 - 06", rowText(activity, 0));
  }

  @Test
  @Config(shadows = ShadowStartIfNeeded.class)
  public void setMarksThePersonClearsTheOldMarkAndTheMainScreenShowsThem() {
    storePerson(1, "Alice", LocalDate.of(1990, 1, 5));
    storePerson(0, "Bob", LocalDate.of(1991, 2, 6));
    ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
    main.get().findViewById(R.id.main_act_ll_select_user).performClick();
    // The main screen goes to the back, as it would when the list opens over it.
    main.pause().stop();
    UserListActivity activity = Robolectric.buildActivity(UserListActivity.class,
        ShadowStartIfNeeded.started).setup().get();

    // Bob's set button; the list then finishes.
    row(activity, 1).getChildAt(1).performClick();

    assertTrue(activity.isFinishing());
    // Setting Bob moves the 1 to his row and resets Alice to 0.
    assertEquals(List.of("0 Alice 90/0/5", "1 Bob 91/1/6"), stored());
    // After restart and resume, the main screen shows the newly marked person.
    main.restart().resume();
    assertEquals("Bob", ((TextView) main.get().findViewById(R.id.main_act_tv_user_name)).getText());
  }

  @Test
  public void rowsScrolledIntoViewActOnTheirOwnPerson() {
    for (int i = 0; i < 30; i++) {
      // P00 to P29 are born on 1 to 30 January 1990, so names and dates both sort by index.
      storePerson(0, String.format("P%02d", i), LocalDate.of(1990, 1, 1 + i));
    }
    UserListActivity activity = Robolectric.setupActivity(UserListActivity.class);
    ListView list = activity.findViewById(R.id.list);
    // Rows that scroll out are handed back to the adapter for the rows that scroll in.
    for (int i = 0; i < 60; i++) {
      // Sixty moves of a tenth of the list height scroll six heights, which reaches the last row.
      list.scrollListBy(list.getHeight() / 10);
    }
    idle();
    assertEquals("P29 1990 - 01 - 30", rowText(activity, 29));

    // Set on P29, then delete P28; on reused rows each action must act on the person now shown.
    row(activity, 29).getChildAt(1).performClick();
    chooseAction(activity, 28, 1);

    List<String> stored = stored();
    // 29 rows remain, P27 keeps 0 and P29 carries the 1, so neither action hit the person a reused
    // row showed before.
    assertEquals(29, stored.size());
    assertEquals("0 P27 90/0/28", stored.get(27));
    assertEquals("1 P29 90/0/30", stored.get(28));
  }

  @Test
  public void upOnTheListAndHelpScreensGoesBack() {
    UserListActivity list = Robolectric.setupActivity(UserListActivity.class);
    HelpActivity help = Robolectric.setupActivity(HelpActivity.class);

    // Up is the home item, and it finishes both screens.
    shadowOf(list).clickMenuItem(android.R.id.home);
    shadowOf(help).clickMenuItem(android.R.id.home);

    assertTrue(list.isFinishing());
    assertTrue(help.isFinishing());
  }
}
