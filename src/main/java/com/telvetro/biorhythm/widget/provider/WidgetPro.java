/*
 * Renders each home-screen widget from its saved settings: onUpdate reads the title, stored birth
 * date and size for every id from WidgetCfgActivity and hands them to updateAppWidget. That method
 * counts whole days from the birthday to today's midnight and draws the graph bitmap. Size 0 shows
 * only the graph; any other size adds a calendar bitmap and an info bitmap with the date, the
 * three cycle values and a smile for each. The built views then replace the widget's content
 * through AppWidgetManager.
 */
package com.telvetro.biorhythm.widget.provider;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.graphics.Bitmap;
import android.widget.RemoteViews;

import com.telvetro.biorhythm.Static;
import com.telvetro.biorhythm.free.R;
import com.telvetro.biorhythm.image.DrawWidgetCalendar;
import com.telvetro.biorhythm.image.DrawWidgetGraph;
import com.telvetro.biorhythm.image.DrawWidgetInfo;
import com.telvetro.biorhythm.widget.config.WidgetCfgActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * Draws the biorhythm widgets. Size 0 is the 2x1 graph; size 1 is the 4x1 calendar, graph and
 * values. Each widget is drawn from the person saved for it by WidgetCfgActivity.
 */
public class WidgetPro extends AppWidgetProvider {

    // From the best value (smile_01) down to the worst (smile_05).
    private static final int[] SMILES = {R.drawable.smile_01, R.drawable.smile_02,
            R.drawable.smile_03, R.drawable.smile_04, R.drawable.smile_05};

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        for (int id : appWidgetIds) {
            updateAppWidget(context, appWidgetManager, id,
                    WidgetCfgActivity.loadTitlePref(context, id),
                    WidgetCfgActivity.loadYearPref(context, id),
                    WidgetCfgActivity.loadMonthPref(context, id),
                    WidgetCfgActivity.loadDayPref(context, id),
                    WidgetCfgActivity.loadWSizePref(context, id));
        }
    }

    /**
     * The year is an offset from 1900 and the month is zero-based, as they are stored.
     */
    public void updateAppWidget(Context context, AppWidgetManager appWidgetManager, int appWidgetId,
                                String user, int year, int month, int day, int wSize) {
        Calendar birthday = Calendar.getInstance();
        // Both calendars sit exactly at midnight, so the span differs from whole days only by a
        // daylight-saving hour, which daysBetween rounds away; stored 90, 0, 5 gives 5 January
        // 1990.
        birthday.set(year + 1900, month, day, 0, 0, 0);
        birthday.set(Calendar.MILLISECOND, 0);
        Calendar today = Calendar.getInstance();
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        // Negative when the birthday is after today.
        long days = Static.daysBetween(birthday, today);

        Bitmap graph = new DrawWidgetGraph(context, user, days).drawBioRhythmBmp();
        RemoteViews views;
        if (wSize == 0) {
            views = new RemoteViews(context.getPackageName(), R.layout.provider_appwidget_2x1);
            views.setImageViewBitmap(R.id.iv_graph_2x1, graph);
        } else {
            double phy = Static.physicalData(days);
            double emo = Static.emotionalData(days);
            double intel = Static.intellectualData(days);
            views = new RemoteViews(context.getPackageName(), R.layout.provider_appwidget_4x1);
            views.setImageViewBitmap(R.id.widget_4x1_iv_left,
                    new DrawWidgetCalendar(context).drawCalendarBmp());
            views.setImageViewBitmap(R.id.widget_4x1_iv_center, graph);
            // The date is shown as "yyyy - MM - dd" in the default locale and time zone.
            views.setImageViewBitmap(R.id.widget_4x1_iv_right, new DrawWidgetInfo(context).drawInfoBmp(
                    new SimpleDateFormat("yyyy - MM - dd").format(today.getTime()), phy, emo, intel,
                    smile(phy), smile(emo), smile(intel)));
        }
        appWidgetManager.updateAppWidget(appWidgetId, views);
    }

    // Splits -1..1 into five equal bands; 1 gives smile_01 and -1 gives smile_05.
    private static int smile(double value) {
        // For 0.2, (1 - 0.2) * 2.5 = 2.0 gives index 2 (smile_03); for 0.6 it is 1.0, index 1;
        // only exactly -1 reaches 5, which min clamps to 4.
        return SMILES[Math.min(4, (int) ((1 - value) * 2.5))];
    }
}
