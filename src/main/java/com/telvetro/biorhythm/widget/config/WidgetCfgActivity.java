/*
 * A configuration screen that binds one home-screen widget to a stored person. It reads the widget
 * id from the launching intent and copies every database row into parallel arrays. It then lets
 * the user pick a person from a list dialog. Saving writes that person's name, year, month, day
 * and a size code into five preference files keyed by widget id. It then draws the widget through
 * WidgetPro and returns RESULT_OK with the id. The static load methods read those values back with
 * defaults for widgets never saved.
 */
package com.telvetro.biorhythm.widget.config;

import android.app.AlertDialog;
import android.app.Dialog;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.telvetro.biorhythm.activity.BaseActivity;
import com.telvetro.biorhythm.db.DBAdapter;
import com.telvetro.biorhythm.free.R;
import com.telvetro.biorhythm.widget.provider.WidgetPro;

import java.util.ArrayList;

public class WidgetCfgActivity extends BaseActivity {
    private final String TAG = getClass().getSimpleName();

    /**
     * Five separate preference files, one per field; each entry inside is keyed by PREF_PREFIX_KEY
     * plus the widget id, so one widget's values are spread across all five files.
     */
    private static final String PREFS_NAME = "com.chung.biorhythm.PREFS_NAME";
    private static final String PREFS_YEAR = "com.chung.biorhythm.PREFS_YEAR";
    private static final String PREFS_MONTH = "com.chung.biorhythm.PREFS_MONTH";
    private static final String PREFS_DAY = "com.chung.biorhythm.PREFS_DAY";
    private static final String PREFS_WIDGET_SIZE = "com.chung.biorhythm.PREFS_WIDGET_SIZE";
    private static final String PREF_PREFIX_KEY = "prefix_";
    /**
     * Id passed to showDialog and matched in onCreateDialog.
     */
    private static final int DIALOG_LIST = 1;

    private Cursor mBioCursor;
    private DBAdapter mDbHelper;

    /**
     * Parallel arrays filled from the cursor in onCreate; index k of each describes the same row
     * and matches position k in the list dialog.
     */
    private String[] userList;
    private long[] dbIndex;
    private int[] year;
    private int[] month;
    private int[] day;

    /**
     * Package-private; it stays INVALID_APPWIDGET_ID when the intent carries no id.
     */
    int mAppWidgetId = AppWidgetManager.INVALID_APPWIDGET_ID;
    private EditText mAppWidgetPrefix;
    /**
     * Null until a person is picked in the dialog; the save listener returns without doing
     * anything while it is null.
     */
    private String mUser;
    private int mYear;
    private int mMonth;
    private int mDay;
    /**
     * 0 for the 2x1 subclass and 1 for the 4x1 subclass, set by setConfigLayout; it keeps its
     * default of 0 for any other class.
     */
    private int wSize;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d("TAG", "onCreate");

        setContentView(R.layout.activity_config_appwidget);

        getWindow().setNavigationBarColor(getColor(R.color.colorPrimary));

