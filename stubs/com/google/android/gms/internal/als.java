// Stand-in for a part of the ads SDK, which is not rebuilt here: only what ui uses.
package com.google.android.gms.internal;

/**
 * The SDK's flags, each carrying its plain default; com.google.android.gms.ads.internal.ax.r()
 * reads them through a(flag).
 */
public final class als
{
	/** How long a task list may run, in milliseconds. */
	public static final Integer bp = 2000;
	public static final Boolean br = false;
	/** The precision of distances in a report. */
	public static final Integer bs = 1;
	public static final Boolean bt = false;
	public static final Boolean bu = false;
	public static final Boolean bv = false;
	public static final Boolean bw = false;

	public <T> T a(final T flag) {
		return flag;
	}
}
