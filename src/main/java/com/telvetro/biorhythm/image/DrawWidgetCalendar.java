/*
 * Renders a square calendar-page icon for the current day. The constructor allocates one 256-pixel
 * bitmap and prepares every paint once, and each call to drawCalendarBmp repaints that same bitmap
 * and returns it. A colored header band carries the abbreviated month and a white body carries the
 * day number.
 */
package com.telvetro.biorhythm.image;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Bitmap.Config;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import com.telvetro.biorhythm.free.R;

import java.text.SimpleDateFormat;

public class DrawWidgetCalendar {
	private Bitmap mBitmap;
	private Resources r;
	private int width = 256;
	private Paint pWhiteRect;
	private Paint pTextMonth;
	private Paint pTextDate;
	private Paint pRedRect;
	private SimpleDateFormat sdfMonth = new SimpleDateFormat("MMM");
	private SimpleDateFormat sdfDate = new SimpleDateFormat("d");

	public DrawWidgetCalendar(Context context) {
		 this.r = context.getResources();
		 this.mBitmap = Bitmap.createBitmap(width, width, Config.ARGB_8888);
		 this.pRedRect = new Paint(Paint.ANTI_ALIAS_FLAG);
		 this.pRedRect.setColor(r.getColor(R.color.phy_color));
		 this.pRedRect.setStyle(Paint.Style.FILL);
		 this.pWhiteRect = new Paint(Paint.ANTI_ALIAS_FLAG);
		 this.pWhiteRect.setColor(Color.WHITE);
		 this.pWhiteRect.setStyle(Paint.Style.FILL);
		 this.pTextMonth = new Paint(Paint.ANTI_ALIAS_FLAG);
		 this.pTextMonth.setColor(Color.WHITE);
		 this.pTextMonth.setStyle(Paint.Style.FILL_AND_STROKE);
		 this.pTextMonth.setTextSize(width * 0.25f);
		 this.pTextMonth.setTextAlign(Paint.Align.CENTER);
		 this.pTextDate = new Paint(Paint.ANTI_ALIAS_FLAG);
		 this.pTextDate.setColor(Color.BLACK);
		 this.pTextDate.setStyle(Paint.Style.FILL_AND_STROKE);
		 this.pTextDate.setTextSize(width * 0.55f);
		 this.pTextDate.setTextAlign(Paint.Align.CENTER);
		 this.pTextDate.setFakeBoldText(true);
	}
	
	public Bitmap drawCalendarBmp(){
		
		Canvas canvas = new Canvas(mBitmap);
		
		// The header takes the top 30% (0 to 76.8 px) and the body the rest, so together they
		// cover the whole bitmap and overwrite the previous drawing without an explicit erase.
		RectF redRectF = new RectF(0, 0, width, width * 0.3f);
		RectF whiteRectF = new RectF(0, width * 0.3f, width, width);
		canvas.drawRect(redRectF, pRedRect);
		canvas.drawRect(whiteRectF, pWhiteRect);
		
		// Both texts are centered at x 128. The 64 px month text sits on baseline 64, inside the
		// 76.8 px band, and the 140.8 px day number rests on baseline 217.6. Both formats follow
		// the default locale.
		String month = sdfMonth.format(System.currentTimeMillis());
		canvas.drawText(month, width * 0.5f, width * 0.25f, pTextMonth);
		
		String date = sdfDate.format(System.currentTimeMillis());
		canvas.drawText(date, width * 0.5f, width * 0.85f, pTextDate);

		return mBitmap;
	}
}