        // Set the result to CANCELED. This will cause the widget host to cancel
        // out of the widget placement if they press the back button.
        setResult(RESULT_CANCELED);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            mAppWidgetId = extras.getInt(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);
        }
        // If they gave us an intent without the widget id, just bail.
        if (mAppWidgetId == AppWidgetManager.INVALID_APPWIDGET_ID) {
            finish();
        }

        setConfigLayout();

        mDbHelper = new DBAdapter(this);
        mDbHelper.open();
        mBioCursor = mDbHelper.fetchAllBio();
        startManagingCursor(mBioCursor);

        // Sized from the row count, so an empty table gives empty arrays and an empty dialog list.
        userList = new String[mBioCursor.getCount()];
        dbIndex = new long[mBioCursor.getCount()];
        year = new int[mBioCursor.getCount()];
        month = new int[mBioCursor.getCount()];
        day = new int[mBioCursor.getCount()];

        // userList 에 등록된 사용자 불러오기
        for (int i = 0; i < mBioCursor.getCount(); i++) {
            // Columns are read by position: 0 is the row id, 2 the name, and 3 to 5 the year,
            // month and day. Reordering the query's columns would shift these values.
            mBioCursor.moveToPosition(i);
            dbIndex[i] = mBioCursor.getLong(0);
            userList[i] = mBioCursor.getString(2);
            year[i] = mBioCursor.getInt(3);
            month[i] = mBioCursor.getInt(4);
            day[i] = mBioCursor.getInt(5);
        }
        // Everything the dialog needs is copied into arrays first, so the cursor and the database
        // are closed here; a managed cursor would be requeried on a closed database on restart.
        stopManagingCursor(mBioCursor);
        mBioCursor.close();
        mDbHelper.close();

        mAppWidgetPrefix = findViewById(R.id.appwidget_prefix);

        final Button btn = findViewById(R.id.user_list_button);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A managed dialog is built by onCreateDialog on first use and then reused, so
                // userList is read when it is first shown.
                showDialog(DIALOG_LIST);
            }
        });

        findViewById(R.id.save_button).setOnClickListener(mOnClickListener);
    }

    @Override
    protected Dialog onCreateDialog(int id) {
        Dialog dialog = null;
        switch (id) {
            case DIALOG_LIST:
                AlertDialog.Builder listDialog = new AlertDialog.Builder(this);
                listDialog.setTitle("User List");
                // which is the tapped position and indexes all the parallel arrays; the picked
                // name is also shown in the prefix field.
                listDialog.setItems(userList, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        mUser = userList[which];
                        mYear = year[which];
                        mMonth = month[which];
                        mDay = day[which];
                        mAppWidgetPrefix.setText(mUser);
                    }
                });
                dialog = listDialog.create();
                break;
            default:
                break;
        }
        return dialog;
    }

    public void setConfigLayout() {
        // The size code comes from the concrete subclass that was launched.
        if (this instanceof WidgetCfgActivity2X1) {
            wSize = 0;
            Log.i(TAG, "BioAppWidgetCfg_2x1 wSize = " + wSize);
        } else if (this instanceof WidgetCfgActivity4X1) {
            wSize = 1;
            Log.i(TAG, "BioAppWidgetCfg_4x1 wSize = " + wSize);
        } else
            Log.e(TAG, "DdayWidgetCfg instanceof ERROR !!!");
    }

    /**
     * Save-button handler. The order of steps matters: persist the choice, draw the widget with
     * it, then hand the id back with RESULT_OK. The result replaces the CANCELED result set in
     * onCreate.
     */
    View.OnClickListener mOnClickListener = new View.OnClickListener() {
        public void onClick(View v) {
            final Context context = WidgetCfgActivity.this;
            if (mUser == null) return;
            // When the button is clicked, save the selection in our prefs and
            // return that they clicked OK.
            saveTitlePref(context, mAppWidgetId, mUser, mYear, mMonth, mDay,
                    wSize);

            // Push widget update to surface with the selected user
            AppWidgetManager appWidgetManager = AppWidgetManager
                    .getInstance(context);
            // A fresh WidgetPro instance is used only to call updateAppWidget with the chosen
            // values.
            WidgetPro mAppWidget = new WidgetPro();
            mAppWidget.updateAppWidget(context, appWidgetManager, mAppWidgetId,
                    mUser, mYear, mMonth, mDay, wSize);

            // Make sure we pass back the original appWidgetId
            Intent resultValue = new Intent();
            resultValue.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID,
                    mAppWidgetId);
            setResult(RESULT_OK, resultValue);
            finish();
        }
    };

    // Write the selected user and widget size to the SharedPreferences for this widget
    static void saveTitlePref(Context context, int appWidgetId, String text,
                              int year, int month, int day, int size) {
        // Each editor writes the same key into its own file, and each commit is a separate
        // synchronous write on the calling thread.
        SharedPreferences.Editor prefs_Name = context.getSharedPreferences(
                PREFS_NAME, Context.MODE_PRIVATE).edit();
        SharedPreferences.Editor prefs_Year = context.getSharedPreferences(
                PREFS_YEAR, Context.MODE_PRIVATE).edit();
        SharedPreferences.Editor prefs_Month = context.getSharedPreferences(
                PREFS_MONTH, Context.MODE_PRIVATE).edit();
        SharedPreferences.Editor prefs_Day = context.getSharedPreferences(
                PREFS_DAY, Context.MODE_PRIVATE).edit();
        SharedPreferences.Editor prefs_WSize = context.getSharedPreferences(
                PREFS_WIDGET_SIZE, Context.MODE_PRIVATE).edit();
        prefs_Name.putString(PREF_PREFIX_KEY + appWidgetId, text);
        prefs_Year.putInt(PREF_PREFIX_KEY + appWidgetId, year);
        prefs_Month.putInt(PREF_PREFIX_KEY + appWidgetId, month);
        prefs_Day.putInt(PREF_PREFIX_KEY + appWidgetId, day);
        prefs_WSize.putInt(PREF_PREFIX_KEY + appWidgetId, size);
        prefs_Name.commit();
        prefs_Year.commit();
        prefs_Month.commit();
        prefs_Day.commit();
        prefs_WSize.commit();
    }

    // Read the name from the SharedPreferences object for this widget.
    // If there is no preference saved, return an empty string
    public static String loadTitlePref(Context context, int appWidgetId) {
        SharedPreferences prefs_Name = context.getSharedPreferences(
                PREFS_NAME, Context.MODE_PRIVATE);
        String data = prefs_Name.getString(PREF_PREFIX_KEY + appWidgetId, null);
        if (data != null)
            return data;
        else
            return "";
    }

    /**
     * Returns 0 when nothing is saved for this id. The month, day and size loaders share this
     * default, so an unsaved size reads as the 2x1 code.
     */
    public static int loadYearPref(Context context, int appWidgetId) {
        SharedPreferences prefs_Year = context.getSharedPreferences(PREFS_YEAR,
                Context.MODE_PRIVATE);
        return prefs_Year.getInt(PREF_PREFIX_KEY + appWidgetId, 0);
    }

    public static int loadMonthPref(Context context, int appWidgetId) {
        SharedPreferences prefs_Month = context.getSharedPreferences(
                PREFS_MONTH, Context.MODE_PRIVATE);
        return prefs_Month.getInt(PREF_PREFIX_KEY + appWidgetId, 0);
    }

    public static int loadDayPref(Context context, int appWidgetId) {
        SharedPreferences prefs_Day = context.getSharedPreferences(PREFS_DAY,
                Context.MODE_PRIVATE);
        return prefs_Day.getInt(PREF_PREFIX_KEY + appWidgetId, 0);
    }

    public static int loadWSizePref(Context context, int appWidgetId) {
        SharedPreferences prefs_WSize = context.getSharedPreferences(
                PREFS_WIDGET_SIZE, Context.MODE_PRIVATE);
        return prefs_WSize.getInt(PREF_PREFIX_KEY + appWidgetId, 0);
    }

    public static void deleteTitlePref(Context context, int appWidgetId) {
    }

    public static void loadAllTitlePrefs(Context context,
                                         ArrayList<Integer> appWidgetIds, ArrayList<String> texts,
                                         ArrayList<Integer> texts1, ArrayList<Integer> texts2,
                                         ArrayList<Integer> texts3, ArrayList<Integer> texts4) {
    }
}
