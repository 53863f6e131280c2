// Stand-in for a part of the ads SDK, which is not rebuilt here: only what ui uses.
package com.google.android.gms.internal;

/** One section of a signals report. */
public final class lq
{
	public Long a, b, c, d, e, f, h, i, j, l, m, n, o, p, q, r, s, t, u;
	public Integer g, k;
}
