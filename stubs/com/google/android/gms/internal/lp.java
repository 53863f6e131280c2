// Stand-in for a part of the ads SDK, which is not rebuilt here: only what ui uses.
package com.google.android.gms.internal;

/** A signals report: ui's label (b), the not-loaded mark (k), touch values and their sections. */
public final class lp
{
	public String b;
	public Long k, g, h, i, u, v, w, x, y, z;
	public lq J;
	public lq[] K;
}
