/*
 * Shows the users stored through DBAdapter in a list and lets the person add one, edit a user's
 * name and birthday, delete one, or mark one as selected and leave. Adding runs from the options
 * menu to a name dialog, then a date picker, whose onDateSet writes the row. After each write,
 * resetData reloads aUser and refreshes the adapter. Editing uses the same date picker.
 * mIndexOfDatePicker tells it which flow is running, and clickedIndex names the row being acted
 * on. The fields name and mYear/mMonth/mDay carry values from one dialog step to the next.
 */
package com.telvetro.biorhythm.activity;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.telvetro.biorhythm.Static;
import com.telvetro.biorhythm.db.DBAdapter;
import com.telvetro.biorhythm.free.R;
import com.telvetro.biorhythm.object.User;
import com.telvetro.biorhythm.views.ViewSetter;
import com.telvetro.helper.adcontroller.BannerAdController;
import com.telvetro.helper.drawable.BGDrawable;
import com.telvetro.helper.graphic.ColorControl;

import java.util.ArrayList;
import java.util.Calendar;

public class UserListActivity extends BaseUpActivity {
	private final String TAG = getClass().getSimpleName();

	/**
	 * These ids are used both as options-menu item ids and as showDialog ids. MENU_ADD_USER_DATE
	 * and EDIT_USER_LIST_DATE are also the values of mIndexOfDatePicker.
	 */
	private static final int MENU_ADD_USER_NAME = Menu.FIRST;
	private static final int MENU_ADD_USER_DATE = Menu.FIRST + 1;
	private static final int EDIT_USER_LIST_NAME = Menu.FIRST + 2;
	private static final int EDIT_USER_LIST_DATE = Menu.FIRST + 3;

	private static final int USER_LIST_CLICK = Menu.FIRST + 4;

	private static final int RESULT_SET = 6;

	private DBAdapter mDbHelper = new DBAdapter(this);
	/**
	 * The name dialogs set this before showing the picker, and a save sets it back to 0. The value
	 * 0 matches no case in onDateSet, so a date set outside these flows writes nothing.
	 */
	private int mIndexOfDatePicker = 0;
	private ListView lv;
	private BioListViewAdapter blva;

	/**
	 * Row position last tapped, set by the row listeners. The edit, delete and date steps read it
	 * to find their user in aUser.
	 */
	private int clickedIndex;

	/**
	 * onCreate seeds these with today's date and the calendar year. onDateSet then stores the year
	 * minus 1900, the stored format.
	 */
	private int mYear = 0;
	private int mMonth = 0;
	private int mDay = 0;

	private EditText etUserName;

	/**
	 * Text typed in the add or edit dialog, held until onDateSet saves it. A save or a cancel sets
	 * it back to null.
	 */
	private String name;

	/**
	 * Snapshot of stored users that resetData replaces as a whole. The adapter reads it directly,
	 * so a list position is also an index here.
	 */
	private ArrayList<User> aUser = new ArrayList<>();

	/**
	 * Copy of the clicked user's values, made in onPrepareDialog to preload the edit dialogs and
	 * cleared once used.
	 */
	private String eName;

	private int eYear;
	private int eMonth;
	private int eDay;

