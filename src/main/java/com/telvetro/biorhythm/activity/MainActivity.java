/*
 * Shows the biorhythm screen for one stored user. On each resume it reads the user from DBAdapter,
 * turns the birth date into bYear/bMonth/bDay and calls updateDays. updateDays rebuilds the
 * birthday and selected-day Calendars, hands them to BioView and fills a table of physical,
 * emotional and intellectual values for the day before, the selected day and the day after. The
 * selected day lives in tYear/tMonth/tDay; the date picker, the today button and horizontal drags
 * on the graph each change it and then call updateDays. Text sizes, view sizes, backgrounds,
 * margins and padding are reapplied on every resume from pad, textSize42 and textSize60, which
 * this class uses but does not declare.
 */
package com.telvetro.biorhythm.activity;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.StateListDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.telvetro.biorhythm.Static;
import com.telvetro.biorhythm.db.DBAdapter;
import com.telvetro.biorhythm.free.R;
import com.telvetro.biorhythm.object.User;
import com.telvetro.biorhythm.views.BioView;
import com.telvetro.biorhythm.views.ViewSetter;
import com.telvetro.helper.adcontroller.BannerAdController;
import com.telvetro.helper.drawable.BGDrawable;
import com.telvetro.helper.view.setting.ViewSetting;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class MainActivity extends BaseActivity {

  private final String TAG = this.getClass().getSimpleName();

  /**
   * Request code passed with the user-list intent; a user chosen there shows up because onResume
   * reloads the user from the database whenever this activity comes back.
   */
  static final int INTENT_REQUEST_CODE_USER_LIST_ACT = 1;

  /**
   * Id handed to showDialog; onCreateDialog builds the picker for it and onPrepareDialog resets
   * its date before each show.
   */
  static final int DLG_DATE_PICKER = 1;

  /**
   * The menu ids count up from Menu.FIRST and onOptionsItemSelected switches on them, so each must
   * stay distinct.
   */
  static final int MENU_MORE_APPS = Menu.FIRST;
  static final int MENU_PERSONALIZED_AD_SETTINGS = Menu.FIRST + 1;
  static final int MENU_HELP = Menu.FIRST + 2;

  private DBAdapter mDbHelper;
  /**
   * Last user read in onResume; an rId of 0 is taken to mean no user is stored.
   */
  private User user;

  private BioView graphView;

  private LinearLayout llUserInfo;
  private LinearLayout llInfo;

  private TextView tvUserName;
  private TextView tvFromBirthTitle;
  private TextView tvFromBirthValue;
  private TextView tvBirthdayTitle;
  private TextView tvBirthdayValue;

  private TextView tvBlankTitle;
  private TextView tvBeforeTitle;
  private TextView tvSelectTitle;
  private TextView tvAfterTitle;

  private TextView tvPhyTitle;
  private TextView tvBeforePhyValue;
  private TextView tvSelectPhyValue;
  private TextView tvAfterPhyValue;

  private TextView tvEmoTitle;
  private TextView tvBeforeEmoValue;
  private TextView tvSelectEmoValue;
  private TextView tvAfterEmoValue;

  private TextView tvIntTitle;
  private TextView tvBeforeIntValue;
  private TextView tvSelectIntValue;
  private TextView tvAfterIntValue;

  private LinearLayout llSelectUser;
  private LinearLayout llChangeDate;
  private LinearLayout llToday;

  private ImageView ivSelectUser;
  private ImageView ivChangeDate;
  private ImageView ivToday;

  /**
   * Captured once, when the activity object is constructed. The default b* and t* values and the
   * no-user fallback in onResume all use this moment, while the today button reads the clock
   * afresh.
   */
  private final Calendar now = Calendar.getInstance();

  /**
   * Birth date parts, with the month zero-based as Calendar expects.
   */
  private String userName;
  private int bYear = now.get(Calendar.YEAR);
  private int bMonth = now.get(Calendar.MONTH);
  private int bDay = now.get(Calendar.DAY_OF_MONTH);

  /**
   * Selected day, kept across resumes. After drags tDay can fall below 1 or run past the month's
   * end, and Calendar's default lenient set rolls it into a neighbouring month: tMonth 0 with tDay
   * 35 becomes 4 February.
   */
  private int tYear = now.get(Calendar.YEAR);
  private int tMonth = now.get(Calendar.MONTH);
  private int tDay = now.get(Calendar.DAY_OF_MONTH);

  /**
   * Both are rebuilt from the int fields on every updateDays call, so they are never edited in
   * place.
   */
  private Calendar birthday;
  private Calendar selectedDay;

  /**
   * Built in onCreate because it needs a string resource; 12345 days format as "12,345 " followed
   * by that string.
   */
  private DecimalFormat dfDays;
  /**
   * The % in the pattern multiplies by 100, so 0.7818 shows as "78.2 %" and -0.5 as "-50.0 %".
   */
  private DecimalFormat dfPercent = new DecimalFormat("#,##0.0 %");

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_main);
    getWindow().setNavigationBarColor(getColor(R.color.colorPrimary));

    // onCreateOptionsMenu reads bac.googleMobileAdsConsentManager, so bac has to be set here,
    // before the menu is built.
    bac = new BannerAdController(this, 0, R.id.lower_layout);

    graphView = findViewById(R.id.bioView);
    graphView.setOnTouchListener(mOnTouchListener);

    mDbHelper = new DBAdapter(this);

    dfDays = new DecimalFormat("#,##0 " + getString(R.string.graph_days));

    llUserInfo = findViewById(R.id.main_act_ll_user_info);
    llInfo = findViewById(R.id.main_act_ll_info);
    tvUserName = findViewById(R.id.main_act_tv_user_name);
    tvFromBirthTitle = findViewById(R.id.main_act_tv_from_birth_title);
    tvFromBirthValue = findViewById(R.id.main_act_tv_from_birth_value);
    tvBirthdayTitle = findViewById(R.id.main_act_tv_birthday_title);
    tvBirthdayValue = findViewById(R.id.main_act_tv_birthday_value);

    tvBlankTitle = findViewById(R.id.main_act_tv_blank_title);
    tvBeforeTitle = findViewById(R.id.main_act_tv_before_title);
    tvSelectTitle = findViewById(R.id.main_act_tv_select_title);
    tvAfterTitle = findViewById(R.id.main_act_tv_after_title);

    tvPhyTitle = findViewById(R.id.main_act_tv_phy_title);
    tvBeforePhyValue = findViewById(R.id.main_act_tv_before_phy_value);
    tvSelectPhyValue = findViewById(R.id.main_act_tv_select_phy_value);
    tvAfterPhyValue = findViewById(R.id.main_act_tv_after_phy_value);

    tvEmoTitle = findViewById(R.id.main_act_tv_emo_title);
    tvBeforeEmoValue = findViewById(R.id.main_act_tv_before_emo_value);
    tvSelectEmoValue = findViewById(R.id.main_act_tv_select_emo_value);
    tvAfterEmoValue = findViewById(R.id.main_act_tv_after_emo_value);

    tvIntTitle = findViewById(R.id.main_act_tv_int_title);
    tvBeforeIntValue = findViewById(R.id.main_act_tv_before_int_value);
    tvSelectIntValue = findViewById(R.id.main_act_tv_select_int_value);
    tvAfterIntValue = findViewById(R.id.main_act_tv_after_int_value);

    llSelectUser = findViewById(R.id.main_act_ll_select_user);
    llChangeDate = findViewById(R.id.main_act_ll_change_date);
    llToday = findViewById(R.id.main_act_ll_today);

    ivSelectUser = findViewById(R.id.main_act_iv_select_user);
    ivChangeDate = findViewById(R.id.main_act_iv_change_date);
    ivToday = findViewById(R.id.main_act_iv_today);

    // All three buttons share one listener, which tells them apart by view id.
    llSelectUser.setOnClickListener(mOnClickListener);
    llChangeDate.setOnClickListener(mOnClickListener);
    llToday.setOnClickListener(mOnClickListener);

  }

  @Override
  protected void onResume() {
    // The user is reloaded on every resume, so a change made in UserListActivity appears on
    // return. The values are recomputed before the sizes and styles are reapplied.
    super.onResume();

    mDbHelper.open();
    user = mDbHelper.fetchUser();
    mDbHelper.close();

    // With no user, the name comes from a resource and the birth date falls back to the
    // construction-time day in now, so the day count for that day is 0.
    if (user.rId == 0) { // 없다면
      userName = this.getResources().getString(R.string.no_user);
      bYear = now.get(Calendar.YEAR);
      bMonth = now.get(Calendar.MONTH);
      bDay = now.get(Calendar.DAY_OF_MONTH);
    } else {
      userName = user.name;
      // The stored year is an offset from 1900, so 90 becomes 1990; the month is used as stored,
      // zero-based.
      bYear = user.year + 1900;
      bMonth = user.month;
      bDay = user.date;
    }

    updateDays();
    setTextSize();
    setViewSize();
    setBGDrawable();
    setMargins();
    setPadding();

  }

  @Override
  public void onPause() {
    super.onPause();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
  }

  @Override
  protected Dialog onCreateDialog(int id) {
    switch (id) {
      case DLG_DATE_PICKER:
        return new DatePickerDialog(this, tDateSetListener, bYear, bMonth, bDay);
    }
    return null;
  }

  @Override
  protected void onPrepareDialog(int id, Dialog dialog) {
    switch (id) {
      case DLG_DATE_PICKER:
        ((DatePickerDialog) dialog).updateDate(tYear, tMonth, tDay);
        break;
    }
  }

  /**
   * A picked date replaces all three selected-day fields and refreshes the graph and the table.
   */
  private final DatePickerDialog.OnDateSetListener tDateSetListener =
      new DatePickerDialog.OnDateSetListener() {
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

          tYear = year;
          tMonth = monthOfYear;
          tDay = dayOfMonth;

          updateDays();
        }
      };

  private final View.OnClickListener mOnClickListener =
      v -> {
        int id = v.getId();
        if (id == R.id.main_act_ll_select_user) {
          // The activity is started with a request code; the new user is picked up by onResume and
          // not by a result handler here.
          startActivityIfNeeded(new Intent(this, UserListActivity.class),
              INTENT_REQUEST_CODE_USER_LIST_ACT);
        } else if (id == R.id.main_act_ll_change_date) {
          showDialog(DLG_DATE_PICKER);
        } else if (id == R.id.main_act_ll_today) {
          // This local shadows the field now, so "today" means the moment of the click and not the
          // moment of construction.
          Calendar now = Calendar.getInstance();
          tYear = now.get(Calendar.YEAR);
          tMonth = now.get(Calendar.MONTH);
          tDay = now.get(Calendar.DAY_OF_MONTH);
          updateDays();
        }
      };

  /**
   * X position of the last point at which the day was shifted, or of the touch-down if no shift
   * has happened yet.
   */
  private float mStartX;

  // Horizontal drag on the graph moves the selected day by one per 1/15 of the view width
  private final View.OnTouchListener mOnTouchListener = new View.OnTouchListener() {
    // Dragging left makes difference positive and moves the selected day forward. With a
    // 450px-wide view, dpX is 30, and a 65px leftward move gives intDiff 2, so tDay goes up by 2.
    @Override
    public boolean onTouch(View v, MotionEvent event) {

      float eventX = event.getX();
      // Integer division, so any remainder of the width is dropped: 460px also gives 30.
      int dpX = v.getWidth() / 15;

      switch (event.getAction()) {

        case MotionEvent.ACTION_DOWN:
          mStartX = eventX;
          break;

        case MotionEvent.ACTION_MOVE:
          float difference = mStartX - eventX;
          if (Math.abs(difference) >= dpX) {
            // The cast truncates toward zero, and resetting mStartX drops the remainder. In the
            // 65px example the extra 5px are lost, not carried over.
            int intDiff = (int) (difference / dpX);
            tDay += intDiff;
            mStartX = eventX;
          }
          // Runs on every move event, even when no whole step was crossed and the day is
          // unchanged.
          updateDays();
          break;
      }
      // Consuming every event, including ACTION_DOWN, is what keeps the later ACTION_MOVE events
      // coming to this listener.
      return true;
    }
  };

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    boolean b = super.onCreateOptionsMenu(menu);
    menu.add(0, MENU_HELP, 0, R.string.menu_main_help)
        .setIcon(R.drawable.ic_help);
    // The ad privacy entry appears only when the consent manager reports that privacy options are
    // required.
    if (bac.googleMobileAdsConsentManager.isPrivacyOptionsRequired()) {
      menu.add(0, MENU_PERSONALIZED_AD_SETTINGS, 0, R.string.menu_personalized_ad_settings)
          .setIcon(R.drawable.ic_admin_panel_settings);
    }
    String versionName = Static.getVersionName(this);
    // The more-apps entry is left out whenever the version name contains the letter T.
    if (!versionName.contains("T")) {
      menu.add(0, MENU_MORE_APPS, 0, R.string.menu_main_more_apps)
          .setIcon(R.drawable.ic_more_apps);
    }

    return b;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // Every branch returns false, including the handled items, after starting its activity or
    // form.
    switch (item.getItemId()) {
      case MENU_MORE_APPS:
        startActivity(new Intent(Intent.ACTION_VIEW,
            Uri.parse("market://search?q=pub:ExamplePublisher")));
        return false;
      case MENU_PERSONALIZED_AD_SETTINGS:
        // The form result is reported only when it fails; a null formError produces no message.
        bac.googleMobileAdsConsentManager.showPrivacyOptionsForm(this, formError -> {
          if (formError != null) {
            Toast.makeText(this, formError.getMessage(), Toast.LENGTH_SHORT).show();
          }
        });
        return false;
      case MENU_HELP:
        startActivity(new Intent(this, HelpActivity.class));
        return false;
      default:
        return false;
    }
  }

  /**
   * Turns the int fields into midnight Calendars, gives them to the graph, then fills the name,
   * birth date, day count and the nine-cell table. Each row shows a cycle's value at days - 1,
   * days and days + 1.
   */
  private void updateDays() {
    birthday = Calendar.getInstance();
    birthday.set(bYear, bMonth, bDay, 0, 0, 0);
    // Calendar.set leaves the milliseconds of the current time in place; clearing them keeps the
    // difference in daysFromBirth a whole number of days, give or take a daylight-saving hour.
    birthday.set(Calendar.MILLISECOND, 0);

    selectedDay = Calendar.getInstance();
    selectedDay.set(tYear, tMonth, tDay, 0, 0, 0);
    selectedDay.set(Calendar.MILLISECOND, 0);

    graphView.setDays(birthday, selectedDay);

    // MM prints the month one-based, so a zero-based bMonth of 0 appears as 01; no locale is
    // given, so the device default is used.
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy - MM - dd");

    tvUserName.setText(userName);
    tvBirthdayValue.setText(sdf.format(birthday.getTimeInMillis()));

    // One count drives the graph labels and all nine table cells, so they always agree with each
    // other.
    long days = daysFromBirth();

    tvFromBirthValue.setText(dfDays.format(days));

    // The before and after columns are one day either side of the selected day, whatever date the
    // picker or a drag produced.
    tvBeforePhyValue.setText(dfPercent.format(Static.physicalData(days - 1)));
    tvSelectPhyValue.setText(dfPercent.format(Static.physicalData(days)));
    tvAfterPhyValue.setText(dfPercent.format(Static.physicalData(days + 1)));

    tvBeforeEmoValue.setText(dfPercent.format(Static.emotionalData(days - 1)));
    tvSelectEmoValue.setText(dfPercent.format(Static.emotionalData(days)));
    tvAfterEmoValue.setText(dfPercent.format(Static.emotionalData(days + 1)));

    tvBeforeIntValue.setText(dfPercent.format(Static.intellectualData(days - 1)));
    tvSelectIntValue.setText(dfPercent.format(Static.intellectualData(days)));
    tvAfterIntValue.setText(dfPercent.format(Static.intellectualData(days + 1)));

    // After drags this can show values outside 1 to 31, since tDay is never normalised back into
    // its month.
    Log.d(TAG, "tDay = " + tDay);
  }

  private long daysFromBirth() {
    // A selected day before the birthday gives a negative count.
    return Static.daysBetween(birthday, selectedDay);
  }

  /**
   * The sizes are given in pixels, so textSize60 and textSize42 are applied without further
   * scaling by the system.
   */
  private void setTextSize() {
    tvUserName.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize60);
    tvFromBirthTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize42);
    tvFromBirthValue.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize42);
    tvBirthdayTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize42);
    tvBirthdayValue.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize42);

    tvBlankTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize42);
    tvBeforeTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize42);
    tvSelectTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize42);
    tvAfterTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize42);

    tvPhyTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize42);
    tvBeforePhyValue.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize42);
    tvSelectPhyValue.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize42);
    tvAfterPhyValue.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize42);

    tvEmoTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize42);
    tvBeforeEmoValue.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize42);
    tvSelectEmoValue.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize42);
    tvAfterEmoValue.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize42);

    tvIntTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize42);
    tvBeforeIntValue.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize42);
    tvSelectIntValue.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize42);
    tvAfterIntValue.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize42);
  }

  private void setViewSize() {
    // Each button icon is a square ten pad units on a side.
    ViewSetting.setViewSizeInLinearLayout(ivSelectUser, pad * 10, pad * 10);
    ViewSetting.setViewSizeInLinearLayout(ivChangeDate, pad * 10, pad * 10);
    ViewSetting.setViewSizeInLinearLayout(ivToday, pad * 10, pad * 10);
  }

  /**
   * Builds every background from the two rac colours and pad-based values. The user-info and info
   * blocks take mirrored values, pad * 2 on one pair and 0 on the other.
   */
  private void setBGDrawable() {
    BGDrawable bgDrawableUserInfo = new BGDrawable(
        getColor(R.color.rac_color1), pad * 2, pad * 2, 0, 0);

    BGDrawable bgDrawableInfo = new BGDrawable(
        getColor(R.color.rac_color1), 0, 0, pad * 2, pad * 2);

    BGDrawable bgDrawableUserName = new BGDrawable(getColor(R.color.rac_color2),
        pad, pad, pad, pad);

    BGDrawable bgDrawableTitle = new BGDrawable(getColor(R.color.rac_color2),
        pad, pad, pad, pad);

    BGDrawable bgDrawableValue = new BGDrawable(getColor(R.color.rac_color2),
        pad, pad, pad, pad);

    BGDrawable bgDrawableCell = new BGDrawable(getColor(R.color.rac_color2),
        pad, pad, pad, pad);

    BGDrawable bgDrawable = new BGDrawable(getColor(R.color.rac_color2),
        pad * 2, pad * 2, pad * 2, pad * 2);

    BGDrawable bgDrawablePressed = new BGDrawable(getColor(R.color.rac_color1),
        pad * 2, pad * 2, pad * 2, pad * 2);

    // Each button gets its own StateListDrawable, built from the same normal and pressed drawables
    // with null in the middle argument.
    StateListDrawable slDrawable = ViewSetting.makeStateListDrawable(bgDrawable, null,
        bgDrawablePressed);
    StateListDrawable slDrawableChange = ViewSetting.makeStateListDrawable(bgDrawable, null,
        bgDrawablePressed);
    StateListDrawable slDrawableToday = ViewSetting.makeStateListDrawable(bgDrawable, null,
        bgDrawablePressed);

    llUserInfo.setBackground(bgDrawableUserInfo);
    llInfo.setBackground(bgDrawableInfo);
    tvUserName.setBackground(bgDrawableUserName);
    tvFromBirthTitle.setBackground(bgDrawableTitle);
    tvFromBirthValue.setBackground(bgDrawableValue);
    tvBirthdayTitle.setBackground(bgDrawableTitle);
    tvBirthdayValue.setBackground(bgDrawableValue);

    // tvBlankTitle gets no background here and no padding in setPadding, only a text size and a
    // margin.
    tvBeforeTitle.setBackground(bgDrawableCell);
    tvSelectTitle.setBackground(bgDrawableCell);
    tvAfterTitle.setBackground(bgDrawableCell);

    tvPhyTitle.setBackground(bgDrawableTitle);
    tvBeforePhyValue.setBackground(bgDrawableCell);
    tvSelectPhyValue.setBackground(bgDrawableCell);
    tvAfterPhyValue.setBackground(bgDrawableCell);

    tvEmoTitle.setBackground(bgDrawableTitle);
    tvBeforeEmoValue.setBackground(bgDrawableCell);
    tvSelectEmoValue.setBackground(bgDrawableCell);
    tvAfterEmoValue.setBackground(bgDrawableCell);

    tvIntTitle.setBackground(bgDrawableTitle);
    tvBeforeIntValue.setBackground(bgDrawableCell);
    tvSelectIntValue.setBackground(bgDrawableCell);
    tvAfterIntValue.setBackground(bgDrawableCell);

    llSelectUser.setBackground(slDrawable);
    llChangeDate.setBackground(slDrawableChange);
    llToday.setBackground(slDrawableToday);
  }

  /**
   * The user name has extra left padding (pad * 3) compared with the other cells; the buttons get
   * double padding top and bottom.
   */
  private void setPadding() {
    llUserInfo.setPadding(pad, pad, pad, pad);
    llInfo.setPadding(pad, pad, pad, pad);
    tvUserName.setPadding(pad * 3, pad, pad * 2, pad);
    tvFromBirthTitle.setPadding(pad, pad, pad, pad);
    tvFromBirthValue.setPadding(pad, pad, pad, pad);
    tvBirthdayTitle.setPadding(pad, pad, pad, pad);
    tvBirthdayValue.setPadding(pad, pad, pad, pad);

    tvBeforeTitle.setPadding(pad, pad, pad, pad);
    tvSelectTitle.setPadding(pad, pad, pad, pad);
    tvAfterTitle.setPadding(pad, pad, pad, pad);

    tvPhyTitle.setPadding(pad, pad, pad, pad);
    tvBeforePhyValue.setPadding(pad, pad, pad, pad);
    tvSelectPhyValue.setPadding(pad, pad, pad, pad);
    tvAfterPhyValue.setPadding(pad, pad, pad, pad);

    tvEmoTitle.setPadding(pad, pad, pad, pad);
    tvBeforeEmoValue.setPadding(pad, pad, pad, pad);
    tvSelectEmoValue.setPadding(pad, pad, pad, pad);
    tvAfterEmoValue.setPadding(pad, pad, pad, pad);

    tvIntTitle.setPadding(pad, pad, pad, pad);
    tvBeforeIntValue.setPadding(pad, pad, pad, pad);
    tvSelectIntValue.setPadding(pad, pad, pad, pad);
    tvAfterIntValue.setPadding(pad, pad, pad, pad);

    llSelectUser.setPadding(pad, pad * 2, pad, pad * 2);
    llChangeDate.setPadding(pad, pad * 2, pad, pad * 2);
    llToday.setPadding(pad, pad * 2, pad, pad * 2);
  }

  /**
   * Value cells get a left margin of pad and title cells none, which leaves one gap between
   * columns. Every row except the last gets a bottom margin of pad.
   */
  private void setMargins() {
    ViewSetter.setViewInLinearLayoutMargin(llUserInfo, pad, pad, pad, 0);
    ViewSetter.setViewInLinearLayoutMargin(llInfo, pad, 0, pad, pad);
    ViewSetter.setViewInLinearLayoutMargin(tvFromBirthTitle, 0, pad, pad, pad);
    ViewSetter.setViewInLinearLayoutMargin(tvFromBirthValue, 0, pad, 0, pad);
    ViewSetter.setViewInLinearLayoutMargin(tvBirthdayTitle, 0, 0, pad, 0);
    ViewSetter.setViewInLinearLayoutMargin(tvBirthdayValue, 0, 0, 0, 0);

    // The graph is the only view set through the relative-layout margin helper; all the others use
    // the linear-layout one.
    ViewSetter.setViewInRelativeLayoutMargin(graphView, pad, 0, pad, 0);

    ViewSetter.setViewInLinearLayoutMargin(tvBlankTitle, 0, 0, 0, pad);
    ViewSetter.setViewInLinearLayoutMargin(tvBeforeTitle, pad, 0, 0, pad);
    ViewSetter.setViewInLinearLayoutMargin(tvSelectTitle, pad, 0, 0, pad);
    ViewSetter.setViewInLinearLayoutMargin(tvAfterTitle, pad, 0, 0, pad);

    ViewSetter.setViewInLinearLayoutMargin(tvPhyTitle, 0, 0, 0, pad);
    ViewSetter.setViewInLinearLayoutMargin(tvBeforePhyValue, pad, 0, 0, pad);
    ViewSetter.setViewInLinearLayoutMargin(tvSelectPhyValue, pad, 0, 0, pad);
    ViewSetter.setViewInLinearLayoutMargin(tvAfterPhyValue, pad, 0, 0, pad);

    ViewSetter.setViewInLinearLayoutMargin(tvEmoTitle, 0, 0, 0, pad);
    ViewSetter.setViewInLinearLayoutMargin(tvBeforeEmoValue, pad, 0, 0, pad);
    ViewSetter.setViewInLinearLayoutMargin(tvSelectEmoValue, pad, 0, 0, pad);
    ViewSetter.setViewInLinearLayoutMargin(tvAfterEmoValue, pad, 0, 0, pad);

    // The intellectual row is last, so it gets no bottom margin and the info block's own padding
    // closes the table.
    ViewSetter.setViewInLinearLayoutMargin(tvIntTitle, 0, 0, 0, 0);
    ViewSetter.setViewInLinearLayoutMargin(tvBeforeIntValue, pad, 0, 0, 0);
    ViewSetter.setViewInLinearLayoutMargin(tvSelectIntValue, pad, 0, 0, 0);
    ViewSetter.setViewInLinearLayoutMargin(tvAfterIntValue, pad, 0, 0, 0);

    // Only the first button has a left margin; every button has a right margin of pad, so
    // neighbours are separated by a single pad.
    ViewSetter.setViewInLinearLayoutMargin(llSelectUser, pad, 0, pad, pad);
    ViewSetter.setViewInLinearLayoutMargin(llChangeDate, 0, 0, pad, pad);
    ViewSetter.setViewInLinearLayoutMargin(llToday, 0, 0, pad, pad);
  }

}
