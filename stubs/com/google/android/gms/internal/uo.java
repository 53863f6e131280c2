// Stand-in for a part of the ads SDK, which is not rebuilt here: only what ui uses.
package com.google.android.gms.internal;

/** The SDK's checked exception for a signal that could not be read. */
public class uo extends Exception
{
	public uo() {
	}

	public uo(final Throwable cause) {
		super(cause);
	}
}
