// Stand-in for a part of the ads SDK, which is not rebuilt here: only what ui uses.
package com.google.android.gms.internal;

/** The values that a hidden method reports of a touch; none is loaded here, so they stay 0. */
public final class uw
{
	public long a, b, c, d, e, f, i, j, k, l, m;

	public uw(final String values) {
	}
}