	private final DatePickerDialog.OnDateSetListener mDateSetListener = new DatePickerDialog.OnDateSetListener() {

		public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
			// Years are stored as offsets from 1900: picking 1990 stores 90, and the list adds
			// 1900 back. The month stays zero-based, as the picker gives it.
			mYear = year - 1900;
			mMonth = monthOfYear;
			mDay = dayOfMonth;

			Log.d(TAG, "mYear = " + mYear + "\t" + "mMonth = " + mMonth + "\t" + "mDay = " + mDay);
			switch (mIndexOfDatePicker) {
			case MENU_ADD_USER_DATE:
				Log.i(TAG, "onDataSet : MENU_ADD_USER_DATE");
				mDbHelper.open();
				// The leading 0 sits where updateBio receives the user's setName value, the flag
				// the select button sets to 1.
				mDbHelper.createBio(0, name, mYear, mMonth, mDay);
				mDbHelper.close();
				name = null;
				resetData();

				mIndexOfDatePicker = 0;
				break;

			case EDIT_USER_LIST_DATE:
				Log.i(TAG, "onDataSet : EDIT_USER_LIST_DATE");
				mDbHelper.open();
				// Keeps the row's rId and setName flag and replaces only the name and the date.
				mDbHelper.updateBio(aUser.get(clickedIndex).rId, aUser.get(clickedIndex).setName, name, mYear, mMonth, mDay);
				mDbHelper.close();
				name = null;
				resetData();

				mIndexOfDatePicker = 0;
				break;
			}
		}
	};

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_user_list);

		getWindow().setNavigationBarColor(getColor(R.color.colorPrimary));

		bac = new BannerAdController(this, 0, R.id.lower_layout);

		lv = findViewById(R.id.list);
		// The empty view shows whenever aUser is empty, since getCount returns its size.
		lv.setEmptyView(findViewById(R.id.empty));
		lv.setDividerHeight(0);
		lv.setPadding(0, 0, 0, pad);

		Calendar c = Calendar.getInstance();
		mYear = c.get(Calendar.YEAR);
		mMonth = c.get(Calendar.MONTH);
		mDay = c.get(Calendar.DAY_OF_MONTH);

		mDbHelper = new DBAdapter(this);
		blva = new BioListViewAdapter(this);
		lv.setAdapter(blva);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Reloads from the database each time the activity comes to the front.
		resetData();
	}

	// ------------Menu---------------------------
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		boolean result = super.onCreateOptionsMenu(menu);
		menu.add(0, MENU_ADD_USER_NAME, 0, R.string.menu_user_list_add_user).setIcon(R.drawable.ic_add_user)
				.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
		for (int i = 0; i < menu.size(); i++) {
			// Tints every item in the menu white, including any the superclass added.
			ColorControl.menuDrawableTint(menu.getItem(i), Color.WHITE);
		}
		return result;

	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		switch (item.getItemId()) {
		case MENU_ADD_USER_NAME:
			showDialog(MENU_ADD_USER_NAME);
			break;
		}
		// Returns false for every item, handled or not.
		return false;
	}

	// -----------Dialog-----------------------------------
	@Override
	protected Dialog onCreateDialog(int id) {

		Dialog dialog;
		final View textEntryView;
		// As managed dialogs, each id is built here once and then cached. onPrepareDialog runs
		// before every showing and fills in the values for the current user.
		switch (id) {
		case MENU_ADD_USER_NAME:

			LayoutInflater factoryA = LayoutInflater.from(this);
			textEntryView = factoryA.inflate(R.layout.dialog_add_user, null);

			dialog = new AlertDialog.Builder(this).setTitle(R.string.dialog_add_user_title)
					.setView(textEntryView)
					.setPositiveButton(R.string.dialog_add_user_button_positive, new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int whichButton) {
							etUserName = textEntryView.findViewById(R.id.input_name);
							name = etUserName.getText().toString();
							mIndexOfDatePicker = MENU_ADD_USER_DATE;
							Log.i(TAG, "onCreateDialog : MENU_ADD_USER_NAME");
							// Chains the name step to the date step. The picker's listener later
							// reads name from the field.
							showDialog(MENU_ADD_USER_DATE);
						}
					})
					.setNegativeButton(R.string.dialog_add_user_button_negative, new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int whichButton) {
							name = null;
						}
					}).create();
			return dialog;

		case MENU_ADD_USER_DATE:
			Log.i(TAG, "onCreateDialog : MENU_ADD_USER_DATE");
			// Built with mYear/mMonth/mDay as they are at first use. Later showings reuse this
			// same dialog.
			dialog = new DatePickerDialog(this, mDateSetListener, mYear, mMonth, mDay);
			return dialog;

		case EDIT_USER_LIST_NAME:

			LayoutInflater factoryEN = LayoutInflater.from(this);
			textEntryView = factoryEN.inflate(R.layout.dialog_add_user, null);

			dialog = new AlertDialog.Builder(this).setTitle(R.string.dialog_edit_user_title)
					.setView(textEntryView)
					.setPositiveButton(R.string.dialog_add_user_button_positive, new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int whichButton) {
							etUserName = textEntryView.findViewById(R.id.input_name);
							name = etUserName.getText().toString();
							Log.i(TAG, "onCreateDialog : EDIT_USER_LIST_NAME");
							// Opens the same picker as the add flow. The edit index makes
							// onDateSet update the clicked user and makes onPrepareDialog preload
							// that user's birthday.
							mIndexOfDatePicker = EDIT_USER_LIST_DATE;
							showDialog(MENU_ADD_USER_DATE);
						}
					})
					.setNegativeButton(R.string.dialog_add_user_button_negative, new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int whichButton) {
							name = null;
						}
					}).create();
			return dialog;

		case USER_LIST_CLICK:

			dialog = new AlertDialog.Builder(this).setTitle(R.string.dialog_user_list_title)
					.setItems(R.array.select_action, new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							// which is the index into select_action: 0 opens the name dialog for
							// editing, and 1 deletes the clicked user and reloads the list.
							switch (which) {
							case 0:
								showDialog(EDIT_USER_LIST_NAME);
								break;
							case 1:
								mDbHelper.open();
								mDbHelper.deleteBio(aUser.get(clickedIndex).rId);
								mDbHelper.close();
								resetData();
								break;
							}
						}
					})
					.setNegativeButton(R.string.dialog_add_user_button_negative, new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int whichButton) {
							name = null;
						}
					}).create();
			return dialog;

		}
		return null;

	}

	@Override
	protected void onPrepareDialog(int id, Dialog dialog) {
		Log.i(TAG, "onPrepareDialog start");
		// Guards the copy, because clickedIndex starts at 0 and aUser may be empty, or shorter
		// after a delete.
		if (clickedIndex < aUser.size()) {
			eName = aUser.get(clickedIndex).name;

			eYear = aUser.get(clickedIndex).year;
			eMonth = aUser.get(clickedIndex).month;
			eDay = aUser.get(clickedIndex).date;
		}

		switch (id) {
		case MENU_ADD_USER_DATE:
			Log.d(TAG, "onPrepareDialog : EDIT_USER_LIST_DATE" + " outside" + id);
			// Only the edit flow preloads the picker with the stored birthday
			if (mIndexOfDatePicker == EDIT_USER_LIST_DATE) {
				Log.d(TAG, "onPrepareDialog : EDIT_USER_LIST_DATE" + " inside" + id);
				((DatePickerDialog) dialog).updateDate(eYear + 1900, eMonth, eDay);
			}
			eYear = -1;
			eMonth = -1;
			eDay = -1;
			break;
		case EDIT_USER_LIST_NAME:
			Log.d(TAG, "onPrepareDialog : EDIT_USER_LIST_NAME" + id);
			etUserName = dialog.findViewById(R.id.input_name);
			etUserName.setText(eName);
			// Cleared so a later preparation starts from a fresh copy.
			eName = null;
			break;
		}
	}

	/**
	 * Opens the database only around the fetch. notifyDataSetChanged makes the ListView call
	 * getCount and getView again on the new list.
	 */
	public void resetData() {
		mDbHelper.open();
		aUser = mDbHelper.fetchAllUserList();
		mDbHelper.close();

		for (int i = 0; i < aUser.size(); i++) {
			Log.d(TAG, "rId = " + aUser.get(i).rId + "   name = " + aUser.get(i).name);
		}

		blva.notifyDataSetChanged();
	}

	/**
	 * Builds each row in code rather than from a layout. Sizes scale with the screen width in
	 * pixels.
	 */
	private class BioListViewAdapter extends BaseAdapter {
		private Context ctx;
		private int pad;
		private float textSizeBig;
		private float textSizeSmall;
		/**
		 * Holder of the row being bound, set and read within a single getView call.
		 */
		private ViewHolder holder;

		public class ViewHolder {
			LinearLayout llMain;
			LinearLayout llUserInfo;
			LinearLayout llItem;
			TextView tvName;
			TextView tvBirthday;
			Button btnSet;
		}

		public BioListViewAdapter(Context context) {
			ctx = context;
			DisplayMetrics dm = ctx.getResources().getDisplayMetrics();
			// For a screen 1080 px wide: pad is 10, textSizeBig is 75.6 and textSizeSmall is 43.2,
			// all applied as pixel sizes.
			pad = (int) (dm.widthPixels * 0.01f);
			textSizeBig = dm.widthPixels * 0.07f;
			textSizeSmall = dm.widthPixels * 0.04f;
		}

		@Override
		public int getCount() {
			return aUser.size();
		}

		@Override
		public Object getItem(int position) {
			// Both return the position itself, because rows are found by index into aUser and not
			// by database id.
			return position;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(final int position, View view, ViewGroup parent) {
			// A null view means there is no row to recycle, so the row and its listeners are built
			// here. Otherwise the holder stored in the row's tag is reused, and only the texts
			// change.
			if (view == null) {
				holder = new ViewHolder();
				holder.tvName = new TextView(ctx);
				holder.tvName.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
						LinearLayout.LayoutParams.WRAP_CONTENT));
				holder.tvName.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeBig);
				holder.tvName.setTextColor(getColor(R.color.text_color));

				holder.tvBirthday = new TextView(ctx);
				holder.tvBirthday.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
						LinearLayout.LayoutParams.WRAP_CONTENT));
				holder.tvBirthday.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeSmall);
				holder.tvBirthday.setTextColor(getColor(R.color.text_color));

				holder.llUserInfo = new LinearLayout(ctx);
				// Weights 3 and 1 give the user info three quarters of the row width and the
				// button one quarter.
				holder.llUserInfo.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT,
						3f));
				holder.llUserInfo.setOrientation(LinearLayout.VERTICAL);
				holder.llUserInfo.addView(holder.tvName);
				holder.llUserInfo.addView(holder.tvBirthday);

				holder.btnSet = new Button(ctx);
				holder.btnSet.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT,
						1f));
				holder.btnSet.setText(R.string.button_user_list);

				BGDrawable shape = new BGDrawable(getColor(R.color.rac_color2), pad * 2, pad * 2, pad * 2, pad * 2);

				holder.llMain = new LinearLayout(ctx);
				holder.llMain.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
						LinearLayout.LayoutParams.MATCH_PARENT));
				holder.llMain.setOrientation(LinearLayout.HORIZONTAL);
				holder.llMain.setGravity(Gravity.CENTER);
				holder.llMain.setPadding(pad * 2, pad, pad, pad);
				holder.llMain.setBackground(shape);
				holder.llMain.addView(holder.llUserInfo);
				holder.llMain.addView(holder.btnSet);

				ViewSetter.setViewInLinearLayoutMargin(holder.llMain, pad, pad, pad, 0);

				holder.llItem = new LinearLayout(ctx);
				// The outer layout takes AbsListView params because it is the ListView's direct
				// child. llMain inside it carries the margins.
				holder.llItem.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT,
						AbsListView.LayoutParams.MATCH_PARENT));
				holder.llItem.addView(holder.llMain);

				holder.btnSet.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// The row's current position: the list reuses a row for other positions as it scrolls.
						int position = lv.getPositionForView(v);
						Log.d(TAG, "clicked = " + position);
						clickedIndex = position;
						mDbHelper.open();
						// Clears the first user flagged 1, and the loop stops there. It then flags
						// the clicked user and closes this screen.
						for (int i = 0; i < aUser.size(); i++) {
							if (aUser.get(i).setName == 1) {
								mDbHelper.updateSet(aUser.get(i).rId, 0);
								break;
							}

						}
						mDbHelper.updateSet(aUser.get(position).rId, 1);
						mDbHelper.close();
						finish();
					}
				});

				holder.llUserInfo.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// The row's current position: the list reuses a row for other positions as it scrolls.
						int position = lv.getPositionForView(v);
						Log.d(TAG, "clicked llUserInfo = " + position);
						clickedIndex = position;
						// Opens the action dialog for the user at clickedIndex.
						showDialog(USER_LIST_CLICK);
					}
				});

				holder.llItem.setTag(holder);

			} else {
				holder = (ViewHolder) view.getTag();
			}
			holder.tvName.setText(aUser.get(position).name);
			// Example: a stored year of 95, month 0 and date 7 shows as 1995 - Static.pad(1) -
			// Static.pad(7). The month gets 1 added because it is stored zero-based.
			holder.tvBirthday.setText((aUser.get(position).year + 1900) + " - "
					+ Static.pad(aUser.get(position).month + 1) + " - " + Static.pad(aUser.get(position).date));

			return holder.llItem;
		}
	}

}
