/*
 * Draws a 512 by 256 biorhythm chart covering 19 days, with today in the middle column. The
 * constructor stores the user name and daysOfLife and builds all paints. Each call to
 * drawBioRhythmBmp then paints the column grid, the axes, the day-number and legend labels, the
 * name, and three sine curves onto the same bitmap. Some paints have their alignment or stroke
 * width changed during drawing and set back afterwards, so a later call starts from the same paint
 * state.
 */
package com.telvetro.biorhythm.image;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Bitmap.Config;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.telvetro.biorhythm.free.R;

import java.util.Calendar;
import java.util.GregorianCalendar;

public class DrawWidgetGraph {

    private Bitmap mBitmap;
    private Resources r;
    private Paint textPaint;
    private Paint recPaint1;
    private Paint recPaint2;
    private Paint recPaint3;
    private Paint linePaint;
    private Paint phyPaint;
    private Paint emoPaint;
    private Paint intPaint;
    private Paint namePaint;
    private int length;
    private long daysOfLife;
    /**
     * Set once when the object is built, so the dates shown belong to the construction time, not
     * to the time of drawing.
     */
    private Calendar mToday = new GregorianCalendar();
    private String userName;
    private int textHeight = 0;
    private static final int GRAPH_DAYS = 19;

    public DrawWidgetGraph(Context context, String userName, long daysOfLife) {
        this.userName = userName;
        this.daysOfLife = daysOfLife;

        length = 256;
        this.mBitmap = Bitmap.createBitmap(length * 2, length, Config.ARGB_8888);
        this.r = context.getResources();
        this.namePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.namePaint.setTextSize(26f);
        this.namePaint.setTextAlign(Paint.Align.LEFT);
        this.namePaint.setFakeBoldText(true);
        this.namePaint.setColor(r.getColor(R.color.text_color));
        this.textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.textPaint.setTextSize(22f);
        this.textPaint.setTextAlign(Paint.Align.CENTER);
        this.textPaint.setColor(r.getColor(R.color.text_color));
        this.recPaint1 = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.recPaint1.setColor(r.getColor(R.color.rac_color1));
        this.recPaint1.setStrokeWidth(1);
        this.recPaint1.setStyle(Paint.Style.FILL);
        this.recPaint2 = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.recPaint2.setColor(r.getColor(R.color.rac_color2));
        this.recPaint2.setStrokeWidth(1);
        this.recPaint2.setStyle(Paint.Style.FILL);
        this.recPaint3 = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.recPaint3.setColor(r.getColor(R.color.rac_color3));
        this.recPaint3.setStrokeWidth(1);
        this.recPaint3.setStyle(Paint.Style.FILL);
        this.linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.linePaint.setColor(r.getColor(R.color.line_color));
        this.linePaint.setStrokeWidth(1);
        this.phyPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.phyPaint.setColor(r.getColor(R.color.phy_color));
        this.phyPaint.setTextSize(22f);
        this.phyPaint.setStrokeWidth(3);
        this.emoPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.emoPaint.setColor(r.getColor(R.color.emo_color));
        this.emoPaint.setTextSize(22f);
        this.emoPaint.setStrokeWidth(3);
        this.intPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.intPaint.setColor(r.getColor(R.color.int_color));
        this.intPaint.setTextSize(22f);
        this.intPaint.setStrokeWidth(3);
    }

