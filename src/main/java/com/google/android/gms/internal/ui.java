package com.google.android.gms.internal;

import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

public class ui extends uh
{
	private static final String TAG = ui.class.getSimpleName();
	private static volatile ur sharedHelper;
	private static Object helperLock = new Object();
	private boolean x;
	private String label;
	protected boolean q;
	private boolean y;
	private static long startSeconds;
	private static boolean started;
	
	protected ui(final Context context, final String label, final boolean enabled) {
		super(context);
		this.label = label;
		this.q = enabled;
	}
	
	private static uw readEventInfo(final ur reflectionHelper, final MotionEvent motionEvent, final DisplayMetrics displayMetrics) throws uo {
		final Method method = reflectionHelper.a("", "");
		if (method == null || motionEvent == null) {
			throw new uo();
		}
		try {
			return new uw((String)method.invoke(null, motionEvent, displayMetrics));
		}
		catch (IllegalAccessException ex) {
			throw new uo(ex);
		}
		catch (InvocationTargetException ex) {
			throw new uo(ex);
		}
	}
	
	protected static synchronized void a(final Context context, final boolean enabled) {
		if (!started) {
			startSeconds = ux.a() / 1000L;
			sharedHelper = getSharedHelper(context, enabled);
			started = true;
		}
	}

	private static void runTasks(final List<Callable<Void>> list) {
		if (sharedHelper != null) {
			final ExecutorService executor = sharedHelper.d();
			if (executor != null && !list.isEmpty()) {
				try {
					executor.invokeAll(list, com.google.android.gms.ads.internal.ax.r().a(als.bp), TimeUnit.MILLISECONDS);
				}
				catch (InterruptedException ex) {
					Log.d(TAG, String.format("class methods got exception: %s", ux.a(ex)));
				}
			}
		}
	}
	
	private static ur getSharedHelper(final Context context, final boolean enabled) {
		// double-checked lazy creation of the shared helper
		if (sharedHelper == null) {
			synchronized (helperLock) {
				if (sharedHelper == null) {
					final ur helper = ur.a(context, "", "", enabled);
					if (helper.b()) {
						helper.a("", "", new Class[] { Context.class });
						helper.a("", "", new Class[] { Context.class });
						helper.a("", "", new Class[] { Context.class });
						helper.a("", "", new Class[] { Context.class });
						helper.a("", "", new Class[] { Context.class });
						helper.a("", "", new Class[] { Context.class });
						helper.a("", "", new Class[] { Context.class });
						helper.a("", "", new Class[] { Context.class });
						helper.a("", "", new Class[] { MotionEvent.class, DisplayMetrics.class });
						helper.a("", "", new Class[] { MotionEvent.class, DisplayMetrics.class, Integer.TYPE });
						helper.a("", "", new Class[0]);
						helper.a("", "", new Class[0]);
						helper.a("", "", new Class[0]);
						helper.a("", "", new Class[0]);
						helper.a("", "", new Class[0]);
						helper.a("", "", new Class[0]);
						helper.a("", "", new Class[] { Context.class, Boolean.TYPE });
						helper.a("", "", new Class[] { StackTraceElement[].class });
						helper.a("", "", new Class[] { View.class, DisplayMetrics.class, Boolean.TYPE });
					}
					sharedHelper = helper;
				}
			}
		}
		return sharedHelper;
	}

	@Override
	protected final long a(final StackTraceElement[] array) throws uo {
		final Method method = sharedHelper.a("", "");
		if (method == null || array == null) {
			throw new uo();
		}
		try {
			return new up((String)method.invoke(null, new Object[] { array })).a;
		}
		catch (IllegalAccessException ex) {
			throw new uo(ex);
		}
		catch (InvocationTargetException ex) {
			throw new uo(ex);
		}
	}
	
