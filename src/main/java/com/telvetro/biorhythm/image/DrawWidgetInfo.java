/*
 * Renders the text panel of the widget: a date line and three rows, each with a cycle label, its
 * percentage and an icon. The constructor allocates a 512 by 256 bitmap and one text paint. Every
 * call to drawInfoBmp clears the bitmap, draws the values and icons, and returns the same bitmap.
 */
package com.telvetro.biorhythm.image;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Bitmap.Config;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

import com.telvetro.biorhythm.free.R;

import java.text.DecimalFormat;

public class DrawWidgetInfo {

	private final String TAG = this.getClass().getSimpleName();
	private Bitmap mBitmap;
	private Resources r;
	private int width = 512; 
	private int height = 256;
	private Paint pText;
	private Paint pBitmap; 
	/**
	 * The percent pattern multiplies by 100, so 0.123 prints as "12.3 %" and -0.5 as "-50.0 %",
	 * with grouping and decimal marks from the default locale.
	 */
	private DecimalFormat df = new DecimalFormat("#,##0.0 %");
	
	public DrawWidgetInfo(Context context) {
		 this.r = context.getResources();
		 this.mBitmap = Bitmap.createBitmap(width, height, Config.ARGB_8888);
		 this.pBitmap = new Paint(Paint.ANTI_ALIAS_FLAG|Paint.FILTER_BITMAP_FLAG);
		 this.pText = new Paint(Paint.ANTI_ALIAS_FLAG);
		 this.pText.setColor(Color.WHITE);
		 this.pText.setStyle(Paint.Style.FILL_AND_STROKE);
		 this.pText.setTextSize(height * 0.2f);
	}
	
	public Bitmap drawInfoBmp(String todayDate, double phyCycle, double emoCycle, double intCycle, int phyResId, int emoResId, int intResId){
		
		Canvas canvas = new Canvas(mBitmap);
		// The text and icons do not cover the whole bitmap, so clearing it first keeps the
		// previous call's values from showing through.
		mBitmap.eraseColor(Color.TRANSPARENT);
		
		pText.setTextAlign(Paint.Align.RIGHT);
		// With the 51.2 px text, the values end at x 358.4, right-aligned, on baselines 117.76,
		// 181.76 and 245.76. The labels further down reuse these baselines.
		canvas.drawText(df.format(phyCycle), width * 0.7f, height * 0.46f, pText);
		canvas.drawText(df.format(emoCycle), width * 0.7f, height * 0.71f, pText);
		canvas.drawText(df.format(intCycle), width * 0.7f, height * 0.96f, pText);
		
		// The icons are decoded on every call from the resource ids the caller passes in. Each
		// full source rect is scaled into a 46 px square slot near the right edge, level with its
		// row.
		Bitmap phySrc = BitmapFactory.decodeResource(r, phyResId);
		Bitmap emoSrc = BitmapFactory.decodeResource(r, emoResId);
		Bitmap intSrc = BitmapFactory.decodeResource(r, intResId);
		
		Rect rectSrcPhy = new Rect(0, 0, phySrc.getWidth(), phySrc.getHeight());
		Rect rectSrcEmo = new Rect(0, 0, emoSrc.getWidth(), emoSrc.getHeight());
		Rect rectSrcInt = new Rect(0, 0, intSrc.getWidth(), intSrc.getHeight());
		RectF rectTarPhy = new RectF(width * 0.87f, height * 0.3f, width * 0.96f, height * 0.48f);
		RectF rectTarEmo = new RectF(width * 0.87f, height * 0.55f, width * 0.96f, height * 0.73f);
		RectF rectTarInt = new RectF(width * 0.87f, height * 0.8f, width * 0.96f, height * 0.98f);
		
		canvas.drawBitmap(phySrc, rectSrcPhy, rectTarPhy, pBitmap);
		canvas.drawBitmap(emoSrc, rectSrcEmo, rectTarEmo, pBitmap);
		canvas.drawBitmap(intSrc, rectSrcInt, rectTarInt, pBitmap);
		
		// Alignment is switched back to LEFT for the date and labels. The next call sets RIGHT
		// again before drawing the values.
		pText.setTextAlign(Paint.Align.LEFT);
		canvas.drawText(todayDate, width * 0.03f, height * 0.2f, pText);
		canvas.drawText(r.getString(R.string.widget_phy), width * 0.03f, height * 0.46f, pText);
		canvas.drawText(r.getString(R.string.widget_emo), width * 0.03f, height * 0.71f, pText);
		canvas.drawText(r.getString(R.string.widget_int), width * 0.03f, height * 0.96f, pText);
		
		return mBitmap;
	}
}
