// Stand-in for a part of the ads SDK, which is not rebuilt here: only what ui uses.
package com.google.android.gms.ads.internal;

import com.google.android.gms.internal.als;

public final class ax
{
	private static final als flags = new als();

	/** The flag reader. */
	public static als r() {
		return flags;
	}
}
