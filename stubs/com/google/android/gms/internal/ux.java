// Stand-in for a part of the ads SDK, which is not rebuilt here: only what ui uses.
package com.google.android.gms.internal;

import android.util.DisplayMetrics;
import android.util.Log;

public final class ux
{
	/** The time now, in milliseconds. */
	public static long a() {
		return System.currentTimeMillis();
	}

	public static String a(final Throwable throwable) {
		return Log.getStackTraceString(throwable);
	}

	/** Whether the metrics can turn pixels into density-independent units. */
	public static boolean a(final DisplayMetrics displayMetrics) {
		return displayMetrics != null && displayMetrics.density != 0.0f;
	}

	/** Pixels as density-independent units, scaled by the given precision. */
	public static long a(final double pixels, final int precision, final DisplayMetrics displayMetrics) {
		return Math.round(pixels / displayMetrics.density * precision);
	}
}