	@Override
	protected final lp a(final Context context, final View view) {
		List<Callable<Void>> list = null;
		final lp report = new lp();
		if (!TextUtils.isEmpty(this.label)) {
			report.b = this.label;
		}
		final ur reflectionHelper = getSharedHelper(context, this.q);
		if (!reflectionHelper.b()) {
			report.k = 16384L;
			list = Arrays.asList(new Callable[] { new zd(reflectionHelper, report) });
		}
		else {
			try {
				final uw eventInfo = readEventInfo(reflectionHelper, this.a, super.p);
				report.g = eventInfo.a;
				report.h = eventInfo.b;
				report.i = eventInfo.c;
				if (super.o) {
					report.u = eventInfo.d;
					report.v = eventInfo.e;
				}
			}
			catch (uo ex) {
			}
			final lq reportSection = new lq();
			if (super.c > 0L && ux.a(super.p)) {
				final int precision = com.google.android.gms.ads.internal.ax.r().a(als.bs);
				if (com.google.android.gms.ads.internal.ax.r().a(als.bt)) {
					reportSection.m = ux.a(super.j, precision, super.p);
				}
				if (com.google.android.gms.ads.internal.ax.r().a(als.bu)) {
					reportSection.n = ux.a(super.m - super.k, precision, super.p);
					reportSection.o = ux.a(this.n - super.l, precision, super.p);
					reportSection.r = ux.a(super.k, precision, super.p);
					reportSection.s = ux.a(super.l, precision, super.p);
				}
				if (com.google.android.gms.ads.internal.ax.r().a(als.bw) && super.o && this.a != null) {
					final long offsetX = ux.a(super.k - super.m + this.a.getRawX() - this.a.getX(), precision, super.p);
					if (offsetX != 0L) {
						reportSection.p = offsetX;
					}
					final long offsetY = ux.a(super.l - this.n + this.a.getRawY() - this.a.getY(), precision, super.p);
					if (offsetY != 0L) {
						reportSection.q = offsetY;
					}
				}
			}
			try {
				final uw eventInfo2 = this.b(this.a);
				reportSection.a = eventInfo2.a;
				reportSection.b = eventInfo2.b;
				if (com.google.android.gms.ads.internal.ax.r().a(als.bv)) {
					reportSection.t = eventInfo2.l;
					reportSection.u = eventInfo2.m;
				}
				reportSection.h = eventInfo2.c;
				if (super.o) {
					reportSection.c = eventInfo2.e;
					reportSection.e = eventInfo2.d;
					reportSection.g = (eventInfo2.f != 0L) ? 1 : 0;
					if (super.d > 0L) {
						if (ux.a(super.p)) {
							reportSection.d = Math.round(this.i / (double)super.d);
						}
						else {
							reportSection.d = null;
						}
						reportSection.f = Math.round(super.h / (double)super.d);
					}
					reportSection.j = eventInfo2.i;
					reportSection.i = eventInfo2.j;
					reportSection.k = (eventInfo2.k != 0L) ? 1 : 0;
				}
			}
			catch (uo ex) {}
			if (super.g > 0L) {
				reportSection.l = super.g;
			}
			report.J = reportSection;
			if (super.c > 0L) {
				report.y = super.c;
			}
			if (super.d > 0L) {
				report.x = super.d;
			}
			if (super.e > 0L) {
				report.w = super.e;
			}
			if (super.f > 0L) {
				report.z = super.f;
			}
			try {
				final int n = super.b.size() - 1;
				if (n > 0) {
					report.K = new lq[n];
					for (int i = 0; i < n; ++i) {
						final uw earlierEventInfo = readEventInfo(sharedHelper, super.b.get(i), super.p);
						final lq reportSection2 = new lq();
						reportSection2.a = earlierEventInfo.a;
						reportSection2.b = earlierEventInfo.b;
						report.K[i] = reportSection2;
					}
				}
			}
			catch (uo ex) {
				report.K = null;
			}
			list = new ArrayList<Callable<Void>>();
			if (reflectionHelper.d() != null) {
				final int n2 = reflectionHelper.n();
				list.add(new zd(reflectionHelper, report));
				list.add(new zg(reflectionHelper, "", "", report, n2, 1));
				list.add(new yn(reflectionHelper, "", "", report, startSeconds, n2, 25));
				list.add(new ym(reflectionHelper, "", "", report, n2, 44));
				if (com.google.android.gms.ads.internal.ax.r().a(als.br)) {
					list.add(new zf(reflectionHelper, "", "", report, n2, 12));
				}
				list.add(new vl(reflectionHelper, "", "", report, n2, 3));
				list.add(new ze(reflectionHelper, "", "", report, n2, 22));
				list.add(new yl(reflectionHelper, "", "", report, n2, 5));
				list.add(new zl(reflectionHelper, "", "", report, n2, 48));
				list.add(new wm(reflectionHelper, "", "", report, n2, 49));
				list.add(new zj(reflectionHelper, "", "", report, n2, 51));
				list.add(new zi(reflectionHelper, "", "", report, n2, 45, new Throwable().getStackTrace()));
				list.add(new zm(reflectionHelper, "", "", report, n2, 57, view));
			}
		}
		runTasks(list);
		return report;
	}

	@Override
	protected final lp a(final Context context, final ln reportInput) {
		final lp report = new lp();
		if (!TextUtils.isEmpty(this.label)) {
			report.b = this.label;
		}
		final ur reflectionHelper = getSharedHelper(context, this.q);
		if (reflectionHelper.d() != null) {
			runTasks(this.a(reflectionHelper, report, reportInput));
		}
		return report;
	}

	protected List<Callable<Void>> a(final ur reflectionHelper, final lp report, final ln reportInput) {
		final int n = reflectionHelper.n();
		final List<Callable<Void>> list = new ArrayList<Callable<Void>>();
		if (!reflectionHelper.b()) {
			report.k = 16384L;
		}
		else {
			list.add(new yk(reflectionHelper, "", "", report, n, 27, reportInput));
			list.add(new yn(reflectionHelper, "", "", report, startSeconds, n, 25));
			list.add(new zg(reflectionHelper, "", "", report, n, 1));
			list.add(new zh(reflectionHelper, "", "", report, n, 31));
			list.add(new zk(reflectionHelper, "", "", report, n, 33));
			list.add(new xn(reflectionHelper, "", "", report, n, 29));
			list.add(new yl(reflectionHelper, "", "", report, n, 5));
			list.add(new zf(reflectionHelper, "", "", report, n, 12));
			list.add(new vl(reflectionHelper, "", "", report, n, 3));
			list.add(new ym(reflectionHelper, "", "", report, n, 44));
			list.add(new ze(reflectionHelper, "", "", report, n, 22));
			list.add(new zl(reflectionHelper, "", "", report, n, 48));
			list.add(new wm(reflectionHelper, "", "", report, n, 49));
			list.add(new zj(reflectionHelper, "", "", report, n, 51));
		}
		return list;
	}

	@Override
	protected final uw b(final MotionEvent motionEvent) throws uo {
		final Method method = sharedHelper.a("", "");
		if (method == null || motionEvent == null) {
			throw new uo();
		}
		try {
			return new uw((String)method.invoke(null, motionEvent, super.p, com.google.android.gms.ads.internal.ax.r().a(als.bs)));
		}
		catch (IllegalAccessException ex) {
			throw new uo(ex);
		}
		catch (InvocationTargetException ex) {
			throw new uo(ex);
		}
	}
}
