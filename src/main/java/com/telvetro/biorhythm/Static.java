package com.telvetro.biorhythm;

import android.content.Context;
import android.content.pm.PackageManager;

import java.util.Calendar;

/**
 * Shared helpers: the three biorhythm cycles, two-digit padding and the app's version name.
 */
public class Static {
  private static final int PHYSICAL_DAYS = 23;
  private static final int EMOTIONAL_DAYS = 28;
  private static final int INTELLECTUAL_DAYS = 33;

  // Each value is sin(2π·days/cycle), from -1 to 1.
  public static double physicalData(long days) {
    return cycle(days, PHYSICAL_DAYS);
  }

  public static double emotionalData(long days) {
    return cycle(days, EMOTIONAL_DAYS);
  }

  public static double intellectualData(long days) {
    return cycle(days, INTELLECTUAL_DAYS);
  }

  private static double cycle(long days, int period) {
    return Math.sin(2 * Math.PI * days / period);
  }

  // Whole days between two midnights, rounded, since a daylight-saving change between them makes
  // the span an hour short or long; a later start gives a negative count.
  public static long daysBetween(Calendar from, Calendar to) {
    return Math.round((to.getTimeInMillis() - from.getTimeInMillis()) / 86400000d);
  }

  // 5 gives "05" and 12 gives "12".
  public static String pad(int value) {
    return String.format("%02d", value);
  }

  public static String getVersionName(Context context) {
    try {
      return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
    } catch (PackageManager.NameNotFoundException e) {
      return "";
    }
  }
}
