/*
 * A custom View that draws a fifteen-day biorhythm chart with the selected day in the middle
 * column. The background is a checkerboard of day columns with the centre column highlighted, and
 * zero and selected-day axes cross it. Day-of-month, weekday and month labels line the top and
 * bottom. Three sine curves with periods of 23, 28 and 33 days are phased by daysOfLife. setDays
 * supplies the two dates and requests a redraw. onMeasure must run before onDraw, because it sets
 * the unit, text sizes, stroke widths and endY that drawing depends on.
 */
package com.telvetro.biorhythm.views;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Paint.Align;
import android.graphics.Paint.Style;
import android.util.AttributeSet;
import android.view.View;

import com.telvetro.biorhythm.Static;
import com.telvetro.biorhythm.free.R;

import java.util.Calendar;

public class BioView extends View {

    private final String TAG = getClass().getSimpleName();

    private Paint textPaint;
    private Paint lineColor;

    private Paint recColor1;
    private Paint recColor2;
    private Paint recColor3;
    private Paint phyColor;
    private Paint emoColor;
    private Paint intColor;

    private Calendar birthday;
    private Calendar selectedDay;
    /**
     * Whole days from birthday to selected day; a later birthday gives a negative count.
     */
    private long daysOfLife;
    /**
     * One tenth of the measured width, set in onMeasure; it only scales the stroke widths.
     */
    private int unit;
    private int xDays = 15;// days shown in the graph, selected day in the middle

    /**
     * Text size in whole pixels from onMeasure; onDraw positions labels and shrinks the curve
     * amplitude in multiples of it.
     */
    private int textHeight;
    /**
     * Month labels indexed by Date.getMonth(), 0 to 11, filled in initBiorhythmView.
     */
    private String[] strMonth = new String[12];
    /**
     * Measured height, the bottom edge of the background columns.
     */
    private int endY;

    /**
     * Each constructor creates both calendars before initBiorhythmView, because that method reads
     * them to compute daysOfLife.
     */
    public BioView(Context context) {
        super(context);
        birthday = Calendar.getInstance();
        selectedDay = Calendar.getInstance();
        initBiorhythmView();
    }

    public BioView(Context context, AttributeSet attrs) {
        super(context, attrs);
        birthday = Calendar.getInstance();
        selectedDay = Calendar.getInstance();
        initBiorhythmView();
    }

