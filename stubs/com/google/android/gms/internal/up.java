// Stand-in for a part of the ads SDK, which is not rebuilt here: only what ui uses.
package com.google.android.gms.internal;

/** The value that a hidden method reports of a stack trace; none is loaded here, so it stays 0. */
public final class up
{
	public long a;

	public up(final String values) {
	}
}
