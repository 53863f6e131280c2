// Stand-in for a part of the ads SDK, which is not rebuilt here: only what ui uses.
package com.google.android.gms.internal;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;

import java.util.LinkedList;

/** The signal collector that ui extends: the touches it has seen and the counts it keeps of them. */
public abstract class uh
{
	protected MotionEvent a;
	protected LinkedList<MotionEvent> b = new LinkedList<MotionEvent>();
	protected long c, d, e, f, g, h, i;
	protected double j, k, l, m, n;
	protected boolean o;
	protected DisplayMetrics p;

	protected uh(final Context context) {
		this.p = context.getResources().getDisplayMetrics();
	}

	protected abstract long a(StackTraceElement[] array) throws uo;

	protected abstract lp a(Context context, View view);

	protected abstract lp a(Context context, ln reportInput);

	protected abstract uw b(MotionEvent motionEvent) throws uo;
}