    public Bitmap drawBioRhythmBmp() {
        Canvas canvas = new Canvas(mBitmap);

        // With length 256 this gives start_y 31, middle_y 225, y_0 143 (the zero axis, using
        // integer halving) and x_0 256. The band above start_y holds the name and the legend.
        int start_y = Math.round(length * 0.12f);
        int end_x = length * 2;
        int end_y = length;
        int middle_y = end_y - start_y;
        int y_0 = middle_y / 2 + start_y;
        int x_0 = end_x / 2;
        Calendar temp = new GregorianCalendar();
        // Ten calendar days back. The label loop adds a day before drawing, so column 0 shows
        // today minus 9 and column 9 shows today.
        temp.setTimeInMillis(mToday.getTimeInMillis());
        temp.add(Calendar.DATE, -10);
        // Column i spans i*512/19 to (i+1)*512/19 in integer pixels, so column 9 runs from 242 to
        // 269 and contains x_0. That column is filled full height as today's highlight. The other
        // columns swap the two fills above and below the axis by parity, which gives a
        // checkerboard.
        for (int i = 0; i < GRAPH_DAYS; i++) {
            if (i == 9) {
                canvas.drawRect(i * end_x / GRAPH_DAYS, start_y, (i + 1) * end_x / GRAPH_DAYS, end_y, recPaint3);
            } else if (i % 2 == 0) {
                canvas.drawRect(i * end_x / GRAPH_DAYS, start_y, (i + 1) * end_x / GRAPH_DAYS, y_0, recPaint1);
                canvas.drawRect(i * end_x / GRAPH_DAYS, y_0, (i + 1) * end_x / GRAPH_DAYS, end_y, recPaint2);
            } else {
                canvas.drawRect(i * end_x / GRAPH_DAYS, start_y, (i + 1) * end_x / GRAPH_DAYS, y_0, recPaint2);
                canvas.drawRect(i * end_x / GRAPH_DAYS, y_0, (i + 1) * end_x / GRAPH_DAYS, end_y, recPaint1);
            }
        }
        phyPaint.setTextAlign(Paint.Align.LEFT);
        intPaint.setTextAlign(Paint.Align.LEFT);
        textPaint.setTextAlign(Paint.Align.CENTER);
        canvas.drawLine(0, y_0, end_x, y_0, linePaint);
        // The vertical today line is 2 px wide, and the width is set back to 1 so the horizontal
        // axis keeps width 1 on the next call. textHeight stays 0, so the line starts at start_y.
        linePaint.setStrokeWidth(2);
        canvas.drawLine(x_0, textHeight + start_y, x_0, end_y, linePaint);
        linePaint.setStrokeWidth(1);
        for (int i = 0; i < GRAPH_DAYS; i++) {
            // Alignment is reset to CENTER on every pass because the legend branches below leave
            // phyPaint LEFT and intPaint RIGHT, which would shift later Sunday and Saturday
            // labels.
            phyPaint.setTextAlign(Paint.Align.CENTER);
            intPaint.setTextAlign(Paint.Align.CENTER);
            temp.add(Calendar.DATE, 1);
            // getDay gives 0 for Sunday and 6 for Saturday. Those dates take the physical and
            // intellectual colors, and all other dates use the plain text color. Every date sits
            // on baseline 255, centered in its column.
            if (temp.getTime().getDay() == 0) {
                canvas.drawText(String.valueOf(temp.getTime().getDate()), (float) ((i + 0.5) * end_x / GRAPH_DAYS), end_y - 1, phyPaint);
            } else if (temp.getTime().getDay() == 6) {
                canvas.drawText(String.valueOf(temp.getTime().getDate()), (float) ((i + 0.5) * end_x / GRAPH_DAYS), end_y - 1, intPaint);
            } else {
                canvas.drawText(String.valueOf(temp.getTime().getDate()), (float) ((i + 0.5) * end_x / GRAPH_DAYS), end_y - 1, textPaint);
            }
            // The legend entries sit at the first, middle and last columns. They are aligned left,
            // center and right, so the outer ones extend toward the middle instead of past the
            // bitmap edges. All share baseline 22 * 0.9 + 31 = 50.8.
            if (i == 0) {
                phyPaint.setTextAlign(Paint.Align.LEFT);
                canvas.drawText("- " + r.getString(R.string.widget_phy), (float) ((i + 0.5) * end_x / GRAPH_DAYS), phyPaint.getTextSize() * 0.9f + start_y, phyPaint);
            } else if (i == 9) {
                emoPaint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText("- " + r.getString(R.string.widget_emo), (float) ((i + 0.5) * end_x / GRAPH_DAYS), emoPaint.getTextSize() * 0.9f + start_y, emoPaint);
            } else if (i == 18) {
                intPaint.setTextAlign(Paint.Align.RIGHT);
                canvas.drawText("- " + r.getString(R.string.widget_int), (float) ((i + 0.5) * end_x / GRAPH_DAYS), intPaint.getTextSize() * 0.9f + start_y, intPaint);
            }
        }
        canvas.drawText(userName, 0, intPaint.getTextSize() * 0.94f, namePaint);
        float y0 = 0;
        float y1 = 0;
        float y2 = 0;
        // Each of x 0 to 512 gets one point. The argument simplifies to 2π * f * (daysOfLife +
        // x*19/512 - 9.5) / 19, so the cycle length in days is 19/f: 23 for 0.826, 28 for 0.679
        // and 33 for 0.576. At x 256 the day offset is 0, so today's value lies on the center
        // line. The amplitude is 225/2 * 0.8 = 90 px around y_0 143, which keeps the curves
        // between 53 and 233. The leading minus makes positive values rise on screen.
        for (int i = 0; i <= end_x; i++) {
            float k = 360f / end_x;
            float bio1 = (float) (-(middle_y / 2f * 0.8f) * Math.sin(k * 0.82608694f * (Math.toRadians(i) + (daysOfLife - GRAPH_DAYS / 2f) * (end_x * Math.PI / 180 / GRAPH_DAYS))) + y_0);
            // The first x only plots a point. Each later x draws a segment from the previous x's
            // y, kept in y0, y1 and y2 (one per curve), so those must be updated after every step.
            if (i == 0) {
                canvas.drawPoint(i, bio1, phyPaint);
            } else {
                canvas.drawLine(i - 1, y0, i, bio1, phyPaint);
            }
            y0 = bio1;
            float bio2 = (float) (-(middle_y / 2f * 0.8f) * Math.sin(k * 0.678571428571f * (Math.toRadians(i) + (daysOfLife - GRAPH_DAYS / 2f) * (end_x * Math.PI / 180 / GRAPH_DAYS))) + y_0);
            if (i == 0) {
                canvas.drawPoint(i, bio2, emoPaint);
            } else {
                canvas.drawLine(i - 1, y1, i, bio2, emoPaint);
            }
            y1 = bio2;
            float bio3 = (float) (-(middle_y / 2f * 0.8f) * Math.sin(k * 0.575757575758f * (Math.toRadians(i) + (daysOfLife - GRAPH_DAYS / 2f) * (end_x * Math.PI / 180 / GRAPH_DAYS))) + y_0);
            if (i == 0) {
                canvas.drawPoint(i, bio3, intPaint);
            } else {
                canvas.drawLine(i - 1, y2, i, bio3, intPaint);
            }
            y2 = bio3;
        }
        return mBitmap;
    }
}