    public BioView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        birthday = Calendar.getInstance();
        selectedDay = Calendar.getInstance();
        initBiorhythmView();
    }

    private void initBiorhythmView() {
        setFocusable(true);

        Resources r = this.getResources();

        // Relies on the twelve month string ids being consecutive, starting at month_00.
        for (int i = 0; i < 12; i++)
            strMonth[i] = r.getString(R.string.month_00 + i);

        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(r.getColor(R.color.text_color));
        textPaint.setTextAlign(Align.CENTER);
        recColor1 = new Paint(Paint.ANTI_ALIAS_FLAG);
        recColor1.setColor(r.getColor(R.color.rac_color1));
        recColor1.setStyle(Style.FILL);
        recColor2 = new Paint(Paint.ANTI_ALIAS_FLAG);
        recColor2.setColor(r.getColor(R.color.rac_color2));
        recColor2.setStyle(Style.FILL);
        recColor3 = new Paint(Paint.ANTI_ALIAS_FLAG);
        recColor3.setColor(r.getColor(R.color.rac_color3));
        recColor3.setStyle(Style.FILL);
        lineColor = new Paint(Paint.ANTI_ALIAS_FLAG);
        lineColor.setColor(r.getColor(R.color.line_color));
        phyColor = new Paint(Paint.ANTI_ALIAS_FLAG);
        phyColor.setColor(r.getColor(R.color.phy_color));
        phyColor.setTextAlign(Align.CENTER);
        emoColor = new Paint(Paint.ANTI_ALIAS_FLAG);
        emoColor.setColor(r.getColor(R.color.emo_color));
        emoColor.setTextAlign(Align.CENTER);
        intColor = new Paint(Paint.ANTI_ALIAS_FLAG);
        intColor.setColor(r.getColor(R.color.int_color));
        intColor.setTextAlign(Align.CENTER);
        // Both calendars hold roughly the current time here, so the count is 0 until setDays
        // replaces them; the long division truncates toward zero.
        daysOfLife = (selectedDay.getTimeInMillis() - birthday
                .getTimeInMillis())
                / (24 * 60 * 60 * 1000);
    }

    /**
     * Takes the spec sizes whatever the mode and derives the sizes onDraw uses. For a width of
     * 1000: unit is 100, strokes are 6 px, text is 36 px and textHeight is 36.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = measureHeight(heightMeasureSpec);
        int width = measureWidth(widthMeasureSpec);
        unit = width / 10;
        endY = height;
        lineColor.setStrokeWidth(unit * 0.06f);
        phyColor.setStrokeWidth(unit * 0.06f);
        emoColor.setStrokeWidth(unit * 0.06f);
        intColor.setStrokeWidth(unit * 0.06f);
        // graph_unit textSize
        textPaint.setTextSize(width * 0.036f);
        phyColor.setTextSize(width * 0.036f);
        intColor.setTextSize(width * 0.036f);
        textHeight = (int) textPaint.getTextSize();
        setMeasuredDimension(width, height);
    }

    private int measureHeight(int measureSpec) {
        return MeasureSpec.getSize(measureSpec);
    }

    private int measureWidth(int measureSpec) {
        return MeasureSpec.getSize(measureSpec);
    }

    /**
     * Stores the given calendars as they are, recomputes daysOfLife through Static.daysBetween and
     * schedules a redraw.
     */
    public void setDays(Calendar birth, Calendar select) {
        birthday = birth;
        selectedDay = select;
        daysOfLife = Static.daysBetween(birthday, selectedDay);
        invalidate();
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onDraw(Canvas canvas) {
        Resources r = this.getResources();
        int startX = Math.round(getMeasuredWidth() * 0.00f);
        int endX = getMeasuredWidth();
        int startY = getMeasuredHeight();
        int centerY = Math.round(getMeasuredHeight() / 2f);
        int centerX = Math.round(getMeasuredWidth() / 2f);

        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(selectedDay.getTimeInMillis());
        // Starts eight days back because the label loop advances one day before drawing. Column 0
        // is then the selected day minus 7, and column 7 is the selected day itself.
        cal.add(Calendar.DATE, -8);

        // Fifteen columns with integer edges at endX*i/xDays; for endX 1050, column 3 spans 210 to
        // 280.
        for (int i = 0; i < xDays; i++){
            // Column 7, the selected day, is filled full height with recColor3.
            if (i == 7){
                if (i%2 == 0) canvas.drawRect(endX*i/xDays, 0, endX*(i+1)/xDays, endY, recColor3);
                else canvas.drawRect(endX*i/xDays, 0, endX*(i+1)/xDays, endY, recColor3);
            }
            else {
                // Even and odd columns swap the two fills above and below centerY, which gives a
                // checkerboard.
                if ((i%2) == 0){
                    canvas.drawRect(endX*i/xDays, 0, endX*(i+1)/xDays, centerY, recColor1);
                    canvas.drawRect(endX*i/xDays, centerY, endX*(i+1)/xDays, endY, recColor2);
                }
                else {
                    canvas.drawRect(endX*i/xDays, 0, endX*(i+1)/xDays, centerY, recColor2);
                    canvas.drawRect(endX*i/xDays, centerY, endX*(i+1)/xDays, endY, recColor1);
                }
            }
        }

        // The horizontal axis marks the curves' zero. The vertical line marks the selected day and
        // is inset two text heights at each end to clear the labels.
        canvas.drawLine(startX, centerY, endX, centerY, lineColor);
        canvas.drawLine(centerX, textHeight*2, centerX, startY - textHeight*2, lineColor);

        for (int j = 0; j < xDays; j++) {
            cal.add(Calendar.DATE, 1);
            // Date.getDate is the day of month; it is drawn just above the bottom edge at the
            // column centre, (j + 0.5)/xDays of the width.
            String day = String.valueOf(cal.getTime().getDate());
            canvas.drawText(day, (float) ((endX * (j + 0.5)) / xDays),
                    startY - (textHeight * 0.3f), textPaint);

            // Date.getDay counts from 0 for Sunday to 6 for Saturday. Weekend names borrow the
            // curve paints for colour, and weekdays use textPaint, all at y = textHeight.
            if (cal.getTime().getDay() == 0)
                canvas.drawText(r.getString(R.string.graph_sun), (float) ((endX * (j + 0.5)) / xDays),
                        textHeight, phyColor);
            else if (cal.getTime().getDay() == 6)
                canvas.drawText(r.getString(R.string.graph_sat), (float) ((endX * (j + 0.5)) / xDays),
                        textHeight, intColor);
            else {
                int d = cal.getTime().getDay();
                switch (d) {
                    case 1: // "월"
                        canvas.drawText(r.getString(R.string.graph_mon), (float) ((endX * (j + 0.5)) / xDays),
                                textHeight, textPaint);
                        break;
                    case 2: // "화"
                        canvas.drawText(r.getString(R.string.graph_tue), (float) ((endX * (j + 0.5)) / xDays),
                                textHeight, textPaint);
                        break;
                    case 3: // "수"
                        canvas.drawText(r.getString(R.string.graph_wed), (float) ((endX * (j + 0.5)) / xDays),
                                textHeight, textPaint);
                        break;
                    case 4: // "목"
                        canvas.drawText(r.getString(R.string.graph_thu), (float) ((endX * (j + 0.5)) / xDays),
                                textHeight, textPaint);
                        break;
                    case 5: // "금"
                        canvas.drawText(r.getString(R.string.graph_fri), (float) ((endX * (j + 0.5)) / xDays),
                                textHeight, textPaint);
                        break;
                }
            }

            // A month name goes one text line above the day number, in the first column and
            // wherever a month starts.
            if ((cal.getTime().getDate() == 1) || (j == 0))
                canvas.drawText(strMonth[cal.getTime().getMonth()],
                        (float) ((endX * (j + 0.5)) / xDays),
                        startY - (textHeight * 1.3f), textPaint);
        }

        // Fraction of half the height the curves may use, leaving five text heights for labels: a
        // height of 400 with textHeight 20 gives 0.75, so amplitude is -150.
        float maxSize = 1 - ((float) (textHeight * 5) / startY);
        int daySize = endX - startX;
        float lastY1 = 0;
        float lastY2 = 0;
        float lastY3 = 0;

        // Samples every pixel column from startX to endX inclusive and joins each sample to the
        // previous one; the first sample is drawn as a point since it has no predecessor.
        for (int i = startX; i <= endX; i++) {
            // Negative because screen y grows downward, so positive sine values plot above
            // centerY.
            double amplitude = -(getMeasuredHeight() / 2.0f * maxSize);
            // Each argument reduces to 2π/P times (xDays·x/width + daysOfLife − 7.5), with P
            // being 23, 28 or 33. At the centre x the column position is 7.5, so the value there
            // is sin(2π·days/P) for the selected day.
            float graphCurve = (float) xDays / 23;

            // PHYSICAL
            float rad = 360f / daySize;
            // At column j's centre the argument becomes 2π/P·(daysOfLife + j − 7), matching the
            // date label drawn in that column.
            float nowY1 = (float) (amplitude
                    * Math.sin(graphCurve
                            * rad
                            * (Math.toRadians(i - startX) + ((Math.PI * daySize / 180) / xDays) * (daysOfLife - 7.5f))) + centerY);
            if (i == startX) canvas.drawPoint(i, nowY1, phyColor);
            else canvas.drawLine((i-1), lastY1, i, nowY1, phyColor);

            // EMOTIONAL
            float nowY2 = (float) (amplitude
                    * Math.sin((float) xDays / 28 * rad
                            * (Math.toRadians(i - startX) + ((Math.PI * daySize / 180) / xDays) * (daysOfLife - 7.5f))) + centerY);
            if (i == startX) canvas.drawPoint(i, nowY2, emoColor);
            else canvas.drawLine(i - 1, lastY2, i, nowY2, emoColor);

            // INTELLECTUAL
            float nowY3 = (float) (amplitude
                    * Math.sin((float) xDays / 33 * rad
                            * (Math.toRadians(i - startX) + ((Math.PI * daySize / 180) / xDays) * (daysOfLife - 7.5f))) + centerY);
            if (i == startX) canvas.drawPoint(i, nowY3, intColor);
            else canvas.drawLine(i - 1, lastY3, i, nowY3, intColor);

            // Kept as the start points of the next pixel's line segments.
            lastY1 = nowY1;
            lastY2 = nowY2;
            lastY3 = nowY3;
        }

    }

}
